/*
 * Holds one row of the item_researchreport_optionalclassification layout in a RecyclerView. The
 * inflater constructor creates the row without attaching it and delegates to the view constructor,
 * which calls super and then has ButterKnife assign the five annotated TextViews. The getters
 * return those views so a caller can set their text.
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

/**
 * 自选研报
 */

public class ItemResearchreportOptionalclassificationHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.tv_SecuAbbr)
    TextView tvSecuAbbr;
    @Bind(R.id.tv_SecuCode)
    TextView tvSecuCode;
    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.tv_source)
    TextView tvSource;
    @Bind(R.id.tv_time)
    TextView tvTime;
    public ItemResearchreportOptionalclassificationHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_researchreport_optionalclassification, parent, false));
    }

    /**
     * This constructor also accepts a view that is already inflated, which must contain all five
     * ids or binding throws.
     */
    public ItemResearchreportOptionalclassificationHolder(View convertView) {
        super(convertView);
        ButterKnife.bind(this, convertView);

    }

    public TextView getTvContent() {
        return tvContent;
    }

    public TextView getTvSecuAbbr() {
        return tvSecuAbbr;
    }

    public TextView getTvTime() {
        return tvTime;
    }

    public TextView getTvSource() {
        return tvSource;
    }

    public TextView getTvSecuCode() {
        return tvSecuCode;
    }
}
