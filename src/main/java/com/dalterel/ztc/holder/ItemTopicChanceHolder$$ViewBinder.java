/*
 * Fills and clears the six view fields of an ItemTopicChanceHolder: three TextViews, the
 * FlowLayout, the arrow container LinearLayout and the arrow ImageView. bind looks up each id
 * under the source as a required view and casts it to the field's type; unbind nulls all six,
 * including the FlowLayout that stockList fills with label views.
 */
package com.dalterel.ztc.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;
import com.dalterel.ztc.widget.FlowLayout;

public class ItemTopicChanceHolder$$ViewBinder<T extends ItemTopicChanceHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
        view = finder.findRequiredView(source, R.id.tv_titleName, "field 'tvTitleName'");
        target.tvTitleName = finder.castView(view, R.id.tv_titleName, "field 'tvTitleName'");
        view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
        target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
        // The view at R.id.flowLayout must be the app's FlowLayout class, because castView casts
        // to the field's type and the bind fails otherwise.
        view = finder.findRequiredView(source, R.id.flowLayout, "field 'flowLayout'");
        target.flowLayout = finder.castView(view, R.id.flowLayout, "field 'flowLayout'");
        view = finder.findRequiredView(source, R.id.ll_arrow, "field 'llArrow'");
        target.llArrow = finder.castView(view, R.id.ll_arrow, "field 'llArrow'");
        view = finder.findRequiredView(source, R.id.iv_arrow, "field 'ivArrow'");
        target.ivArrow = finder.castView(view, R.id.iv_arrow, "field 'ivArrow'");
    }

    /**
     * Clearing flowLayout here also drops the holder's route to any label views that stockList
     * added to it.
     */
    @Override public void unbind(T target) {
        target.tvTime = null;
        target.tvTitleName = null;
        target.tvContent = null;
        target.flowLayout = null;
        target.llArrow = null;
        target.ivArrow = null;
    }
}
