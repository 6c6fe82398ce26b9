/*
 * Connects BindContinueActivity's annotated fields to the views with matching ids in the source.
 * Clicks on the complete-bind and cancel buttons go to the activity's onClick, and unbind clears
 * the same five fields.
 */
package com.dalterel.ztc.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalterel.ztc.R;
import com.dalterel.ztc.widget.CircleImageView;

public class BindContinueActivity$$ViewBinder<T extends BindContinueActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails if its id is absent from the source and names the field in
   * its message, so a layout missing any of these views cannot bind.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_avatar, "field 'mAvatar'");
    target.mAvatar = finder.castView(view, R.id.iv_avatar, "field 'mAvatar'");
    view = finder.findRequiredView(source, R.id.tv_bound_continue_prompt, "field 'tvBoundContinuePrompt'");
    target.tvBoundContinuePrompt = finder.castView(view, R.id.tv_bound_continue_prompt, "field 'tvBoundContinuePrompt'");
    view = finder.findRequiredView(source, R.id.btn_completeBind, "field 'btnCompleteBind' and method 'onClick'");
    target.btnCompleteBind = finder.castView(view, R.id.btn_completeBind, "field 'btnCompleteBind'");
    // DebouncingOnClickListener drops a second click that comes in quick succession, so a fast
    // double tap calls onClick once; both buttons share that onClick, which tells them apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onClick'");
    target.btnCancel = finder.castView(view, R.id.btn_cancel, "field 'btnCancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_prompt, "field 'tvBottomPrompt'");
    target.tvBottomPrompt = finder.castView(view, R.id.tv_prompt, "field 'tvBottomPrompt'");
  }

  /**
   * Only field references are cleared; the click listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.mAvatar = null;
    target.tvBoundContinuePrompt = null;
    target.btnCompleteBind = null;
    target.btnCancel = null;
    target.tvBottomPrompt = null;
  }
}
