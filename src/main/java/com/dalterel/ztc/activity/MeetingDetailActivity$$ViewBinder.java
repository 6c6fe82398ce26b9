/*
 * Binds the eight annotated view fields of a MeetingDetailActivity to views found by resource id
 * in a given source, and clears them again on unbind. bind looks up each id with findRequiredView,
 * which fails at once if the view is absent, then casts it to the field's type. unbind sets the
 * same eight fields to null, so the activity stops holding its views after ButterKnife.unbind runs
 * in onDestroy.
 */
package com.dalterel.ztc.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class MeetingDetailActivity$$ViewBinder<T extends MeetingDetailActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup and cast gets a "field '...'" text, which ButterKnife puts in its error message
     * when that id is missing or the view has the wrong type.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_logo, "field 'ivLogo'");
        target.ivLogo = finder.castView(view, R.id.iv_logo, "field 'ivLogo'");
        view = finder.findRequiredView(source, R.id.tv_SecuCode, "field 'tvSecuCode'");
        target.tvSecuCode = finder.castView(view, R.id.tv_SecuCode, "field 'tvSecuCode'");
        view = finder.findRequiredView(source, R.id.tv_SecuAbbr, "field 'tvSecuAbbr'");
        target.tvSecuAbbr = finder.castView(view, R.id.tv_SecuAbbr, "field 'tvSecuAbbr'");
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
        view = finder.findRequiredView(source, R.id.tv_tags, "field 'tvTags'");
        target.tvTags = finder.castView(view, R.id.tv_tags, "field 'tvTags'");
        view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
        target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.iv_attention_status, "field 'mIvAttentionStatus'");
        target.mIvAttentionStatus = finder.castView(view, R.id.iv_attention_status, "field 'mIvAttentionStatus'");
    }

    /**
     * Clears the fields in the same order bind filled them; a field added to bind must also be
     * cleared here.
     */
    @Override public void unbind(T target) {
        target.ivLogo = null;
        target.tvSecuCode = null;
        target.tvSecuAbbr = null;
        target.tvTime = null;
        target.tvTags = null;
        target.tvAddress = null;
        target.mRecyclerView = null;
        target.mIvAttentionStatus = null;
    }
}
