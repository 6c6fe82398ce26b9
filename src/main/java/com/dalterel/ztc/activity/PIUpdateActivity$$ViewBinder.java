/*
 * Attaches the profile-update layout views to a PIUpdateActivity. bind finds each of thirteen
 * required views and stores it in the matching protected field. Four of them get a debounced
 * listener that calls the activity's single onClick: the verification label and the phone, mail
 * and password buttons. unbind nulls all thirteen fields, leaving the listeners on the views.
 */
package com.dalterel.ztc.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalterel.ztc.R;

public class PIUpdateActivity$$ViewBinder<T extends PIUpdateActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing, so the layout must contain all thirteen views.
    view = finder.findRequiredView(source, R.id.et_bound_tel, "field 'etBoundTel'");
    target.etBoundTel = finder.castView(view, R.id.et_bound_tel, "field 'etBoundTel'");
    // The id tv_bound_tel_verification is stored in btnBoundTelVerification. castView checks that
    // the view fits the field's declared type, TextView.
    view = finder.findRequiredView(source, R.id.tv_bound_tel_verification, "field 'btnBoundTelVerification' and method 'onClick'");
    target.btnBoundTelVerification = finder.castView(view, R.id.tv_bound_tel_verification, "field 'btnBoundTelVerification'");
    // A debounced listener ignores repeat clicks until its reset runs, so a double tap calls
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_verification_code must be an EditText in the layout, since castView casts it to that
    // field's type.
    view = finder.findRequiredView(source, R.id.tv_verification_code, "field 'etVerificationCode'");
    target.etVerificationCode = finder.castView(view, R.id.tv_verification_code, "field 'etVerificationCode'");
    // The phone button is both stored and clickable, so it gets a field assignment followed by a
    // listener on the same view.
    view = finder.findRequiredView(source, R.id.btn_bound_phone, "field 'btnBoundPhone' and method 'onClick'");
    target.btnBoundPhone = finder.castView(view, R.id.btn_bound_phone, "field 'btnBoundPhone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_bound_tel, "field 'llBoundTel'");
    target.llBoundTel = finder.castView(view, R.id.ll_bound_tel, "field 'llBoundTel'");
    // tv_mail is cast to the EditText field tvMail.
    view = finder.findRequiredView(source, R.id.tv_mail, "field 'tvMail'");
    target.tvMail = finder.castView(view, R.id.tv_mail, "field 'tvMail'");
    view = finder.findRequiredView(source, R.id.btn_bound_mail, "field 'btnBoundMail' and method 'onClick'");
    target.btnBoundMail = finder.castView(view, R.id.btn_bound_mail, "field 'btnBoundMail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three LinearLayout fields hold the phone, email and password sections.
    view = finder.findRequiredView(source, R.id.ll_bound_email, "field 'llBoundEmail'");
    target.llBoundEmail = finder.castView(view, R.id.ll_bound_email, "field 'llBoundEmail'");
    view = finder.findRequiredView(source, R.id.tv_current_pwd, "field 'tvCurrentPwd'");
    target.tvCurrentPwd = finder.castView(view, R.id.tv_current_pwd, "field 'tvCurrentPwd'");
    view = finder.findRequiredView(source, R.id.tv_new_pwd, "field 'tvNewPwd'");
    target.tvNewPwd = finder.castView(view, R.id.tv_new_pwd, "field 'tvNewPwd'");
    view = finder.findRequiredView(source, R.id.tv_confirm_pwd, "field 'tvConfirmPwd'");
    target.tvConfirmPwd = finder.castView(view, R.id.tv_confirm_pwd, "field 'tvConfirmPwd'");
    // The password-update button is the last of the four click sources and also routes to onClick.
    view = finder.findRequiredView(source, R.id.btn_update_pwd, "field 'btnUpdatePwd' and method 'onClick'");
    target.btnUpdatePwd = finder.castView(view, R.id.btn_update_pwd, "field 'btnUpdatePwd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_update_pwd, "field 'llUpdatePwd'");
    target.llUpdatePwd = finder.castView(view, R.id.ll_update_pwd, "field 'llUpdatePwd'");
  }

  /**
   * Only the activity's references are cleared; the views keep their listeners.
   */
  @Override public void unbind(T target) {
    target.etBoundTel = null;
    target.btnBoundTelVerification = null;
    target.etVerificationCode = null;
    target.btnBoundPhone = null;
    target.llBoundTel = null;
    target.tvMail = null;
    target.btnBoundMail = null;
    target.llBoundEmail = null;
    target.tvCurrentPwd = null;
    target.tvNewPwd = null;
    target.tvConfirmPwd = null;
    target.btnUpdatePwd = null;
    target.llUpdatePwd = null;
  }
}
