/*
 * Holds one year-on-year results row. The finace_item_yejitongbi layout is inflated, its three
 * labels and the YeJiTongBiView chart are bound into fields, and callers fill them through the
 * getters.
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
import com.dalterel.ztc.widget.finace.YeJiTongBiView;

/**
 * 个股：业绩同比 holder
 */
public class FinaceItemYejitongbiHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.tv_flag_color)
    TextView tvFlagColor;
    @Bind(R.id.tv_flag)
    TextView tvFlag;
    @Bind(R.id.tv_report_type)
    TextView tvReportType;
    @Bind(R.id.YiJiTongBi)
    YeJiTongBiView YiJiTongBi;

    public FinaceItemYejitongbiHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    /**
     * Inflates without attaching, leaving the attachment to the RecyclerView while parent provides
     * layout params.
     */
    public FinaceItemYejitongbiHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.finace_item_yejitongbi, parent, false));
    }

    public TextView getTvFlag() {
        return tvFlag;
    }

    public TextView getTvFlagColor() {
        return tvFlagColor;
    }

    public YeJiTongBiView getYiJiTongBi() {
        return YiJiTongBi;
    }

    public TextView getTvReportType() {
        return tvReportType;
    }

}
