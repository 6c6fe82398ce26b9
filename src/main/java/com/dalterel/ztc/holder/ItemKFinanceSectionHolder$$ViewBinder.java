/*
 * Binds a finance section header: the time and category texts, the ll_more container and its
 * tv_more label. Unbind nulls all four. The fields are written directly, so ll_more keeps its
 * underscore name and package access, and renaming it in the holder means renaming it here too.
 */
package com.dalterel.ztc.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemKFinanceSectionHolder$$ViewBinder<T extends ItemKFinanceSectionHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
      View view;
      view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
      target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
      view = finder.findRequiredView(source, R.id.tv_category, "field 'tvCategory'");
      target.tvCategory = finder.castView(view, R.id.tv_category, "field 'tvCategory'");
      // ll_more is cast to the holder's LinearLayout type, so a different widget under that id
      // fails the cast at bind time.
      view = finder.findRequiredView(source, R.id.ll_more, "field 'll_more'");
      target.ll_more = finder.castView(view, R.id.ll_more, "field 'll_more'");
      view = finder.findRequiredView(source, R.id.tv_more, "field 'tvMore'");
      target.tvMore = finder.castView(view, R.id.tv_more, "field 'tvMore'");
    }

    @Override public void unbind(T target) {
      target.tvTime = null;
      target.tvCategory = null;
      target.ll_more = null;
      target.tvMore = null;
    }
  }
