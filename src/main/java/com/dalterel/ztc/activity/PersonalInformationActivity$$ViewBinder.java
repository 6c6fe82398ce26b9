/*
 * Binds the personal information screen's views into PersonalInformationActivity and sends its row
 * clicks to the activity. bind looks up each required view in source, casts it to the field's
 * declared type and stores it on target. Seven rows get a debouncing listener that calls
 * target.onClick with the clicked view; the phone-binding row is both stored and wired. unbind
 * nulls the eleven stored view fields, and the click listeners stay on the views.
 */
package com.dalterel.ztc.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalterel.ztc.R;
import com.dalterel.ztc.widget.CircleImageView;
import com.dalterel.ztc.widget.ToggleButton;

/**
 * T may be PersonalInformationActivity or a subclass, so the same binder serves both; the fields
 * it writes must not be private.
 */
public class PersonalInformationActivity$$ViewBinder<T extends com.dalterel.ztc.activity.PersonalInformationActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an exception when the id is absent from source, and the quoted
    // description names the field in that error, so a layout missing any of these ids cannot bind.
    view = finder.findRequiredView(source, R.id.avatar_civ, "field 'avatarCiv'");
    target.avatarCiv = finder.castView(view, R.id.avatar_civ, "field 'avatarCiv'");
    view = finder.findRequiredView(source, R.id.tv_username, "field 'tvUsername'");
    target.tvUsername = finder.castView(view, R.id.tv_username, "field 'tvUsername'");
    view = finder.findRequiredView(source, R.id.tv_nickname, "field 'tvNickname'");
    target.tvNickname = finder.castView(view, R.id.tv_nickname, "field 'tvNickname'");
    view = finder.findRequiredView(source, R.id.tv_mobile, "field 'tvMobile'");
    target.tvMobile = finder.castView(view, R.id.tv_mobile, "field 'tvMobile'");
    view = finder.findRequiredView(source, R.id.wx_tb, "field 'wxTb'");
    target.wxTb = finder.castView(view, R.id.wx_tb, "field 'wxTb'");
    view = finder.findRequiredView(source, R.id.qq_tb, "field 'qqTb'");
    target.qqTb = finder.castView(view, R.id.qq_tb, "field 'qqTb'");
    view = finder.findRequiredView(source, R.id.sina_tb, "field 'sinaTb'");
    target.sinaTb = finder.castView(view, R.id.sina_tb, "field 'sinaTb'");
    view = finder.findRequiredView(source, R.id.rl_wx, "field 'rlWx'");
    target.rlWx = finder.castView(view, R.id.rl_wx, "field 'rlWx'");
    view = finder.findRequiredView(source, R.id.rl_qq, "field 'rlQQ'");
    target.rlQQ = finder.castView(view, R.id.rl_qq, "field 'rlQQ'");
    view = finder.findRequiredView(source, R.id.rl_sina, "field 'rlSina'");
    target.rlSina = finder.castView(view, R.id.rl_sina, "field 'rlSina'");
    // The description names both the field and the click method because one lookup serves both:
    // the cast view is stored and the same view gets the listener.
    view = finder.findRequiredView(source, R.id.bound_phone_remove_rl, "field 'mRlBoundPhone' and method 'onClick'");
    target.mRlBoundPhone = finder.castView(view, R.id.bound_phone_remove_rl, "field 'mRlBoundPhone'");
    // ButterKnife's debouncing listener drops a quick second click before it is re-enabled, so a
    // double tap cannot start the target action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.avatar_rl, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.nickname_rl, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bound_email_rl, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.update_pwd_rl, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.more_msg_rl, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.login_out_rl, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only fields are cleared; target must not touch these views after unbind or it will hit null.
   */
  @Override
  public void unbind(T target) {
    target.avatarCiv = null;
    target.tvUsername = null;
    target.tvNickname = null;
    target.tvMobile = null;
    target.wxTb = null;
    target.qqTb = null;
    target.sinaTb = null;
    target.rlWx = null;
    target.rlQQ = null;
    target.rlSina = null;
    target.mRlBoundPhone = null;
  }
}
