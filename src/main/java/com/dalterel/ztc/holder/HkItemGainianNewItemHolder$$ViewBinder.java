/*
 * Binds the change text view, the name text view and the background image view of
 * HkItemGainianNewItemHolder, and unbind nulls all three. Each field goes through a required
 * lookup followed by a cast to its declared type, so a missing id or a view of the wrong class
 * ends binding with an error.
 */
package com.dalterel.ztc.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class HkItemGainianNewItemHolder$$ViewBinder<T extends HkItemGainianNewItemHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_gainian_change, "field 'tvGainianChange'");
        target.tvGainianChange = finder.castView(view, R.id.tv_gainian_change, "field 'tvGainianChange'");
        view = finder.findRequiredView(source, R.id.tv_gainian_name, "field 'tvGainianName'");
        target.tvGainianName = finder.castView(view, R.id.tv_gainian_name, "field 'tvGainianName'");
        view = finder.findRequiredView(source, R.id.iv_bg, "field 'ivBg'");
        target.ivBg = finder.castView(view, R.id.iv_bg, "field 'ivBg'");
    }

    @Override
    public void unbind(T target) {
        target.tvGainianChange = null;
        target.tvGainianName = null;
        target.ivBg = null;
    }
}
