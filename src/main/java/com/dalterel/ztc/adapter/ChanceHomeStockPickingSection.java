/*
 * Shows one group as a header plus a single row that holds a horizontal RecyclerView of the
 * group's entries. Every created holder wires its inner RecyclerView to one shared
 * StockPickingAdapter and view pool, with its own LinearLayoutManager and a spacing decoration.
 * Creating and binding the row both replace the adapter's data with the group's current list, so
 * setData must run before the section is shown. Header clicks and inner item clicks go to the
 * ItemListener.
 */
package com.dalterel.ztc.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.dalterel.ztc.R;
import com.dalterel.ztc.bean.ChanceHomeBean;
import com.dalterel.ztc.chance.holder.ItemChancehomeStockpickingHolder;
import com.dalterel.ztc.chance.holder.ItemChancehomeStockpickingItemHolder;
import com.dalterel.ztc.chance.listener.ItemListener;
import com.dalterel.ztc.holder.ItemChancehomeHeaderHolder;
import com.dalterel.ztc.widget.section.StatelessSection;

public class ChanceHomeStockPickingSection extends StatelessSection {
    private ChanceHomeBean.ListBeanX mSectionBean;
    private ItemListener itemListener;
    private Context context;

    /**
     * Only header and item layouts are passed, so this section has no footer layout.
     */
    public ChanceHomeStockPickingSection(Context context) {
        super(R.layout.item_chancehome_header, R.layout.item_chancehome_stockpicking);
        this.context = context;
        // These are created once per section. A LayoutManager can belong to only one RecyclerView
        // at a time, so getItemViewHolder gives each item holder its own.
        adapter = new StockPickingAdapter();
        viewPool = new RecyclerView.RecycledViewPool();
    }

    public void setData(ChanceHomeBean.ListBeanX listBeanX) {
        mSectionBean = listBeanX;
    }

    /**
     * Always exactly one row, whatever the list size. An empty list gives an empty horizontal
     * strip.
     */
    @Override
    public int getContentItemsTotal() {
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return new ItemChancehomeHeaderHolder(view);
    }

    /**
     * Binds the same way as the item section's header: the title comes from the list type, it is
     * hidden when empty, and a click navigates by list key.
     */
    @Override
    public void onBindHeaderViewHolder(final RecyclerView.ViewHolder holder) {
        if (holder instanceof ItemChancehomeHeaderHolder) {
            ((ItemChancehomeHeaderHolder) holder).getTvCategoryName().setText(mSectionBean.getList_type());
            ((ItemChancehomeHeaderHolder) holder).setVisibility(!TextUtils.isEmpty(mSectionBean.getList_type()));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemListener != null) {
                        itemListener.navigation(mSectionBean.getList_key());
                    }
                }
            });
        }
    }

    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    /**
     * Both are assigned in the constructor. The pool is shared, so inner item holders can be
     * reused across inner lists.
     */
    private RecyclerView.RecycledViewPool viewPool;
    private StockPickingAdapter adapter;

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        // Each created row gets a fresh LayoutManager and decoration, but the pool and adapter are
        // shared.
        ItemChancehomeStockpickingHolder mHolder = new ItemChancehomeStockpickingHolder(view);
        RecyclerView mRecyclerView = mHolder.getRecyclerView();
        mRecyclerView.setRecycledViewPool(viewPool);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        mRecyclerView.addItemDecoration(new PickingItemDecoration());
        mRecyclerView.setAdapter(adapter);
        // Data is loaded when the holder is created and again when it is bound. setData must
        // therefore come first, and a later setData shows on the next bind.
        adapter.replace(mSectionBean.getList());
        return mHolder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The position is ignored because the section has only one row. Rebinding reloads the
        // adapter from the current group.
        adapter.replace(mSectionBean.getList());
    }

    /**
     * Uses the list and context held by MyBaseAdapter, and binds logo, name and tags for each
     * entry.
     */
    private class StockPickingAdapter extends MyBaseAdapter<ChanceHomeBean.ListBeanX.ListBean, ItemChancehomeStockpickingItemHolder> {

        @Override
        public ItemChancehomeStockpickingItemHolder onCreateMyViewHolder(ViewGroup parent, int viewType) {
            return new ItemChancehomeStockpickingItemHolder(LayoutInflater.from(parent.getContext()), parent);
        }

        @Override
        public void onBindMyViewHolder(final ItemChancehomeStockpickingItemHolder holder, final int position) {
            Glide.with(mContext).load(mList.get(position).getLogo()).into(holder.getIvPickingTypeLogo());
            holder.getTvPickingTypeName().setText(mList.get(position).getName());
            // The tag row is hidden when tags are null. setTagList still receives the value either
            // way.
            holder.getLlPickingTypeTags().setVisibility(mList.get(position).getTags() != null ? View.VISIBLE : View.GONE);
            holder.getLlPickingTypeTags().setTagList(mList.get(position).getTags());

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time so it matches the current data.
                    // NO_POSITION means the holder is not tied to an item, and the click is
                    // ignored.
                    int adapterPosition = holder.getAdapterPosition();
                    if (itemListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                        itemListener.item(mContext, mSectionBean.getList_key(), mList.get(adapterPosition));
                    }
                }
            });
        }
    }

    /**
     * Every item gets the gap on its left, top and bottom, and only the last item also gets it on
     * the right. With three items, positions 0 and 1 get (gap, gap, 0, gap) and position 2 gets
     * (gap, gap, gap, gap), so the strip ends with the same gap it starts with.
     */
    private class PickingItemDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
            int itemCount = layoutManager.getItemCount();

            // getDimension returns pixels as a float, and the cast drops the fraction.
            int size = (int) context.getResources().getDimension(R.dimen.dip_10dp);
            int spaceLeft = size, spaceRight = 0;
            int position = parent.getChildAdapterPosition(view);
            if (position == itemCount - 1) {
                spaceRight = size;
            }
            outRect.set(spaceLeft, size, spaceRight, size);
        }
    }
}
