/*
 * RecyclerView adapter for index rows whose layout depends on the screen id given to
 * setFragmentId. getItemViewType, getItemCount and add all branch on that id. For HK_Pass, one
 * extra row after the data shows daily-limit figures. For Index and Index_Global, a header sits at
 * position 0 and data rows are shifted down by one. Any other id shows plain rows only. Rows come
 * in through setIndex, replace and add, and daily-limit data through setDailyLimit or
 * replaceDailyLimit; each of these notifies the RecyclerView.
 */
package com.dalterel.ztc.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalterel.ztc.R;
import com.dalterel.ztc.bean.DailyLimit;
import com.dalterel.ztc.bean.IndexBean;
import com.dalterel.ztc.bean.StockAPI;
import com.dalterel.ztc.holder.HkHeaderIndexItemHolder;
import com.dalterel.ztc.holder.ItemQuotationIndexHolder;
import com.dalterel.ztc.holder.QuotationHeaderHkPassStockHolder;
import com.dalterel.ztc.holder.QuotationHeaderOptionalNormalHolder;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class QuotationItemHKIndexAdapter extends RecyclerView.Adapter implements IAdapter<IndexBean.DataBean.ListBean> {
    /**
     * None of these is 0, the adapter's default view type, which onCreateViewHolder maps to
     * HkHeaderIndexItemHolder.
     */
    private static final int HK_PASS_INDEX = 1;
    private static final int INDEX_HEADER = 11;
    private static final int INDEX_ITEM = 12;
    /**
     * Starts at 0. setFragmentId does not notify, so a new id takes effect on rows shown only
     * after the next notify.
     */
    private int fragmentId;

    private List<IndexBean.DataBean.ListBean> mList = new ArrayList<>();
    /**
     * Null until setDailyLimit or replaceDailyLimit runs. While it is null, the HK_Pass trailing
     * row is created but not filled.
     */
    private DailyLimit dailyLimit;
    private LayoutInflater inflater;

    public QuotationItemHKIndexAdapter(LayoutInflater inflater) {
        this.inflater = inflater;
    }

    public void setIndex(IndexBean data) {
        // Appends to any rows already held instead of replacing them.
        mList.addAll(data.getData().getList());
        notifyDataSetChanged();
    }

    /**
     * For HK_Pass, position mList.size() is the extra trailing row and every other position uses
     * the default type. For Index and Index_Global, position 0 is a header and the data rows
     * follow it.
     */
    @Override
    public int getItemViewType(int position) {
        //添加头部
        if (fragmentId == StockAPI.HK_Pass && position == mList.size()) {
            return HK_PASS_INDEX;
        } else if (fragmentId == StockAPI.Index
                || fragmentId == StockAPI.Index_Global) {
            if(position==0){
                return INDEX_HEADER;
            }else{
                return INDEX_ITEM;
            }
        }
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every other type, including the default 0, gets the plain HkHeaderIndexItemHolder.
        if (viewType == HK_PASS_INDEX) {
            return new QuotationHeaderHkPassStockHolder(inflater.inflate(R.layout
                    .quotation_header_hk_pass_stock, parent, false));
        } else if (viewType == INDEX_HEADER) {
            return new QuotationHeaderOptionalNormalHolder(inflater.inflate(R.layout.quotation_header_optional_normal, parent, false));
        } else if (viewType == INDEX_ITEM) {
            return new ItemQuotationIndexHolder(inflater.inflate(R.layout.item_quotation_index, parent, false));
        } else {
            return new HkHeaderIndexItemHolder(inflater.inflate(R.layout.hk_header_index_item, parent,
                    false));
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Plain rows index mList by position directly because no header comes before them. The
        // HK_Pass trailing row uses a different holder, so position never reaches mList.size()
        // here.
        if (holder instanceof HkHeaderIndexItemHolder) {
            ((HkHeaderIndexItemHolder) holder).getTvIndex().setText(mList.get(position).getSecuAbbr());
            ((HkHeaderIndexItemHolder) holder).getTvIndexValue().setText(mList.get(position).getPrice());
            ((HkHeaderIndexItemHolder) holder).getTvIndexGrain1().setText(mList.get(position).getChange_l
                    ());
            ((HkHeaderIndexItemHolder) holder).getTvIndexGrain2().setText(mList.get(position).getChange
                    ());


        } else if (holder instanceof QuotationHeaderHkPassStockHolder && dailyLimit != null) {
            ((QuotationHeaderHkPassStockHolder) holder).getInflow().setText(dailyLimit.getData()
                    .getPosAmt());
            // On the first bind the label's own text is saved in its tag, and each later bind
            // prefixes that saved text. With label text "Q" and amount "5", every rebind shows
            // "Q5" rather than growing to "Q55".
            if (((QuotationHeaderHkPassStockHolder) holder).getLimit().getTag() == null) {
                ((QuotationHeaderHkPassStockHolder) holder).getLimit().setTag(
                        ((QuotationHeaderHkPassStockHolder) holder).getLimit().getText().toString());
            }
            ((QuotationHeaderHkPassStockHolder) holder).getLimit().setText(MessageFormat.format("{0}{1}",
                    ((QuotationHeaderHkPassStockHolder) holder).getLimit().getTag(),
                    dailyLimit.getData()
                    .getThresholdAmount()));
        }else if (holder instanceof ItemQuotationIndexHolder) {
            // Minus one skips the header, so position 1 shows mList.get(0).
            IndexBean.DataBean.ListBean stock = mList.get(position-1);
            ((ItemQuotationIndexHolder)holder).getCompany().setText(stock.getSecuAbbr());
            ((ItemQuotationIndexHolder)holder).getTvPrice().setText(stock.getPrice());
            ((ItemQuotationIndexHolder)holder).getTvGain().setText(stock.getChange());
        }


    }

    @Override
    public int getItemCount() {
        // Both branches add exactly one row, either the HK_Pass trailing row or the Index header,
        // so 5 items give 6 rows. An empty list shows nothing, not even the header or trailing
        // row.
        if (fragmentId == StockAPI.HK_Pass && !mList.isEmpty()) {
            return mList.size() + 1;//hk加一
        }else if (!mList.isEmpty()&& (fragmentId == StockAPI.Index
                || fragmentId == StockAPI.Index_Global)){
            return mList.size() + 1;//hk加一
        } else {

            return mList.size();
        }
    }

    public void setDailyLimit(DailyLimit data) {
        dailyLimit = data;
        notifyDataSetChanged();
    }

    /**
     * Has the same effect as setDailyLimit.
     */
    public void replaceDailyLimit(DailyLimit data) {
        dailyLimit = data;
        notifyDataSetChanged();
    }

    public void setFragmentId(int fragmentId) {
        this.fragmentId = fragmentId;
    }

    @Override
    public void replace(List<IndexBean.DataBean.ListBean> list) {
        // Clears mList and refills it in place. The rows are copied into mList, so later changes
        // to the passed list itself do not show here.
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void add(List<IndexBean.DataBean.ListBean> list) {
        // The inserted range starts at the old list size, shifted by one when a header is shown.
        // For example, 5 rows plus 3 new ones notifies positions 5 to 7 without a header.
        int start = mList.size();
        mList.addAll(list);
        // When the list was empty the header or trailing row appears together with the data, so
        // the whole list is refreshed instead of a range.
        if (start == 0) {
            notifyDataSetChanged();
        } else if (fragmentId == StockAPI.Index || fragmentId == StockAPI.Index_Global) {
            // The header shifts the range by one: 5 rows plus 3 new ones notifies positions 6 to
            // 8. For HK_Pass the range starts at the trailing row's old position, which pushes
            // that row down.
            notifyItemRangeInserted(start + 1, list.size());
        } else {
            notifyItemRangeInserted(start, list.size());
        }
    }
}
