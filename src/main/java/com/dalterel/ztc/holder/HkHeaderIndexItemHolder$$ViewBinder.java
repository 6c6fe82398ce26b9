/*
 * Fills the four TextView fields of HkHeaderIndexItemHolder from a source view by id and sets them
 * back to null on unbind. Each lookup is required, so a layout missing any of the four ids stops
 * binding with an error. The string passed with each id names the field in that error message.
 */
package com.dalterel.ztc.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class HkHeaderIndexItemHolder$$ViewBinder<T extends HkHeaderIndexItemHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_index_name, "field 'tvIndex'");
        target.tvIndex = finder.castView(view, R.id.tv_index_name, "field 'tvIndex'");
        view = finder.findRequiredView(source, R.id.tv_index_value, "field 'tvIndexValue'");
        target.tvIndexValue = finder.castView(view, R.id.tv_index_value, "field 'tvIndexValue'");
        view = finder.findRequiredView(source, R.id.tv_index_grain1, "field 'tvIndexGrain1'");
        target.tvIndexGrain1 = finder.castView(view, R.id.tv_index_grain1, "field 'tvIndexGrain1'");
        view = finder.findRequiredView(source, R.id.tv_index_grain2, "field 'tvIndexGrain2'");
        target.tvIndexGrain2 = finder.castView(view, R.id.tv_index_grain2, "field 'tvIndexGrain2'");
    }

    @Override
    public void unbind(T target) {
        // Clearing each field drops the holder's references to the row's views once they are
        // released.
        target.tvIndex = null;
        target.tvIndexValue = null;
        target.tvIndexGrain1 = null;
        target.tvIndexGrain2 = null;
    }
}
