/*
 * Row holder for item_right_yjly_notice that inflates the layout without attaching it, lets
 * ButterKnife set five TextViews and returns them through getters. RecyclerView can reuse one
 * holder for several rows, so each view keeps the last text set until it is overwritten.
 */
package com.dalterel.ztc.chance.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemRightYjlyNoticeHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.tv_ReleaseTime)
    TextView tvReleaseTime;
    @Bind(R.id.tv_PredictionIndex)
    TextView tvPredictionIndex;
    @Bind(R.id.tv_PerfNoticeType)
    TextView tvPerfNoticeType;
    @Bind(R.id.tv_TPExpAmount)
    TextView tvTPExpAmount;
    /**
     * The layout id ends in _l while the field ends in L, and the binder must keep the two
     * matched.
     */
    @Bind(R.id.tv_TPGrowthRange_l)
    TextView tvTPGrowthRangeL;

    public ItemRightYjlyNoticeHolder(LayoutInflater layoutInflater, ViewGroup parent) {
        this(layoutInflater.inflate(R.layout.item_right_yjly_notice, parent, false));
    }

    public ItemRightYjlyNoticeHolder(View itemView) {
        super(itemView);
        // Throws if any of the five ids is absent from the inflated layout.
        ButterKnife.bind(this, itemView);
    }

    public TextView getTvPerfNoticeType() {
        return tvPerfNoticeType;
    }

    public TextView getTvReleaseTime() {
        return tvReleaseTime;
    }

    public TextView getTvTPExpAmount() {
        return tvTPExpAmount;
    }

    public TextView getTvPredictionIndex() {
        return tvPredictionIndex;
    }

    public TextView getTvTPGrowthRangeL() {
        return tvTPGrowthRangeL;
    }
}
