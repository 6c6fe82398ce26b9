/*
 * Assigns the view with ID right_item_textview0 to the rightItemTextview0 field of
 * LayoutRightItemItemHolder as a TextView, and nulls it on unbind. Binding fails with the quoted
 * field name if that view is absent or of another class.
 */
package com.dalterel.ztc.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class LayoutRightItemItemHolder$$ViewBinder<T extends LayoutRightItemItemHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.right_item_textview0, "field 'rightItemTextview0'");
        target.rightItemTextview0 = finder.castView(view, R.id.right_item_textview0, "field 'rightItemTextview0'");
    }

    @Override public void unbind(T target) {
        target.rightItemTextview0 = null;
    }
}
