/*
 * Binds the header of an institution-rating list: the ll_more container, the time, more and
 * category texts, and a TabLayout under time_tabLayout. Unbind clears all five. Each view is
 * required and is cast with an explicit type argument that matches the holder field, so an id
 * missing from the layout, or one bound to another widget class, fails during binding.
 */
package com.dalterel.ztc.holder;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class LayoutInsitutionratingHeaderHolder$$ViewBinder<T extends LayoutInsitutionratingHeaderHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
      View view;
      view = finder.findRequiredView(source, R.id.ll_more, "field 'llMore'");
      target.llMore = finder.<LinearLayout>castView(view, R.id.ll_more, "field 'llMore'");
      view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
      target.tvTime = finder.<TextView>castView(view, R.id.tv_time, "field 'tvTime'");
      view = finder.findRequiredView(source, R.id.tv_more, "field 'tvMore'");
      target.tvMore = finder.<TextView>castView(view, R.id.tv_more, "field 'tvMore'");
      view = finder.findRequiredView(source, R.id.tv_category, "field 'tvCategory'");
      target.tvCategory = finder.<TextView>castView(view, R.id.tv_category, "field 'tvCategory'");
      // time_tabLayout must be a design-library TabLayout, because that is the field's declared
      // type.
      view = finder.findRequiredView(source, R.id.time_tabLayout, "field 'timeTabLayout'");
      target.timeTabLayout = finder.<TabLayout>castView(view, R.id.time_tabLayout, "field 'timeTabLayout'");
    }

    @Override public void unbind(T target) {
      target.llMore = null;
      target.tvTime = null;
      target.tvMore = null;
      target.tvCategory = null;
      target.timeTabLayout = null;
    }
  }
