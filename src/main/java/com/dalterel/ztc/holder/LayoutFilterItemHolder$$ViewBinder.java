/*
 * Binds the single TextView tvItemName of LayoutFilterItemHolder from R.id.tv_itemName and clears
 * it in unbind. The lookup is required, so a layout without that ID, or with a non-TextView under
 * it, fails during bind.
 */
package com.dalterel.ztc.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class LayoutFilterItemHolder$$ViewBinder<T extends LayoutFilterItemHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_itemName, "field 'tvItemName'");
        target.tvItemName = finder.castView(view, R.id.tv_itemName, "field 'tvItemName'");
    }

    @Override public void unbind(T target) {
        target.tvItemName = null;
    }
}
