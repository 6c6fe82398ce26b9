/*
 * Binds the explanation fragment's tv_content view to mTvContent as a TextView during bind, and
 * clears the field to null in unbind.
 */
package com.dalterel.ztc.luyan;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class LuYanExplanationFragment$$ViewBinder<T extends LuYanExplanationFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.<android.view.View>findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
        target.mTvContent = finder.<TextView>castView(view, R.id.tv_content, "field 'mTvContent'");
    }

    @Override
    public void unbind(T target) {
        target.mTvContent = null;
    }
}
