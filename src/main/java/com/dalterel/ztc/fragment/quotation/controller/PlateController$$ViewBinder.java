/*
 * Copies two views out of a bound layout into PlateController's fields and clears them again. bind
 * must have run before PlateController.initData touches either field.
 */
package com.dalterel.ztc.fragment.quotation.controller;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;
import com.dalterel.ztc.widget.GrainHeaderLinearLayout;

public class PlateController$$ViewBinder<T extends PlateController> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws, naming the quoted field, when the layout lacks this id, so a
        // missing view fails at bind time rather than as a later null.
        view = finder.findRequiredView(source, R.id.hot_industry, "field 'mHotIndustry'");
        target.mHotIndustry = finder.castView(view, R.id.hot_industry, "field 'mHotIndustry'");
        view = finder.findRequiredView(source, R.id.recyclerView_plate, "field 'mRecyclerViewPlate'");
        target.mRecyclerViewPlate = finder.castView(view, R.id.recyclerView_plate, "field 'mRecyclerViewPlate'");
    }

    @Override
    public void unbind(T target) {
        // After unbind, any use of either field hits null.
        target.mHotIndustry = null;
        target.mRecyclerViewPlate = null;
    }
}
