/*
 * Fills HkItemProminentHolder.tvProminentName from the source's tv_prominent_name view, using a
 * required lookup and a cast to TextView, and clears the field on unbind.
 */
package com.dalterel.ztc.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class HkItemProminentHolder$$ViewBinder<T extends HkItemProminentHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_prominent_name, "field 'tvProminentName'");
        target.tvProminentName = finder.castView(view, R.id.tv_prominent_name, "field 'tvProminentName'");
    }

    @Override
    public void unbind(T target) {
        target.tvProminentName = null;
    }
}
