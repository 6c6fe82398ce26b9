/*
 * Binds the views of a MineFragment layout to the fragment's fields and routes their clicks to its
 * single onClick method. bind looks up each view by id in the given source, casts it to the
 * field's type and stores it, then attaches a debouncing click listener wherever a click handler
 * is declared. unbind later clears the stored fields. bind must run before the fragment reads any
 * of these fields.
 */
package com.dalterel.ztc.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalterel.ztc.R;

/**
 * The type parameter lets one binder serve MineFragment and its subclasses, since every field
 * write and the onClick call go through target.
 */
public class MineFragment$$ViewBinder<T extends com.dalterel.ztc.fragment.MineFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception naming the field and method from the description string
    // when the id is not in the layout, so every id used here must exist in the inflated view.
    view = finder.findRequiredView(source, R.id.iv_avatar_login, "field 'ivAvatarLogin' and method 'onClick'");
    target.ivAvatarLogin = finder.castView(view, R.id.iv_avatar_login, "field 'ivAvatarLogin'");
    // DebouncingOnClickListener drops further clicks until the current one is handled, then passes
    // the view to doClick. All thirteen listeners in bind call the same target.onClick, which
    // tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_nickname, "field 'tvNickname'");
    target.tvNickname = finder.castView(view, R.id.tv_nickname, "field 'tvNickname'");
    view = finder.findRequiredView(source, R.id.swipeRefresh, "field 'mSwipeRefresh'");
    target.mSwipeRefresh = finder.castView(view, R.id.swipeRefresh, "field 'mSwipeRefresh'");
    view = finder.findRequiredView(source, R.id.tv_noLoginPrompt, "field 'tvNoLoginPrompt' and method 'onClick'");
    target.tvNoLoginPrompt = finder.castView(view, R.id.tv_noLoginPrompt, "field 'tvNoLoginPrompt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_personalCenter, "field 'tvPersonalCenter' and method 'onClick'");
    target.tvPersonalCenter = finder.castView(view, R.id.tv_personalCenter, "field 'tvPersonalCenter'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // No cast is needed here because the target field is declared as a plain View.
    view = finder.findRequiredView(source, R.id.tv_information_prompt, "field 'tvInformationPrompt'");
    target.tvInformationPrompt = view;
    view = finder.findRequiredView(source, R.id.rl_set_feedback, "field 'mSetFeedBack'");
    target.mSetFeedBack = finder.castView(view, R.id.rl_set_feedback, "field 'mSetFeedBack'");
    view = finder.findRequiredView(source, R.id.iv_edit, "field 'ivEdit' and method 'onClick'");
    target.ivEdit = finder.castView(view, R.id.iv_edit, "field 'ivEdit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The ids from here on have a click handler but no field, so they are looked up only to attach
    // the listener and are never stored on the target.
    view = finder.findRequiredView(source, R.id.tv_meeting, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_collection, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_attention, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_footprints, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_information_set, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_push_set, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_recommend, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_set, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_feedback, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears only the eight stored view fields, so the fragment no longer holds the old views. The
   * click listeners set in bind are left on the views.
   */
  @Override
  public void unbind(T target) {
    target.ivAvatarLogin = null;
    target.tvNickname = null;
    target.mSwipeRefresh = null;
    target.tvNoLoginPrompt = null;
    target.tvPersonalCenter = null;
    target.tvInformationPrompt = null;
    target.mSetFeedBack = null;
    target.ivEdit = null;
  }
}
