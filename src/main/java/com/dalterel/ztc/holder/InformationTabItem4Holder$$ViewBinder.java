/*
 * Binds the content and tv_time text views of InformationTabItem4Holder by id and releases them on
 * unbind. Both lookups are required, so any layout used with this holder must contain both ids,
 * and each view must be a TextView to pass the cast.
 */
package com.dalterel.ztc.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class InformationTabItem4Holder$$ViewBinder<T extends InformationTabItem4Holder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.content, "field 'content'");
        target.content = finder.castView(view, R.id.content, "field 'content'");
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    }

    @Override
    public void unbind(T target) {
        target.content = null;
        target.tvTime = null;
    }
}
