/*
 * Binds four views of the layout_company_executive_header layout to
 * LayoutCompanyExecutiveHeaderHolder: the LinearLayout llMore and three TextViews. unbind nulls
 * them. Each lookup is independent, so it does not matter that the binding order differs from the
 * order in which the holder declares its fields.
 */
package com.dalterel.ztc.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class LayoutCompanyExecutiveHeaderHolder$$ViewBinder<T extends LayoutCompanyExecutiveHeaderHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Missing IDs or views of the wrong class throw during bind, and the message names the quoted
     * field.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ll_more, "field 'llMore'");
        target.llMore = finder.castView(view, R.id.ll_more, "field 'llMore'");
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
        view = finder.findRequiredView(source, R.id.tv_more, "field 'tvMore'");
        target.tvMore = finder.castView(view, R.id.tv_more, "field 'tvMore'");
        view = finder.findRequiredView(source, R.id.tv_category, "field 'tvCategory'");
        target.tvCategory = finder.castView(view, R.id.tv_category, "field 'tvCategory'");
    }

    /**
     * After this, the holder's getters return null.
     */
    @Override public void unbind(T target) {
        target.llMore = null;
        target.tvTime = null;
        target.tvMore = null;
        target.tvCategory = null;
    }
}
