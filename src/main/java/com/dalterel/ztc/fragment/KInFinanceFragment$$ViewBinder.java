/*
 * ButterKnife-generated binder that assigns the RecyclerView and ProgressBar found in source to
 * the finance fragment's rlv and progressBar fields. It fails if either id is absent and clears
 * both fields on unbind.
 */
package com.dalterel.ztc.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class KInFinanceFragment$$ViewBinder<T extends KInFinanceFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rlv, "field 'rlv'");
        target.rlv = finder.castView(view, R.id.rlv, "field 'rlv'");
        view = finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
        target.progressBar = finder.castView(view, R.id.progressBar, "field 'progressBar'");
    }

    @Override
    public void unbind(T target) {
        target.rlv = null;
        target.progressBar = null;
    }
}
