/*
 * Holds the nine amount and unit TextViews of a row inflated from controller_hushenpass_item,
 * which ButterKnife binds when the holder is created. The inflating constructor delegates to the
 * view constructor. The getters let adapters outside this package set text on the package-private
 * fields.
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

public class ControllerHushenpassItemHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.tv_categoryName)
    TextView tvCategoryName;
    @Bind(R.id.tv_Amount)
    TextView tvAmount;
    @Bind(R.id.tv_AmountUnit)
    TextView tvAmountUnit;
    @Bind(R.id.tv_Amount_right)
    TextView tvAmountRight;
    @Bind(R.id.tv_AmountUnit_right)
    TextView tvAmountUnitRight;

    @Bind(R.id.tv_Amount_shen)
    TextView tvAmountShen;
    @Bind(R.id.tv_AmountUnit_shen)
    TextView tvAmountUnitShen;
    @Bind(R.id.tv_Amount_right_shen)
    TextView tvAmountRightShen;
    @Bind(R.id.tv_AmountUnit_right_shen)
    TextView tvAmountUnitRightShen;


    public ControllerHushenpassItemHolder(LayoutInflater inflater, ViewGroup parent) {
        // Inflating against parent with attachToRoot false gives the row the parent's layout
        // params but leaves adding the view to the RecyclerView.
        this(inflater.inflate(R.layout.controller_hushenpass_item, parent, false));
    }

    public ControllerHushenpassItemHolder(View itemView) {
        super(itemView);
        // Fills every @Bind field and throws if the layout lacks one of the ids. It runs before
        // any getter can be called.
        ButterKnife.bind(this, itemView);
    }

    public TextView getTvAmountUnit() {
        return tvAmountUnit;
    }

    public TextView getTvAmountRightShen() {
        return tvAmountRightShen;
    }

    public TextView getTvAmount() {
        return tvAmount;
    }

    public TextView getTvAmountShen() {
        return tvAmountShen;
    }

    public TextView getTvAmountUnitRight() {
        return tvAmountUnitRight;
    }

    public TextView getTvAmountUnitRightShen() {
        return tvAmountUnitRightShen;
    }

    public TextView getTvAmountUnitShen() {
        return tvAmountUnitShen;
    }

    public TextView getTvCategoryName() {
        return tvCategoryName;
    }

    public TextView getTvAmountRight() {
        return tvAmountRight;
    }
}
