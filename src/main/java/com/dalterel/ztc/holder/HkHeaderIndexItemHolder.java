/*
 * Row holder for one index entry: it inflates hk_header_index_item, binds the name, value and two
 * grain text views through ButterKnife, and hands them out through getters so an adapter can set
 * their text. Both constructors end in the View constructor, so binding happens once per holder.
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

public class HkHeaderIndexItemHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.tv_index_name)
    TextView tvIndex;
    @Bind(R.id.tv_index_value)
    TextView tvIndexValue;
    @Bind(R.id.tv_index_grain1)
    TextView tvIndexGrain1;
    @Bind(R.id.tv_index_grain2)
    TextView tvIndexGrain2;


    public HkHeaderIndexItemHolder(LayoutInflater inflater, ViewGroup parent) {
        // Inflates against parent for layout params only; attachToRoot false leaves attaching to
        // RecyclerView.
        this(inflater.inflate(R.layout.hk_header_index_item, parent, false));
    }

    public HkHeaderIndexItemHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public TextView getTvIndex() {
        return tvIndex;
    }

    public TextView getTvIndexGrain2() {
        return tvIndexGrain2;
    }

    public TextView getTvIndexGrain1() {
        return tvIndexGrain1;
    }

    public TextView getTvIndexValue() {
        return tvIndexValue;
    }
}
