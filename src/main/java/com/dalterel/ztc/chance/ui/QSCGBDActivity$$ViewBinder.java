/*
 * Binds the views of a QSCGBDActivity layout to that activity's fields, wires the two sort headers
 * to its onClick, and later clears those fields. bind looks up each id in source, casts the view
 * to the field's declared type and assigns it, in a fixed order. The two sort headers also get a
 * debouncing listener that forwards to the target's onClick. unbind nulls the same ten fields, so
 * after it runs the activity must not touch those views.
 */
package com.dalterel.ztc.chance.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalterel.ztc.R;

public class QSCGBDActivity$$ViewBinder<T extends com.dalterel.ztc.chance.ui.QSCGBDActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted description when the id is missing from source,
        // so every id bound here must exist in the layout being bound.
        view = finder.findRequiredView(source, R.id.iv_avatar, "field 'mAvatar'");
        target.mAvatar = finder.castView(view, R.id.iv_avatar, "field 'mAvatar'");
        view = finder.findRequiredView(source, R.id.tv_SecuAbbr, "field 'tvSecuAbbr'");
        target.tvSecuAbbr = finder.castView(view, R.id.tv_SecuAbbr, "field 'tvSecuAbbr'");
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.iv_noData, "field 'mTvNoData'");
        target.mTvNoData = finder.castView(view, R.id.iv_noData, "field 'mTvNoData'");
        view = finder.findRequiredView(source, R.id.timerTermView, "field 'mTimeTermView'");
        target.mTimeTermView = finder.castView(view, R.id.timerTermView, "field 'mTimeTermView'");
        view = finder.findRequiredView(source, R.id.aboutForView, "field 'mAboutForView'");
        target.mAboutForView = finder.castView(view, R.id.aboutForView, "field 'mAboutForView'");
        // The description names both the field and the method, so a missing header view is
        // reported against both uses.
        view = finder.findRequiredView(source, R.id.tv_Shareholding, "field 'tvShareholding' and method 'onClick'");
        target.tvShareholding = finder.castView(view, R.id.tv_Shareholding, "field 'tvShareholding'");
        // A debouncing listener drops a second click that arrives before the first has been
        // handled, so a double tap does not trigger two sort reloads in the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_ShareholdingRatio, "field 'tvShareholdingRatio' and method 'onClick'");
        target.tvShareholdingRatio = finder.castView(view, R.id.tv_ShareholdingRatio, "field 'tvShareholdingRatio'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The floating button gets no click listener here; the activity sets its own scroll-to-top
        // listener in initData.
        view = finder.findRequiredView(source, R.id.floatingButton, "field 'floatingActionButton'");
        target.floatingActionButton = finder.castView(view, R.id.floatingButton, "field 'floatingActionButton'");
    }

    @Override
    public void unbind(T target) {
        // Nulls exactly the fields bind assigned; the listeners set on the views are not removed
        // here.
        target.mAvatar = null;
        target.tvSecuAbbr = null;
        target.tvTime = null;
        target.mRecyclerView = null;
        target.mTvNoData = null;
        target.mTimeTermView = null;
        target.mAboutForView = null;
        target.tvShareholding = null;
        target.tvShareholdingRatio = null;
        target.floatingActionButton = null;
    }
}
