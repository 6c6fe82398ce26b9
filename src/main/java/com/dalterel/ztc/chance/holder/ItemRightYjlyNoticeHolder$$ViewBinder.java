/*
 * Fills five TextView fields of ItemRightYjlyNoticeHolder from the row view and nulls them on
 * unbind. The holder constructor's ButterKnife.bind call reaches this class by name, so it must
 * stay in the holder's package and keep the holder's name plus $$ViewBinder.
 */
package com.dalterel.ztc.chance.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemRightYjlyNoticeHolder$$ViewBinder<T extends ItemRightYjlyNoticeHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_ReleaseTime, "field 'tvReleaseTime'");
    target.tvReleaseTime = finder.castView(view, R.id.tv_ReleaseTime, "field 'tvReleaseTime'");
    view = finder.findRequiredView(source, R.id.tv_PredictionIndex, "field 'tvPredictionIndex'");
    target.tvPredictionIndex = finder.castView(view, R.id.tv_PredictionIndex, "field 'tvPredictionIndex'");
    view = finder.findRequiredView(source, R.id.tv_PerfNoticeType, "field 'tvPerfNoticeType'");
    target.tvPerfNoticeType = finder.castView(view, R.id.tv_PerfNoticeType, "field 'tvPerfNoticeType'");
    view = finder.findRequiredView(source, R.id.tv_TPExpAmount, "field 'tvTPExpAmount'");
    target.tvTPExpAmount = finder.castView(view, R.id.tv_TPExpAmount, "field 'tvTPExpAmount'");
    // The id tv_TPGrowthRange_l maps to the field tvTPGrowthRangeL. The quoted text must name the
    // field, since it appears only in the error thrown for a missing or wrongly typed view.
    view = finder.findRequiredView(source, R.id.tv_TPGrowthRange_l, "field 'tvTPGrowthRangeL'");
    target.tvTPGrowthRangeL = finder.castView(view, R.id.tv_TPGrowthRange_l, "field 'tvTPGrowthRangeL'");
  }

  /**
   * Clears every field that bind sets, so the getters return null afterwards.
   */
  @Override public void unbind(T target) {
    target.tvReleaseTime = null;
    target.tvPredictionIndex = null;
    target.tvPerfNoticeType = null;
    target.tvTPExpAmount = null;
    target.tvTPGrowthRangeL = null;
  }
}
