/*
 * Finds the second-level comment text view in a source and stores it in ItemCommentSecondHolder's
 * field, and clears it on unbind.
 */
package com.dalterel.ztc.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemCommentSecondHolder$$ViewBinder<T extends ItemCommentSecondHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        View view;
        // The lookup is required, so a source without tv_second_content makes bind fail and name
        // the field.
        view = finder.findRequiredView(source, R.id.tv_second_content, "field 'tvSecondContent'");
        target.tvSecondContent = finder.castView(view, R.id.tv_second_content, "field 'tvSecondContent'");
    }

    @Override
    public void unbind(T target) {
        target.tvSecondContent = null;
    }
}
