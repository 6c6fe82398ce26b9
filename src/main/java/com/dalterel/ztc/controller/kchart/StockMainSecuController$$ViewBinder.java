/*
 * Binds ten StockMainSecuController fields to views found by id under the source view. It adds one
 * click listener each to the recyclerView and the arrow image, and both call target.onClick with
 * the tapped view. unbind nulls all ten fields.
 */
package com.dalterel.ztc.controller.kchart;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalterel.ztc.R;

// Generated code from Butter Knife. Do not modify!
public class StockMainSecuController$$ViewBinder<T extends StockMainSecuController> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id throws with the quoted description in its message; castView converts the view
    // to the field's type.
    view = finder.findRequiredView(source, R.id.tv_Premium_price, "field 'tvPremiumPrice'");
    target.tvPremiumPrice = finder.castView(view, R.id.tv_Premium_price, "field 'tvPremiumPrice'");
    view = finder.findRequiredView(source, R.id.tv_Premium_change_l, "field 'tvPremiumChangeL'");
    target.tvPremiumChangeL = finder.castView(view, R.id.tv_Premium_change_l, "field 'tvPremiumChangeL'");
    view = finder.findRequiredView(source, R.id.tv_Premium_change, "field 'tvPremiumChange'");
    target.tvPremiumChange = finder.castView(view, R.id.tv_Premium_change, "field 'tvPremiumChange'");
    view = finder.findRequiredView(source, R.id.tv_Premium, "field 'tvPremium'");
    target.tvPremium = finder.castView(view, R.id.tv_Premium, "field 'tvPremium'");
    view = finder.findRequiredView(source, R.id.ll_PremiumAH, "field 'llPremiumAH'");
    target.llPremiumAH = finder.castView(view, R.id.ll_PremiumAH, "field 'llPremiumAH'");
    // The description names both the field and the click binding, so a missing recyclerView
    // reports both.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView' and method 'onClick'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    // DebouncingOnClickListener ignores a click while an earlier debounced click is still pending
    // on the main thread, so a quick double tap does not flip the fold state twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Uses the same onClick handler as the recyclerView, and the controller's switch treats both
    // ids alike.
    view = finder.findRequiredView(source, R.id.iv_arrow, "field 'ivArrow' and method 'onClick'");
    target.ivArrow = finder.castView(view, R.id.iv_arrow, "field 'ivArrow'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_newPost, "field 'llNewPost'");
    target.llNewPost = finder.castView(view, R.id.ll_newPost, "field 'llNewPost'");
    view = finder.findRequiredView(source, R.id.tv_newPost, "field 'tvNewPost'");
    target.tvNewPost = finder.castView(view, R.id.tv_newPost, "field 'tvNewPost'");
    view = finder.findRequiredView(source, R.id.underline, "field 'underline'");
    // underline is declared as a plain View, so it is assigned without a cast.
    target.underline = view;
  }

  /**
   * Clears fields only; the click listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.tvPremiumPrice = null;
    target.tvPremiumChangeL = null;
    target.tvPremiumChange = null;
    target.tvPremium = null;
    target.llPremiumAH = null;
    target.mRecyclerView = null;
    target.ivArrow = null;
    target.llNewPost = null;
    target.tvNewPost = null;
    target.underline = null;
  }
}
