/*
 * Describes one group of rows for SectionedRecyclerViewAdapter: the layout ids for header, items
 * and footer, plus hooks that create and bind each kind of holder.
 */
package com.dalterel.ztc.widget.section;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 一个分组: 可选的头部, 若干条目, 可选的底部. 由 SectionedRecyclerViewAdapter 依次排列.
 */
public abstract class Section {

    /**
     * Package-private so the adapter can read the layout ids and flags directly.
     */
    int headerResourceId;
    int footerResourceId;
    int itemResourceId;
    boolean hasHeader;
    boolean hasFooter;

    Section(int headerResourceId, int footerResourceId, int itemResourceId) {
        this.headerResourceId = headerResourceId;
        this.footerResourceId = footerResourceId;
        this.itemResourceId = itemResourceId;
        // A resource id of 0 means that part is absent.
        this.hasHeader = headerResourceId != 0;
        this.hasFooter = footerResourceId != 0;
    }

    /** 条目数, 不含头部和底部 */
    public abstract int getContentItemsTotal();

    /** 头部 + 条目 + 底部 占用的行数 */
    public final int getSectionItemsTotal() {
        // Example: 5 items with a header and no footer take 6 rows.
        return getContentItemsTotal() + (hasHeader ? 1 : 0) + (hasFooter ? 1 : 0);
    }

    /**
     * The default header and footer holders do nothing, and the default bind methods leave the
     * views as inflated.
     */
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return new EmptyViewHolder(view);
    }

    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
    }

    public RecyclerView.ViewHolder getFooterViewHolder(View view) {
        return new EmptyViewHolder(view);
    }

    public void onBindFooterViewHolder(RecyclerView.ViewHolder holder) {
    }

    public abstract RecyclerView.ViewHolder getItemViewHolder(View view);

    /**
     * position counts content items only, starting from 0, with the header row excluded.
     */
    public abstract void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position);

    static class EmptyViewHolder extends RecyclerView.ViewHolder {
        EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
