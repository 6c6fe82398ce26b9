/*
 * Binds the live item's two TextViews. bind looks up tv_time and tv_content in the source, casts
 * each one to TextView and stores it in the holder's package-private fields; unbind sets both
 * fields back to null.
 */
package com.dalterel.ztc.luyan;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemLuyanLiveHolder$$ViewBinder<T extends ItemLuyanLiveHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted field name labels the error raised when the required view is absent.
        view = finder.<android.view.View>findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        target.tvTime = finder.<TextView>castView(view, R.id.tv_time, "field 'tvTime'");
        view = finder.<android.view.View>findRequiredView(source, R.id.tv_content, "field 'tvContent'");
        target.tvContent = finder.<TextView>castView(view, R.id.tv_content, "field 'tvContent'");
    }

    @Override
    public void unbind(T target) {
        target.tvTime = null;
        target.tvContent = null;
    }
}
