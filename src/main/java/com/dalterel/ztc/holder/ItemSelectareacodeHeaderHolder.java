/*
 * Holds a header row of the item_selectareacode_header layout for a RecyclerView. It binds its one
 * TextView through ButterKnife on construction and exposes it through a getter.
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

public class ItemSelectareacodeHeaderHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.tv_categoryName)
    TextView tvCategoryName;

    public ItemSelectareacodeHeaderHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_selectareacode_header, parent, false));
    }

    public ItemSelectareacodeHeaderHolder(View convertView) {
        super(convertView);
        // The getter returns null until this call finishes, because the field is set here through
        // the binder.
        ButterKnife.bind(this, convertView);
    }

    public TextView getTvCategoryName() {
        return tvCategoryName;
    }
}
