/*
 * Binds the comment screen's views and click handlers onto a DetailCommentActivity, and clears
 * them again. bind looks up each required view by id in the source and casts it into the matching
 * field of the target. It then wires the return and publish buttons to the target's one onClick
 * through debouncing listeners. unbind nulls the six view fields, and bind must run before the
 * target touches any of them.
 */
package com.dalterel.ztc.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.refreshlib.haorefresh.HaoRecyclerView;
import com.dalterel.ztc.R;

public  class DetailCommentActivity$$ViewBinder<T extends DetailCommentActivity> implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		// findRequiredView fails when the id is absent from the layout; the description string
		// names the field in that failure message.
		View view2 = (View) finder.findRequiredView(source, R.id.title, "field 'mTitle'");
		target.mTitle = (TextView) finder.castView(view2, R.id.title, "field 'mTitle'");
		View view3 = (View) finder.findRequiredView(source, R.id.progressBar, "field 'mProgressBar'");
		target.mProgressBar = (ProgressBar) finder.castView(view3, R.id.progressBar, "field 'mProgressBar'");
		View view4 = (View) finder.findRequiredView(source, R.id.tv_noData, "field 'mTvNoData'");
		target.mTvNoData = (TextView) finder.castView(view4, R.id.tv_noData, "field 'mTvNoData'");
		View view5 = (View) finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
		target.mRecyclerView = (HaoRecyclerView) finder.castView(view5, R.id.recyclerView, "field 'mRecyclerView'");
		View view6 = (View) finder.findRequiredView(source, R.id.swipeRefresh, "field 'mSwipeRefresh'");
		target.mSwipeRefresh = (SwipeRefreshLayout) finder.castView(view6, R.id.swipeRefresh, "field 'mSwipeRefresh'");
		View view7 = (View) finder.findRequiredView(source, R.id.publish_content, "field 'publishContent'");
		target.publishContent = (EditText) finder.castView(view7, R.id.publish_content, "field 'publishContent'");
		// Both buttons share the target's onClick, which tells them apart by view id.
		View view0 = (View) finder.findRequiredView(source, R.id.rl_return, "method 'onClick'");
		view0.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		View view1 = (View) finder.findRequiredView(source, R.id.btn_publish, "method 'onClick'");
		view1.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
	}

	@Override
	public void unbind(T target) {
		// Only the field references are dropped here; the click listeners set in bind stay on
		// their views.
		target.mTitle = null;
		target.mProgressBar = null;
		target.mTvNoData = null;
		target.mRecyclerView = null;
		target.mSwipeRefresh = null;
		target.publishContent = null;
	}
}
