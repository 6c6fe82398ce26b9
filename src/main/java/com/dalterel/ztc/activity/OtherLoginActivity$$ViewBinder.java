/*
 * Connects the login screen's layout views to an OtherLoginActivity. bind looks up each required
 * view in source and stores four of them in the activity's fields. It also routes clicks from
 * seven views to the activity's single onClick: the area-code label, the login button, the
 * register and find-password labels, and three icon views. unbind clears only the four stored
 * fields, so bind must have run before the activity reads them.
 */
package com.dalterel.ztc.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalterel.ztc.R;

public class OtherLoginActivity$$ViewBinder<T extends OtherLoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the layout, and the description string
    // names the field or method in that error.
    view = finder.findRequiredView(source, R.id.username, "field 'username'");
    target.username = finder.castView(view, R.id.username, "field 'username'");
    view = finder.findRequiredView(source, R.id.password, "field 'password'");
    target.password = finder.castView(view, R.id.password, "field 'password'");
    view = finder.findRequiredView(source, R.id.tv_errPrompt, "field 'tvErrPrompt'");
    target.tvErrPrompt = finder.castView(view, R.id.tv_errPrompt, "field 'tvErrPrompt'");
    // The area-code label is both a field and a click source, so the same view gets the field
    // assignment and a listener.
    view = finder.findRequiredView(source, R.id.tv_areaCode, "field 'tvAreaCode' and method 'onClick'");
    target.tvAreaCode = finder.castView(view, R.id.tv_areaCode, "field 'tvAreaCode'");
    // A DebouncingOnClickListener ignores further clicks until its reset runs on the main thread,
    // so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_login, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_register, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_find_pwd, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_qq, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_wx, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_wb, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * The click listeners set in bind stay on the views; only the activity's references are dropped
   * here.
   */
  @Override public void unbind(T target) {
    target.username = null;
    target.password = null;
    target.tvErrPrompt = null;
    target.tvAreaCode = null;
  }
}
