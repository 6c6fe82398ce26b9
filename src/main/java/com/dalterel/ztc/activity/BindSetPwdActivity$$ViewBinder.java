/*
 * Finds the two password fields and the avatar in the source and assigns them to
 * BindSetPwdActivity. Debounced clicks on the complete-bind button go to its no-argument onClick.
 */
package com.dalterel.ztc.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalterel.ztc.R;
import com.dalterel.ztc.widget.CircleImageView;

public class BindSetPwdActivity$$ViewBinder<T extends BindSetPwdActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.password, "field 'etPassword'");
    target.etPassword = finder.castView(view, R.id.password, "field 'etPassword'");
    view = finder.findRequiredView(source, R.id.password_confirm, "field 'etPasswordConfirm'");
    target.etPasswordConfirm = finder.castView(view, R.id.password_confirm, "field 'etPasswordConfirm'");
    view = finder.findRequiredView(source, R.id.iv_avatar, "field 'mAvatar'");
    target.mAvatar = finder.castView(view, R.id.iv_avatar, "field 'mAvatar'");
    // The button is looked up only to attach the listener; no field holds it, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.btn_completeBind, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick();
      }
    });
  }

  /**
   * Listeners stay on the views; only the three field references are dropped.
   */
  @Override public void unbind(T target) {
    target.etPassword = null;
    target.etPasswordConfirm = null;
    target.mAvatar = null;
  }
}
