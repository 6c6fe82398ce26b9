/*
 * Wraps the item_chancehome_header row, which shows a category name and a more icon, and can
 * collapse the row inside the list.
 */
package com.dalterel.ztc.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemChancehomeHeaderHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.tv_categoryName)
    TextView tvCategoryName;
    @Bind(R.id.iv_more)
    ImageView ivMore;

    public ItemChancehomeHeaderHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_chancehome_header, parent, false));
    }

    public ItemChancehomeHeaderHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public TextView getTvCategoryName() {
        return tvCategoryName;
    }

    public ImageView getIvMore() {
        return ivMore;
    }

    /**
     * Unlike the footer, this changes only the layout params. Hidden means zero width and height
     * while the view stays VISIBLE; shown means match-parent width and wrap-content height.
     * Writing the params back with setLayoutParams requests a new layout, so the size change takes
     * effect.
     */
    public void setVisibility(boolean isVisible) {
        RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        if (isVisible) {
            param.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            param.width = LinearLayout.LayoutParams.MATCH_PARENT;
        } else {
            param.height = 0;
            param.width = 0;
        }
        itemView.setLayoutParams(param);
    }
}
