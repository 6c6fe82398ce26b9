/*
 * Wires the register screen's views into a RegisterActivity and detaches them again. bind looks up
 * each required view by id in source, casts it into the matching field of target, and gives the
 * register button a debouncing click listener that calls target.onClick. unbind nulls the same
 * four fields.
 */
package com.dalterel.ztc.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalterel.ztc.R;

/**
 * T is bounded to RegisterActivity so bind can write its package-private fields directly from this
 * same package.
 */
public class RegisterActivity$$ViewBinder<T extends com.dalterel.ztc.activity.RegisterActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names the field, and findRequiredView reports it in its error when the id is
    // absent from source.
    view = finder.findRequiredView(source, R.id.username, "field 'username'");
    target.username = finder.castView(view, R.id.username, "field 'username'");
    view = finder.findRequiredView(source, R.id.password, "field 'password'");
    target.password = finder.castView(view, R.id.password, "field 'password'");
    view = finder.findRequiredView(source, R.id.password_confirm, "field 'passwordConfirm'");
    target.passwordConfirm = finder.castView(view, R.id.password_confirm, "field 'passwordConfirm'");
    view = finder.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onClick'");
    target.btnRegister = finder.castView(view, R.id.btn_register, "field 'btnRegister'");
    // The listener goes on the view just stored in btnRegister. target is final so the anonymous
    // class can capture it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  /**
   * Clears only the fields that bind set. The click listener stays attached to the button.
   */
  @Override public void unbind(T target) {
    target.username = null;
    target.password = null;
    target.passwordConfirm = null;
    target.btnRegister = null;
  }
}
