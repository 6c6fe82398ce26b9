/*
 * Row holder for item_tzbw. It combines a category header, an IPO icon and a FlowLayout inside its
 * own container, and exposes each of them through a getter.
 */
package com.dalterel.ztc.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalterel.ztc.R;
import com.dalterel.ztc.widget.FlowLayout;

public class ItemTzbwHolder extends RecyclerView.ViewHolder {


    /**
     * Typed as a RelativeLayout despite its prefix, so ll_category in the layout must be a
     * RelativeLayout or the cast in binding fails.
     */
    @Bind(R.id.ll_category)
    RelativeLayout llCategory;
    @Bind(R.id.iv_ipo)
    ImageView ivIpo;
    @Bind(R.id.flowLayout)
    FlowLayout flowLayout;
    @Bind(R.id.tv_categoryName)
    TextView categoryName;
    @Bind(R.id.rl_flowLayoutContainer)
    RelativeLayout mFlowLayoutContainer;
    /**
     * Inflates without attaching to the parent, which leaves adding the row to the RecyclerView.
     */
    public ItemTzbwHolder(LayoutInflater mInflater, ViewGroup viewGroup) {
        this(mInflater.inflate(R.layout.item_tzbw, viewGroup, false));
    }

    public ItemTzbwHolder(View itemView) {
        super(itemView);
        // Binding fills all five fields, so the getters return views only after this runs.
        ButterKnife.bind(this, itemView);
    }


    public FlowLayout getFlowLayout() {
        return flowLayout;
    }

    public RelativeLayout getLlCategory() {
        return llCategory;
    }

    public ImageView getIvIpo() {
        return ivIpo;
    }

    public TextView getCategoryName() {
        return categoryName;
    }

    public RelativeLayout getmFlowLayoutContainer() {
        return mFlowLayoutContainer;
    }
}
