/*
 * Binds the ScrollTabs field of a MajorShareholderController by id time_scrollTabs and nulls it on
 * unbind. Binding fails with the quoted description if the id is missing.
 */
package com.dalterel.ztc.controller;

import android.view.View;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;
import com.dalterel.ztc.widget.ScrollTabs;

public class MajorShareholderController$$ViewBinder<T extends MajorShareholderController> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.time_scrollTabs, "field 'mScrollTabs'");
        target.mScrollTabs = finder.castView(view, R.id.time_scrollTabs, "field 'mScrollTabs'");
    }

    @Override
    public void unbind(T target) {
        target.mScrollTabs = null;
    }
}
