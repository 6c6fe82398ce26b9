/*
 * Looks up the category, time and more text views in an ItemKFinance1Holder row and assigns them
 * to its fields, and unbind sets all three back to null.
 */
package com.dalterel.ztc.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemKFinance1Holder$$ViewBinder<T extends ItemKFinance1Holder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // Each findRequiredView throws if its id is missing, so a layout without tv_category,
        // tv_time or tv_more fails when the holder is built rather than later when the view is
        // used.
        view = finder.findRequiredView(source, R.id.tv_category, "field 'tvCategory'");
        target.tvCategory = (TextView) finder.castView(view, R.id.tv_category, "field 'tvCategory'");
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        target.tvTime = (TextView) finder.castView(view, R.id.tv_time, "field 'tvTime'");
        view = finder.findRequiredView(source, R.id.tv_more, "field 'tvMore'");
        target.tvMore = (TextView) finder.castView(view, R.id.tv_more, "field 'tvMore'");
    }

    /**
     * After unbind the holder's getters return null until bind runs again.
     */
    @Override public void unbind(T target) {
        target.tvCategory = null;
        target.tvTime = null;
        target.tvMore = null;
    }
}
