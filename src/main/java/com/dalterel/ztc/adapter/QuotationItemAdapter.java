/*
 * Adapts a list of StockListBean rows for a RecyclerView whose layout depends on fragmentId, which
 * callers set with setFragmentId. For the Optional, AH, Index and Index_Global pages, position 0
 * is a header and data rows are shifted down by one; Plate pages have no header. getItemViewType
 * maps page id and position to a view-type constant, setViewHolder builds the matching holder, and
 * setBindViewHolder fills it, where the shown binding code writes data only into AH rows. replace,
 * add and clearData change the list and notify the RecyclerView.
 */
package com.dalterel.ztc.adapter;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalterel.ztc.R;
import com.dalterel.ztc.bean.StockAPI;
import com.dalterel.ztc.bean.StockListBean;
import com.dalterel.ztc.holder.ItemQuotationAhHolder;
import com.dalterel.ztc.holder.ItemQuotationHolder;
import com.dalterel.ztc.holder.ItemQuotationIndexHolder;
import com.dalterel.ztc.holder.ItemQuotationOptionalHolder;
import com.dalterel.ztc.holder.ItemQuotationPlateHolder;
import com.dalterel.ztc.holder.QuotationHeaderOptionalAHHolder;
import com.dalterel.ztc.holder.QuotationHeaderOptionalGrainListHolder;
import com.dalterel.ztc.holder.QuotationHeaderOptionalHolder;
import com.dalterel.ztc.holder.QuotationHeaderOptionalNormalHolder;
import com.dalterel.ztc.inter.QuotationOnClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 自选
 * <p/>
 * 股票列表 适配器
 */
public class QuotationItemAdapter extends RecyclerView.Adapter implements IAdapter<StockListBean>{

    /**
     * Created empty in the constructor and never reassigned, so it is never null; replace copies
     * entries into it instead of keeping the caller's list.
     */
    private List<StockListBean> mLists;

    private QuotationOnClickListener.ViewItem listener;

    private LayoutInflater inflater;

    /**
     * Stays 0 until setFragmentId is called; an id matching no page makes every view type 0, which
     * setViewHolder turns into a plate holder.
     */
    private int fragmentId;

    /**
     * View-type constants must stay distinct, since setViewHolder switches on the values returned
     * by getItemViewType.
     */
    private static final int HEADER_Optional = 1;  //表头 自选

    private static final int HEADER_Optional_Normal = 2;  //表头 自选 正常

    private static final int HEADER_Optional_AH = 3;  //表头 自选 AH

    private static final int HEADER_Grain_list = 10; //自选港美股

    private static final int ITEM = 6; // 普通股票

    private static final int ITEM_AH = 7;  //AH股票

    private static final int ITEM_Optional = 8; // 自选item

    private static final int ITEM_Plate = 11; // 板块item

    private static final int ITEM_Index = 9; // 指数


    /**
     * Only the activity's layout inflater is kept; the list starts empty.
     */
    public QuotationItemAdapter(FragmentActivity activity) {
        mLists = new ArrayList<>();
        this.inflater = activity.getLayoutInflater();
    }

    /**
     * Example: an AH page with 5 stocks reports 6 items, position 0 being the header; with an
     * empty list it reports 0, so no header is shown alone.
     */
    @Override
    public int getItemCount() {
        // 带表头的页面在列表非空时多出一个表头
        return (fragmentId == StockAPI.Optional || fragmentId == StockAPI.AH
                || fragmentId == StockAPI.Index || fragmentId == StockAPI.Index_Global)
                && !mLists.isEmpty() ? mLists.size() + 1 : mLists.size();
    }

    /**
     * This setter does not notify the RecyclerView, although the id changes both the item count
     * and the view types.
     */
    public void setFragmentId(int fragmentId) {
        this.fragmentId = fragmentId;
    }

    /**
     * Position 0 is a header for pages Optional, AH, Index and Index_Global. Page Plate has no
     * header, and any other id yields 0.
     */
    @Override
    public int getItemViewType(int position) {
        // 0 matches no constant, so pages outside the switch fall to setViewHolder's default
        // holder.
        int viewType = 0;
        switch (fragmentId) {
            case StockAPI.Optional:   //自选
                if (position == 0) {
                    viewType = HEADER_Optional;
                } else {
                    viewType = ITEM_Optional;
                }
                break;
            case StockAPI.AH:  //自选 AH股
                if (position == 0) {
                    viewType = HEADER_Optional_AH;
                } else {
                    viewType = ITEM_AH;
                }
                break;
            case StockAPI.Plate:  //板块
                // Every position is a data row here; there is no header offset.
                viewType = ITEM_Plate;
                break;
            case StockAPI.Index:  //表头 + 指数 item
                if (position == 0) {
                    viewType = HEADER_Optional_Normal;
                } else {
                    viewType = ITEM_Index;
                }
                break;
            // Shares the header and row types with Index.
            case StockAPI.Index_Global:  //表头 + 指数 item
                if (position == 0) {
                    viewType = HEADER_Optional_Normal;
                } else {
                    viewType = ITEM_Index;
                }
                break;
            default:
                break;
        }

        return viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return setViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        setBindViewHolder(holder, position);
    }

    /**
     * Only AH and Plate are dispatched by page id; setOption and setIndex run for every page and
     * check the holder type themselves.
     */
    private void setBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (fragmentId == StockAPI.AH) {  //自选 AH
            setAH(holder, position);
        } else if (fragmentId == StockAPI.Plate) {  //板块
            setPlate(holder, position);
        }

        setOption(holder, position); //自选

        setIndex(holder, position);  //指数
    }

    //板块
    private void setPlate(RecyclerView.ViewHolder holder, final int position) {

    }

    //自选
    private void setOption(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof QuotationHeaderOptionalGrainListHolder) {//表头 自选
        }


        if (holder instanceof ItemQuotationOptionalHolder) {
        }

    }

    //自选 AH
    private void setAH(RecyclerView.ViewHolder holder, final int position) {
        // The header at position 0 uses a different holder class, so this check also keeps
        // position - 1 from ever being -1.
        if (holder instanceof ItemQuotationAhHolder) {   //普通 AH股
            final ItemQuotationAhHolder ahHolder = (ItemQuotationAhHolder) holder;
            // Subtracts one for the header: position 1 reads mLists index 0.
            StockListBean bean = mLists.get(position - 1);
            ahHolder.getTvName().setText(bean.getSecuAbbr());
            ahHolder.getTvCode().setText(bean.getSecuCode());
            ahHolder.getTvValue1().setText(bean.getAprice());
            ahHolder.getTvValue2().setText(bean.getPrice());
            ahHolder.getTvValue3().setText(bean.getAchange());
            ahHolder.getTvValue4().setText(bean.getChange());
            ahHolder.getTvValue5().setText(bean.getAhpricerate());



        }


    }

    //指数
    private void setIndex(RecyclerView.ViewHolder holder, final int position) {

    }


    // 自选 item
    private void setItemOptionHolder(RecyclerView.ViewHolder holder, final int position) {



    }

    /**
     * Each constant gets its own holder class and layout, inflated with attachToRoot false because
     * the RecyclerView attaches the view itself.
     */
    private RecyclerView.ViewHolder setViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder;

        switch (viewType) {
            case HEADER_Optional:  // 自选 表头
                holder = new QuotationHeaderOptionalHolder(inflater.inflate(R.layout.quotation_header_optional, parent, false));
                break;
            case HEADER_Optional_Normal:// 自选/ 港美股 表头
                holder = new QuotationHeaderOptionalNormalHolder(inflater.inflate(R.layout.quotation_header_optional_normal, parent, false));
                break;
            case HEADER_Optional_AH: //自选 AH 表头

                holder = new QuotationHeaderOptionalAHHolder(inflater.inflate(R.layout.quotation_header_optional_ah, parent, false));
                break;
            case HEADER_Grain_list:  // 港美股  表头
                holder = new QuotationHeaderOptionalGrainListHolder(inflater.inflate(R.layout.quotation_header_optional_grain_list, parent, false));
                break;
            case ITEM:  //普通 item
                holder = new ItemQuotationHolder(inflater.inflate(R.layout.item_quotation, parent, false));
                break;
            case ITEM_Plate: //板块 item

            holder = new ItemQuotationPlateHolder(inflater.inflate(R.layout.item_quotation_plate, parent, false));
                break;
            case ITEM_Index: // 指数 item
                holder = new ItemQuotationIndexHolder(inflater.inflate(R.layout.item_quotation_index, parent, false));

                break;

            case ITEM_AH:  //  AH item
                holder = new ItemQuotationAhHolder(inflater.inflate(R.layout.item_quotation_ah, parent, false));
                break;
            case ITEM_Optional: // 自选 item

                holder = new ItemQuotationOptionalHolder(inflater.inflate(R.layout.item_quotation_optional, parent, false));
                break;
            // Unknown types, including 0, still get a holder rather than null.
            default:
                holder = new ItemQuotationPlateHolder(inflater.inflate(R.layout.item_quotation_plate, parent, false));
                break;
        }

        return holder;
    }


    /**
     * 点击事件
     */
    public void setOnclickListener(QuotationOnClickListener.ViewItem listener) {
        this.listener = listener;
    }

    /**
     * notifyDataSetChanged is used because the header can appear or disappear when the list goes
     * from empty to non-empty.
     */
    @Override
    public void replace(List<StockListBean> list) {
        mLists.clear();
        mLists.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void add(List<StockListBean> list) {
        // start counts the header, so it is the first position after the current rows. Example: a
        // header page with 3 rows has count 4; adding 2 gives 6, and positions 4 and 5 are
        // inserted. On an empty header page the range starts at 0 and also covers the new header.
        int start = getItemCount();
        mLists.addAll(list);
        notifyItemRangeInserted(start, getItemCount() - start);
    }

    /**
     * Clearing also removes the header, because getItemCount only counts it for a non-empty list.
     */
    public void clearData() {
        mLists.clear();
        notifyDataSetChanged();
    }
}
