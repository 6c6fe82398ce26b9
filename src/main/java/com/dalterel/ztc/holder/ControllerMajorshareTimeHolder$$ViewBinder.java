/*
 * Fills ControllerMajorshareTimeHolder's time TextView and underline view from its row and clears
 * both on unbind.
 */
package com.dalterel.ztc.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ControllerMajorshareTimeHolder$$ViewBinder<T extends ControllerMajorshareTimeHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
        view = finder.findRequiredView(source, R.id.underline, "field 'underline'");
        // The underline field is a plain View, so the found view is assigned directly, with no
        // type check through castView.
        target.underline = view;
    }

    @Override
    public void unbind(T target) {
        target.tvTime = null;
        target.underline = null;
    }
}
