/*
 * Binds the two sort-column TextViews and the YSPView into WarrantYSPHeaderController. The two
 * columns get a debounced click listener that forwards to the controller's onClick. unbind nulls
 * all three fields.
 */
package com.dalterel.ztc.controller;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalterel.ztc.R;
import com.dalterel.ztc.widget.YSPView;

public class WarrantYSPHeaderController$$ViewBinder<T extends WarrantYSPHeaderController> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.tv_rise_down, "field 'tvRiseDown' and method 'onClick'");
        target.tvRiseDown = (TextView) finder.castView(view, R.id.tv_rise_down, "field 'tvRiseDown'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_Turnover, "field 'tvTurnover' and method 'onClick'");
        target.tvTurnover = (TextView) finder.castView(view, R.id.tv_Turnover, "field 'tvTurnover'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // yspView is only looked up and cast, with no click listener; its events are hooked up
        // later by the controller's setYspViewData.
        view = (View) finder.findRequiredView(source, R.id.yspView, "field 'yspView'");
        target.yspView = (YSPView) finder.castView(view, R.id.yspView, "field 'yspView'");
    }

    @Override
    public void unbind(T target) {
        target.tvRiseDown = null;
        target.tvTurnover = null;
        target.yspView = null;
    }
}
