/*
 * Assigns the bar, group title and group time views of an ItemPostHeaderHolder from a source view,
 * and drops all three in unbind.
 */
package com.dalterel.ztc.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemPostHeaderHolder$$ViewBinder<T extends ItemPostHeaderHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // castView requires the view at rl_group to be a TextView, the declared type of rectangleBar,
    // and otherwise throws an exception naming that field.
    view = finder.findRequiredView(source, R.id.rl_group, "field 'rectangleBar'");
    target.rectangleBar = finder.castView(view, R.id.rl_group, "field 'rectangleBar'");
    view = finder.findRequiredView(source, R.id.tv_groupTitle, "field 'tvGroupTitle'");
    target.tvGroupTitle = finder.castView(view, R.id.tv_groupTitle, "field 'tvGroupTitle'");
    view = finder.findRequiredView(source, R.id.tv_groupTime, "field 'tvGroupTime'");
    target.tvGroupTime = finder.castView(view, R.id.tv_groupTime, "field 'tvGroupTime'");
  }

  @Override
  public void unbind(T target) {
    target.rectangleBar = null;
    target.tvGroupTitle = null;
    target.tvGroupTime = null;
  }
}
