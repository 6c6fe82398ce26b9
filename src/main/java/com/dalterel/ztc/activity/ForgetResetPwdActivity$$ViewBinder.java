/*
 * Binds the two password fields of the reset-password screen and sends clicks on the reset button
 * to the activity's onClick. The clicks pass through a debouncing listener. unbind clears only the
 * two fields; the button's listener stays on the view.
 */
package com.dalterel.ztc.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalterel.ztc.R;

public class ForgetResetPwdActivity$$ViewBinder<T extends com.dalterel.ztc.activity.ForgetResetPwdActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.password, "field 'etPassword'");
    target.etPassword = finder.castView(view, R.id.password, "field 'etPassword'");
    view = finder.findRequiredView(source, R.id.password_confirm, "field 'etPasswordConfirm'");
    target.etPasswordConfirm = finder.castView(view, R.id.password_confirm, "field 'etPasswordConfirm'");
    view = finder.findRequiredView(source, R.id.btn_resetPwd, "method 'onClick'");
    // ButterKnife's debouncing listener drops further clicks until it re-enables on the next
    // main-thread post, so a quick double tap sends only one reset.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.etPassword = null;
    target.etPasswordConfirm = null;
  }
}
