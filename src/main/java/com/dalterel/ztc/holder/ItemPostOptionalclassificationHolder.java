/*
 * Holds the time, abbreviation and content labels of one item_post_optionalclassification row.
 * Built from inflater and parent, it inflates the row unattached and binds the three labels so an
 * adapter can set their text through the getters.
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

public class ItemPostOptionalclassificationHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.tv_time)
    TextView tvTime;

    @Bind(R.id.tv_SecuAbbr)
    TextView tvSecuAbbr;

    @Bind(R.id.tv_content)
    TextView tvContent;

    public ItemPostOptionalclassificationHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_post_optionalclassification, parent, false));
    }

    public ItemPostOptionalclassificationHolder(View view) {
        super(view);
        // If any of the three ids is missing from the inflated layout, this call throws and the
        // holder is never created.
        ButterKnife.bind(this, view);
    }

    public TextView getTvTime() {
        return tvTime;
    }

    public TextView getTvSecuAbbr() {
        return tvSecuAbbr;
    }

    public TextView getTvContent() {
        return tvContent;
    }
}
