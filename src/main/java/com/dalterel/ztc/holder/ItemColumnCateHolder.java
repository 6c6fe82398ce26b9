/*
 * Row holder for a column-category list: it inflates item_column_cate, lets ButterKnife fill the
 * indicator and category-name views, and hands them out through getters so whoever fills the row
 * can set their text.
 */
package com.dalterel.ztc.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemColumnCateHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.tv_indicator)
      TextView tvIndicator;
    @Bind(R.id.tv_categoryName)
      TextView tvCategoryName;
    public ItemColumnCateHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the row to the parent itself;
        // the parent is still passed so the layout's params resolve against it.
        this(inflater.inflate(R.layout.item_column_cate, parent, false));
    }
    public ItemColumnCateHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }


    public TextView getTvIndicator() {
        return tvIndicator;
    }

    public TextView getTvCategoryName() {
        return tvCategoryName;
    }
}
