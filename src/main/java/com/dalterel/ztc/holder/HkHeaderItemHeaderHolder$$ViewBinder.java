/*
 * Binds HkHeaderItemHeaderHolder's GrainHeaderLinearLayout and its current-price and up-down text
 * views by id, and unbind sets all three to null. castView returns the declared type of the target
 * field. The view at grain_flag must therefore be a GrainHeaderLinearLayout, or binding fails with
 * a cast error.
 */
package com.dalterel.ztc.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;
import com.dalterel.ztc.widget.GrainHeaderLinearLayout;

public class HkHeaderItemHeaderHolder$$ViewBinder<T extends HkHeaderItemHeaderHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.grain_flag, "field 'grainHeaderLinearLayout'");
        target.grainHeaderLinearLayout = finder.castView(view, R.id.grain_flag, "field 'grainHeaderLinearLayout'");
        view = finder.findRequiredView(source, R.id.tv_current_price, "field 'tvCurrentPrice'");
        target.tvCurrentPrice = finder.castView(view, R.id.tv_current_price, "field 'tvCurrentPrice'");
        view = finder.findRequiredView(source, R.id.tv_up_down, "field 'tvUpDown'");
        target.tvUpDown = finder.castView(view, R.id.tv_up_down, "field 'tvUpDown'");
    }

    @Override
    public void unbind(T target) {
        target.grainHeaderLinearLayout = null;
        target.tvCurrentPrice = null;
        target.tvUpDown = null;
    }
}
