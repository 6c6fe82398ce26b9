/*
 * Fills an ItemChanceListPostHolder's time and content text views from an item_chance_list_post
 * row and nulls them on unbind. The holder's constructor invokes this binder through
 * ButterKnife.bind.
 */
package com.dalterel.ztc.chance.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemChanceListPostHolder$$ViewBinder<T extends ItemChanceListPostHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        View view;
        // If either id is missing or is not a TextView, binding throws an IllegalStateException
        // that names the field.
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
