/*
 * Binds QSCGActivity's annotated fields to views in the inflated layout and routes taps on the two
 * sort headers to the activity's onClick. unbind clears the same fields afterwards. bind looks up
 * each id through the Finder, casts the view to the field's type and assigns it. unbind nulls
 * those nine fields so the activity no longer refers to its views.
 */
package com.dalterel.ztc.chance.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.refreshlib.haorefresh.HaoRecyclerView;
import com.dalterel.ztc.R;
import com.dalterel.ztc.chance.widget.AboutFotView;
import com.dalterel.ztc.widget.CircleImageView;

public class QSCGActivity$$ViewBinder<T extends QSCGActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an exception naming the quoted field when the id is not found,
    // so every id listed here must exist in the layout.
    view = finder.findRequiredView(source, R.id.iv_avatar, "field 'mAvatar'");
    target.mAvatar = finder.castView(view, R.id.iv_avatar, "field 'mAvatar'");
    view = finder.findRequiredView(source, R.id.tv_SecuAbbr, "field 'tvSecuAbbr'");
    target.tvSecuAbbr = finder.castView(view, R.id.tv_SecuAbbr, "field 'tvSecuAbbr'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.aboutForView, "field 'mAboutForView'");
    target.mAboutForView = finder.castView(view, R.id.aboutForView, "field 'mAboutForView'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.iv_noData, "field 'mTvNoData'");
    target.mTvNoData = finder.castView(view, R.id.iv_noData, "field 'mTvNoData'");
    view = finder.findRequiredView(source, R.id.tv_Shareholding, "field 'tvShareholding' and method 'onClick'");
    target.tvShareholding = finder.castView(view, R.id.tv_Shareholding, "field 'tvShareholding'");
    // Both sort headers share target.onClick. The debouncing listener drops a tap that arrives
    // while an earlier one is still being handled, so one quick tap leads to a single reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_ShareholdingRatio, "field 'tvShareholdingRatio' and method 'onClick'");
    target.tvShareholdingRatio = finder.castView(view, R.id.tv_ShareholdingRatio, "field 'tvShareholdingRatio'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.floatingButton, "field 'floatingActionButton'");
    target.floatingActionButton = finder.castView(view, R.id.floatingButton, "field 'floatingActionButton'");
  }

  @Override
  public void unbind(T target) {
    // Clears every field assigned in bind. Only the fields are reset; the click listeners stay
    // attached to the views.
    target.mAvatar = null;
    target.tvSecuAbbr = null;
    target.tvTime = null;
    target.mAboutForView = null;
    target.mRecyclerView = null;
    target.mTvNoData = null;
    target.tvShareholding = null;
    target.tvShareholdingRatio = null;
    target.floatingActionButton = null;
  }
}
