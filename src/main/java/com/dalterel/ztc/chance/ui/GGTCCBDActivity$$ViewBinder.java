/*
 * Copies views from the GGTCCBDActivity layout into the activity's bound fields, and clears those
 * fields again. bind looks up each view in source by resource id and casts it to the field's type.
 * unbind sets the same nine fields back to null, so both lists must stay in step with the @Bind
 * fields declared on the activity.
 */
package com.dalterel.ztc.chance.ui;

import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;
import com.dalterel.ztc.chart.weidgt.FundsFlowHZView;
import com.dalterel.ztc.widget.MyToolStatusBar;

public class GGTCCBDActivity$$ViewBinder<T extends GGTCCBDActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup. Each pair of calls first requires the view
    // to exist and then casts it, and the quoted field text is what the error message names when
    // either step fails.
    View view;
    view = (View) finder.findRequiredView(source, R.id.ll_top, "field 'mLLTop'");
    target.mLLTop = (LinearLayout) finder.castView(view, R.id.ll_top, "field 'mLLTop'");
    view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = (MyToolStatusBar) finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = (View) finder.findRequiredView(source, R.id.iv_search, "field 'mIvSearch'");
    target.mIvSearch = (ImageView) finder.castView(view, R.id.iv_search, "field 'mIvSearch'");
    view = (View) finder.findRequiredView(source, R.id.et_search_content, "field 'mEtSearchContent'");
    target.mEtSearchContent = (AppCompatEditText) finder.castView(view, R.id.et_search_content, "field 'mEtSearchContent'");
    view = (View) finder.findRequiredView(source, R.id.tv_description, "field 'mTvDescription'");
    target.mTvDescription = (TextView) finder.castView(view, R.id.tv_description, "field 'mTvDescription'");
    view = (View) finder.findRequiredView(source, R.id.progressBar, "field 'mProgressBar'");
    target.mProgressBar = (ProgressBar) finder.castView(view, R.id.progressBar, "field 'mProgressBar'");
    view = (View) finder.findRequiredView(source, R.id.ll_fundsFlowHZ, "field 'mLLFundsFlowHZ'");
    target.mLLFundsFlowHZ = (LinearLayout) finder.castView(view, R.id.ll_fundsFlowHZ, "field 'mLLFundsFlowHZ'");
    view = (View) finder.findRequiredView(source, R.id.fundsFlowHZView, "field 'mFundsFlowHZView'");
    target.mFundsFlowHZView = (FundsFlowHZView) finder.castView(view, R.id.fundsFlowHZView, "field 'mFundsFlowHZView'");
    // The id tv_chart_listType is bound to mTvTitle, so the id and the field name differ here; the
    // activity writes the bean title into this view.
    view = (View) finder.findRequiredView(source, R.id.tv_chart_listType, "field 'mTvTitle'");
    target.mTvTitle = (TextView) finder.castView(view, R.id.tv_chart_listType, "field 'mTvTitle'");
  }

  @Override
  public void unbind(T target) {
    // Nulling each reference drops the activity's hold on its views; any later use of these fields
    // throws NullPointerException.
    target.mLLTop = null;
    target.mToolbar = null;
    target.mIvSearch = null;
    target.mEtSearchContent = null;
    target.mTvDescription = null;
    target.mProgressBar = null;
    target.mLLFundsFlowHZ = null;
    target.mFundsFlowHZView = null;
    target.mTvTitle = null;
  }
}
