/*
 * Binds the fragment's views once its layout exists. bind looks up each id in source, casts the
 * view to its field's type, stores it on the target, and gives the two turn containers a click
 * listener that calls the target's onClick. unbind sets the same fields back to null, so the
 * target keeps no references to those views. bind must run before the fragment reads any of these
 * fields.
 */
package com.dalterel.ztc.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalterel.ztc.R;

/**
 * Each string passed below names the target member it fills, and ButterKnife puts that name in the
 * error it raises when a lookup or cast fails.
 */
public class FinanceDetailNoSectionFragment$$ViewBinder<T extends FinanceDetailNoSectionFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws instead of returning null when the id is missing, so every one
        // of these ids must exist in the inflated layout; castView then checks the view against
        // the field's declared type.
        view = finder.findRequiredView(source, R.id.pinnedhscrollview, "field 'mPinnedHorizontalScrollView'");
        target.mPinnedHorizontalScrollView = finder.castView(view, R.id.pinnedhscrollview, "field 'mPinnedHorizontalScrollView'");
        view = finder.findRequiredView(source, R.id.left_lv, "field 'mLeftListView'");
        target.mLeftListView = finder.castView(view, R.id.left_lv, "field 'mLeftListView'");
        view = finder.findRequiredView(source, R.id.right_lv, "field 'mRightListView'");
        target.mRightListView = finder.castView(view, R.id.right_lv, "field 'mRightListView'");
        view = finder.findRequiredView(source, R.id.hscrollview, "field 'mContentHorizontalScrollView'");
        target.mContentHorizontalScrollView = finder.castView(view, R.id.hscrollview, "field 'mContentHorizontalScrollView'");
        view = finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
        target.progressBar = finder.castView(view, R.id.progressBar, "field 'progressBar'");
        view = finder.findRequiredView(source, R.id.year_data_container, "field 'yearDataContainer'");
        target.yearDataContainer = finder.castView(view, R.id.year_data_container, "field 'yearDataContainer'");
        view = finder.findRequiredView(source, R.id.ll_bottom, "field 'periodMarkDataContainer'");
        target.periodMarkDataContainer = finder.castView(view, R.id.ll_bottom, "field 'periodMarkDataContainer'");
        view = finder.findRequiredView(source, R.id.tv_left_title, "field 'mLeftTitle'");
        target.mLeftTitle = finder.castView(view, R.id.tv_left_title, "field 'mLeftTitle'");
        view = finder.findRequiredView(source, R.id.tv_noData, "field 'mNoData'");
        target.mNoData = finder.castView(view, R.id.tv_noData, "field 'mNoData'");
        view = finder.findRequiredView(source, R.id.mainContent, "field 'scrollView'");
        target.scrollView = finder.castView(view, R.id.mainContent, "field 'scrollView'");
        view = finder.findRequiredView(source, R.id.iv_right_turn, "field 'ivRightTurn'");
        target.ivRightTurn = finder.castView(view, R.id.iv_right_turn, "field 'ivRightTurn'");
        view = finder.findRequiredView(source, R.id.iv_left_turn, "field 'ivLeftTurn'");
        target.ivLeftTurn = finder.castView(view, R.id.iv_left_turn, "field 'ivLeftTurn'");
        // This view is both stored in a field and given a listener, which is why its description
        // names onClick as well; the local view still refers to it when the listener is set below.
        view = finder.findRequiredView(source, R.id.rl_left_turn, "field 'rlLeftTurn' and method 'onClick'");
        target.rlLeftTurn = finder.castView(view, R.id.rl_left_turn, "field 'rlLeftTurn'");
        // DebouncingOnClickListener ignores a click that arrives while an earlier one is still
        // being handled. It then hands the view to the target's single onClick, which tells the
        // two containers apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_right_turn, "field 'rlRightTurn' and method 'onClick'");
        target.rlRightTurn = finder.castView(view, R.id.rl_right_turn, "field 'rlRightTurn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared; the click listeners set in bind stay on the views.
        target.mPinnedHorizontalScrollView = null;
        target.mLeftListView = null;
        target.mRightListView = null;
        target.mContentHorizontalScrollView = null;
        target.progressBar = null;
        target.yearDataContainer = null;
        target.periodMarkDataContainer = null;
        target.mLeftTitle = null;
        target.mNoData = null;
        target.scrollView = null;
        target.ivRightTurn = null;
        target.ivLeftTurn = null;
        target.rlLeftTurn = null;
        target.rlRightTurn = null;
    }
}
