/*
 * Binds the content and time labels of an ItemKNewsHolder row to tv_content and tv_time, and
 * clears both on unbind.
 */
package com.dalterel.ztc.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemKNewsHolder$$ViewBinder<T extends ItemKNewsHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // A missing id throws here, and the quoted text names the field in the error.
        view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
        target.tvContent = (TextView) finder.castView(view, R.id.tv_content, "field 'tvContent'");
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        target.tvTime = (TextView) finder.castView(view, R.id.tv_time, "field 'tvTime'");
    }

    /**
     * Leaves the holder's getters returning null until the next bind.
     */
    @Override public void unbind(T target) {
        target.tvContent = null;
        target.tvTime = null;
    }
}
