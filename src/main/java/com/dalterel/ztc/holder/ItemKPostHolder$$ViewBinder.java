/*
 * Binds the content and time labels of an ItemKPostHolder row and clears them on unbind; the news
 * row uses the same ids, but each binder searches only its own source.
 */
package com.dalterel.ztc.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemKPostHolder$$ViewBinder<T extends ItemKPostHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // Throws with the quoted field name when the id is missing.
        view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
        target.tvContent = (TextView) finder.castView(view, R.id.tv_content, "field 'tvContent'");
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        target.tvTime = (TextView) finder.castView(view, R.id.tv_time, "field 'tvTime'");
    }

    @Override public void unbind(T target) {
        target.tvContent = null;
        target.tvTime = null;
    }
}
