/*
 * Looks up tv_hugangtong and tv_shengangtong, fills mTvHuGangTong and mTvShenGangTong, and wires
 * both views' taps to LHBHeaderController.onClick; unbind empties those fields.
 */
package com.dalterel.ztc.chance.controller;

import android.view.View;

import butterknife.ButterKnife;

import butterknife.internal.DebouncingOnClickListener;

import com.dalterel.ztc.R;

/** Binds the views of LHBHeaderController by id, and routes their taps to onClick (written as ButterKnife's processor would). */
public class LHBHeaderController$$ViewBinder<T extends LHBHeaderController> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Fails with an error naming mTvHuGangTong if the layout has no such id.
    view = finder.findRequiredView(source, R.id.tv_hugangtong, "field 'mTvHuGangTong'");
    target.mTvHuGangTong = finder.castView(view, R.id.tv_hugangtong, "field 'mTvHuGangTong'");
    // Debounced, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_shengangtong, "field 'mTvShenGangTong'");
    target.mTvShenGangTong = finder.castView(view, R.id.tv_shengangtong, "field 'mTvShenGangTong'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * After this the controller's header views are null and must not be touched.
   */
  @Override public void unbind(T target) {
    target.mTvHuGangTong = null;
    target.mTvShenGangTong = null;
  }
}
