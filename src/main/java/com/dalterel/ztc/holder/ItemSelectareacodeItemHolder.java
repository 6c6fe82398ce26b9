/*
 * Holds one row of the item_selectareacode_item layout for a RecyclerView. It binds two TextViews
 * via ButterKnife on construction and returns them through getters.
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

public class ItemSelectareacodeItemHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.tv_areaName)
    TextView tvAreaName;
    @Bind(R.id.tv_areaCode)
    TextView tvAreaCode;

    public ItemSelectareacodeItemHolder(LayoutInflater inflater, ViewGroup parent) {
        // The row is inflated against parent to get its layout params but is left unattached,
        // because a RecyclerView adds item views itself.
        this(inflater.inflate(R.layout.item_selectareacode_item, parent, false));
    }

    public ItemSelectareacodeItemHolder(View convertView) {
        super(convertView);
        ButterKnife.bind(this, convertView);
    }

    public TextView getTvAreaCode() {
        return tvAreaCode;
    }

    public TextView getTvAreaName() {
        return tvAreaName;
    }
}
