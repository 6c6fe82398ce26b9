/*
 * Binds the more container and the time, more and category labels of an ItemKSectionHolder row,
 * and unbind clears all four fields.
 */
package com.dalterel.ztc.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemKSectionHolder$$ViewBinder<T extends ItemKSectionHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // ll_more is cast to LinearLayout, so any other view type under that id makes castView
        // throw.
        view = finder.findRequiredView(source, R.id.ll_more, "field 'llMore'");
        target.llMore = (LinearLayout) finder.castView(view, R.id.ll_more, "field 'llMore'");
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        target.tvTime = (TextView) finder.castView(view, R.id.tv_time, "field 'tvTime'");
        // tv_more is a TextView bound separately from the ll_more container, so both ids must
        // exist in the layout.
        view = finder.findRequiredView(source, R.id.tv_more, "field 'tvMore'");
        target.tvMore = (TextView) finder.castView(view, R.id.tv_more, "field 'tvMore'");
        view = finder.findRequiredView(source, R.id.tv_category, "field 'tvCategory'");
        target.tvCategory = (TextView) finder.castView(view, R.id.tv_category, "field 'tvCategory'");
    }

    /**
     * After this all four getters return null.
     */
    @Override public void unbind(T target) {
        target.llMore = null;
        target.tvTime = null;
        target.tvMore = null;
        target.tvCategory = null;
    }
}
