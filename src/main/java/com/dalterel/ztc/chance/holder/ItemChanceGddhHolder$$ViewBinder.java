/*
 * Fills an ItemChanceGddhHolder's time and content text views from an item_chance_gddh row and
 * nulls them on unbind. The holder's constructor runs this binder through ButterKnife.bind.
 */
package com.dalterel.ztc.chance.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemChanceGddhHolder$$ViewBinder<T extends ItemChanceGddhHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        View view;
        // Binding throws an IllegalStateException naming the field if tv_time or tv_content is
        // missing or is not a TextView.
        view = (View) finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
        view = (View) finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
        target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    }

    @Override
    public void unbind(T target) {
        target.tvTime = null;
        target.tvContent = null;
    }

}
