/*
 * Holds the views of one assets-and-liability row in a RecyclerView list. The row layout is
 * inflated, ButterKnife fills the five @Bind fields from it, and callers fill those views through
 * the getters.
 */
package com.dalterel.ztc.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalterel.ztc.R;
import com.dalterel.ztc.widget.AssetsLiabilityView;

public class FinaceItemAssetsliabilityHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.tv_flag_color)
    TextView tvFlagColor;
    @Bind(R.id.tv_flag)
    TextView tvFlag;
    @Bind(R.id.tv_report_type)
    TextView tvReportType;
    @Bind(R.id.assetsLiabilityView)
    AssetsLiabilityView assetsLiabilityView;
    @Bind(R.id.iv_more)
    ImageView ivMore;

    public FinaceItemAssetsliabilityHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    /**
     * Inflates with attachToRoot false, so the RecyclerView attaches the row itself while parent
     * still supplies layout params.
     */
    public FinaceItemAssetsliabilityHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.finace_item_assetsliability, parent, false));
    }

    public TextView getTvFlagColor() {
        return tvFlagColor;
    }

    public TextView getTvReportType() {
        return tvReportType;
    }

    public ImageView getIvMore() {
        return ivMore;
    }

    public AssetsLiabilityView getAssetsLiabilityView() {
        return assetsLiabilityView;
    }

    public TextView getTvFlag() {
        return tvFlag;
    }
}
