/*
 * Backs a RecyclerView watchlist of at most 20 stock rows, with one extra "add stock" row at the
 * end while the list holds fewer than 20 stocks. Each stock row shows the bean's abbreviation,
 * code, price and change, with the change coloured by ColorUtil. setOpen switches every row into
 * edit mode: the change text is replaced by a selection icon, taps flip the bean's own select flag
 * instead of reaching ClickListener, and long presses are dropped. replace, add, delete, stickTop
 * and clearData edit the shared mLists and then notify the RecyclerView.
 */
package com.dalterel.ztc.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalterel.ztc.R;
import com.dalterel.ztc.bean.StockListBean;
import com.dalterel.ztc.holder.ItemQuotationOptionalAddstockHolder;
import com.dalterel.ztc.holder.ItemQuotationOptionalHolder;
import com.dalterel.ztc.util.color.ColorUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 自选股列表适配器
 */
public class OptionalItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements  IAdapter<StockListBean> {
    /**
     * Row type of the trailing add row; every stock row uses the default type from super, so the
     * two never collide.
     */
    private static final int ADD_STOCK = 1;
    /**
     * Filled lazily from the first parent in onCreateViewHolder, because the adapter has no
     * constructor; ColorUtil needs it when rows are bound.
     */
    private Context mContext;
    private List<StockListBean> mLists = new ArrayList<>();
    private ClickListener listenerK;
    private LongClickListener longclickListener;
    private boolean isOpen = false;

    /**
     * item的长按接口
     */
    public interface LongClickListener {
        void longItem(StockListBean bean);
    }

    /**
     * 点击接口
     */
    public interface ClickListener {
        void viewItem(StockListBean bean);
        void addItem();
    }

    @Override
    public int getItemCount() {
        // Empty gives 0 rows, with no add row either; 1 to 19 stocks give size + 1; 20 or more
        // give exactly 20. Example: 5 stocks give 6 rows, with the add row at position 5.
        return mLists.isEmpty() ? 0 : mLists.size() < 20
                ? mLists.isEmpty() ? mLists.size() : mLists.size() + 1 : 20;
    }

    @Override
    public int getItemViewType(int position) {
        // The add row sits at position == size. Once the list holds 20 or more stocks, position
        // never reaches size within the 20 counted rows, so every row is a stock row.
        return mLists.size() == 20 ? super.getItemViewType(position)
                : position == mLists.size() ? ADD_STOCK
                : super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        if (mContext == null) {
            mContext = parent.getContext();
        }
        return ADD_STOCK == viewType ? new ItemQuotationOptionalAddstockHolder(LayoutInflater.from(parent.getContext()), parent)
                : new ItemQuotationOptionalHolder(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Dispatches on holder class, which onCreateViewHolder picked from the row type.
        if (holder instanceof ItemQuotationOptionalHolder) {
            onBindItemViewHolder((ItemQuotationOptionalHolder) holder, position);
        } else if (holder instanceof ItemQuotationOptionalAddstockHolder) {
            ((ItemQuotationOptionalAddstockHolder) holder).getTvAddStock().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // No null check here, so setOnclickListener must be called before the add row
                    // can be tapped.
                    listenerK.addItem();
                }
            });
        }
    }
    /**
     * pos is captured at bind time; the listeners below read mLists at that index when they fire.
     */
    public void onBindItemViewHolder(ItemQuotationOptionalHolder holder, final int pos) {
        holder.getTvNumberName().setText(mLists.get(pos).getSecuAbbr());
        holder.getTvNumberCode().setText(mLists.get(pos).getSecuCode());
        holder.getTvPrice().setText(mLists.get(pos).getPrice());
        holder.getTvGain().setText(mLists.get(pos).getChange());
        ColorUtil.with(mContext).load(mLists.get(pos).getChange_l(), holder.getTvGain());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Selection lives on the bean itself, so it outlives recycling. notifyItemChanged
                // rebinds the row, which redraws the icon from isSelect.
                StockListBean listBean = mLists.get(pos);
                if (isOpen) {
                    listBean.setSelect(!listBean.isSelect());
                    notifyItemChanged(pos);
                } else {
                    if (listenerK != null) {
                        listenerK.viewItem(mLists.get(pos));
                    }
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (!isOpen) {
                    if (longclickListener != null) {
                        longclickListener.longItem(mLists.get(pos));
                    }
                }
                // Returns true even in edit mode, so the long press is consumed and no click
                // follows it.
                return true;
            }
        });

        // The two visibilities are opposites, so exactly one of the change text and the select
        // icon shows.
        holder.getTvGain().setVisibility(isOpen ? View.GONE : View.VISIBLE);
        holder.getIvSelect().setVisibility(!isOpen ? View.GONE : View.VISIBLE);

        holder.getIvSelect().setImageResource(mLists.get(pos).isSelect() ? R.mipmap.ic_selected_single_big : R.mipmap
                .ic_select_single_big);
    }

    @Override
    public void replace(List<StockListBean> list) {
        mLists.clear();
        mLists.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void add(List<StockListBean> list) {
        // The start index is taken before addAll, so the inserted range reports the new positions.
        // Example: 3 stocks plus 2 new ones notify positions 3 and 4.
        int start = mLists.size();
        mLists.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    /**
     * 清楚数据
     */
    public void clearData() {
        mLists.clear();
        notifyDataSetChanged();
    }

    /**
     * 删除选中的股票
     */
    public void delete(StockListBean bean) {
        // Matches by secuCode rather than by object identity, removes only the first match, and
        // does nothing when no code matches.
        for (int i = 0; i < mLists.size(); i++) {
            if (mLists.get(i).getSecuCode().equals(bean.getSecuCode())) {
                mLists.remove(mLists.get(i));
                notifyDataSetChanged();
                break;
            }
        }

    }

    /**
     * 置顶
     */
    public void stickTop(StockListBean bean) {
        // The bean passed in, not the removed entry, goes to index 0. A bean whose code is not in
        // the list is not added.
        for (int i = 0; i < mLists.size(); i++) {
            if (mLists.get(i).getSecuCode().equals(bean.getSecuCode())) {
                mLists.remove(mLists.get(i));
                mLists.add(0, bean);
                notifyDataSetChanged();
                break;
            }
        }

    }


    public void setOnLongClickListener(LongClickListener longclickListener) {
        this.longclickListener = longclickListener;
    }

    public void setOnclickListener(ClickListener listener) {
        this.listenerK = listener;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
        // Full refresh, because every visible row must swap its change text and select icon.
        notifyDataSetChanged();
    }
}
