/*
 * Connects a BriefItemHolder to its views: bind looks up six views in source by resource id and
 * stores each, cast to the field's type, in the matching holder field, and unbind sets the same
 * six fields back to null so the holder stops referencing them.
 */
package com.dalterel.ztc.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class BriefItemHolder$$ViewBinder<T extends BriefItemHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Each field takes two calls: findRequiredView fetches the view by id, then castView
        // converts it to the field's declared type; the quoted field name is the label the finder
        // uses when it reports a problem.
        View view;
        view = (View) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = (RecyclerView) finder.castView(view, R.id.recyclerView,"field 'recyclerView'");
        view = (View) finder.findRequiredView(source, R.id.iv_more, "field 'ivMore'");
        target.ivMore = (ImageView) finder.castView(view, R.id.iv_more,"field 'ivMore'");
        view = (View) finder.findRequiredView(source, R.id.tv_flag_color, "field 'tvFlagColor'");
        target.tvFlagColor = (TextView) finder.castView(view, R.id.tv_flag_color,"field 'tvFlagColor'");
        view = (View) finder.findRequiredView(source, R.id.tv_flag, "field 'tvFlag'");
        target.tvFlag = (TextView) finder.castView(view, R.id.tv_flag,"field 'tvFlag'");
        view = (View) finder.findRequiredView(source, R.id.tv_report_type, "field 'tvReportType'");
        target.tvReportType = (TextView) finder.castView(view, R.id.tv_report_type,"field 'tvReportType'");
        view = (View) finder.findRequiredView(source, R.id.rl_more, "field 'rlMore'");
        target.rlMore = (RelativeLayout) finder.castView(view, R.id.rl_more,"field 'rlMore'");
    }

    @Override
    public void unbind(T target) {
        // Clears only the fields that bind filled.
        target.recyclerView = null;
        target.ivMore = null;
        target.tvFlagColor = null;
        target.tvFlag = null;
        target.tvReportType = null;
        target.rlMore = null;
    }
}
