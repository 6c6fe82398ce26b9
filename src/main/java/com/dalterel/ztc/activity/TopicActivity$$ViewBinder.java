/*
 * Connects each annotated view field of a TopicActivity to the matching view in its layout, and
 * clears those fields again. bind looks up every id in the source through the finder, casts the
 * view to the field's type and stores it on the target. unbind sets the same eleven fields back to
 * null, so the target no longer holds its views once the screen is released.
 */
package com.dalterel.ztc.activity;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class TopicActivity$$ViewBinder<T extends TopicActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup. Each lookup is required, so a layout
    // missing any of these ids makes bind throw rather than leave a field null. The quoted text
    // names the field in that error.
    View view;
    view = finder.findRequiredView(source, R.id.iv_img, "field 'mIvImg'");
    target.mIvImg = (ImageView) finder.castView(view, R.id.iv_img, "field 'mIvImg'");
    view = finder.findRequiredView(source, R.id.iv_img_bg, "field 'mIvImgBg'");
    // There is no cast here because the field is declared as a plain View, so any view type with
    // this id is accepted.
    target.mIvImgBg = view;
    view = finder.findRequiredView(source, R.id.ll_topic_collect, "field 'mLLTopicsCollect'");
    target.mLLTopicsCollect = (LinearLayout) finder.castView(view, R.id.ll_topic_collect, "field 'mLLTopicsCollect'");
    view = finder.findRequiredView(source, R.id.tv_topics_collect, "field 'mTvTopicsCollect'");
    target.mTvTopicsCollect = (TextView) finder.castView(view, R.id.tv_topics_collect, "field 'mTvTopicsCollect'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.iv_share, "field 'mIvShare'");
    target.mIvShare = (ImageView) finder.castView(view, R.id.iv_share, "field 'mIvShare'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.toolbar_layout, "field 'toolbarLayout'");
    target.toolbarLayout = (CollapsingToolbarLayout) finder.castView(view, R.id.toolbar_layout, "field 'toolbarLayout'");
    view = finder.findRequiredView(source, R.id.app_bar, "field 'appBar'");
    target.appBar = (AppBarLayout) finder.castView(view, R.id.app_bar, "field 'appBar'");
    view = finder.findRequiredView(source, R.id.coordinator, "field 'coordinator'");
    target.coordinator = (CoordinatorLayout) finder.castView(view, R.id.coordinator, "field 'coordinator'");
  }

  @Override
  public void unbind(T target) {
    // Only the target's fields are cleared. The views themselves, and any listeners already set on
    // them, are left untouched.
    target.mIvImg = null;
    target.mIvImgBg = null;
    target.mLLTopicsCollect = null;
    target.mTvTopicsCollect = null;
    target.mRecyclerView = null;
    target.mIvShare = null;
    target.toolbar = null;
    target.mTvTitle = null;
    target.toolbarLayout = null;
    target.appBar = null;
    target.coordinator = null;
  }
}
