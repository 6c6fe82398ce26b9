/*
 * Binds six views of InformationTabItemDefaultHolder: a title image, a title text, the ll_section2
 * LinearLayout, and the time, tv_xiegang and publish text views. Each field gets a required lookup
 * and a cast, reusing one local view variable, and unbind clears the same six fields. The field
 * name passed with each id identifies which field failed if an id is missing or its view has the
 * wrong type.
 */
package com.dalterel.ztc.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class InformationTabItemDefaultHolder$$ViewBinder<T extends InformationTabItemDefaultHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_title_image, "field 'ivTitleImage'");
        target.ivTitleImage = finder.castView(view, R.id.iv_title_image, "field 'ivTitleImage'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.ll_section2, "field 'llSection2'");
        target.llSection2 = finder.castView(view, R.id.ll_section2, "field 'llSection2'");
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
        view = finder.findRequiredView(source, R.id.tv_xiegang, "field 'tvXiegang'");
        target.tvXiegang = finder.castView(view, R.id.tv_xiegang, "field 'tvXiegang'");
        view = finder.findRequiredView(source, R.id.tv_publish, "field 'tvPublish'");
        target.tvPublish = finder.castView(view, R.id.tv_publish, "field 'tvPublish'");
    }

    @Override
    public void unbind(T target) {
        // The six nulls mirror the six assignments in bind, so no released view stays referenced.
        target.ivTitleImage = null;
        target.tvTitle = null;
        target.llSection2 = null;
        target.tvTime = null;
        target.tvXiegang = null;
        target.tvPublish = null;
    }
}
