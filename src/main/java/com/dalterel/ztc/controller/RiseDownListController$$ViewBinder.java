/*
 * Binds the RiseDownLayout header and the llSection1 layout of a RiseDownListController by id, and
 * nulls both on unbind. A missing id makes binding fail with the quoted field description.
 */
package com.dalterel.ztc.controller;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;
import com.dalterel.ztc.widget.RiseDownLayout;

public class RiseDownListController$$ViewBinder<T extends RiseDownListController> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rise_down_layout, "field 'mRiseDownLayout'");
        target.mRiseDownLayout = finder.castView(view, R.id.rise_down_layout, "field 'mRiseDownLayout'");
        view = finder.findRequiredView(source, R.id.ll_section1, "field 'llSection1'");
        target.llSection1 = finder.castView(view, R.id.ll_section1, "field 'llSection1'");
    }

    @Override
    public void unbind(T target) {
        // initData touches both fields, so it must run between bind and unbind.
        target.mRiseDownLayout = null;
        target.llSection1 = null;
    }
}
