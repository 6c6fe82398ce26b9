/*
 * ButterKnife-generated binder for the mail password-recovery fragment. It wires the fragment's
 * six view fields to views found in source and routes clicks on three of them to the fragment's
 * single onClick. bind must run before the fragment touches those fields, and unbind clears them
 * again.
 */
package com.dalterel.ztc.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalterel.ztc.R;

public class FindPwdFragment_Mail$$ViewBinder<T extends FindPwdFragment_Mail> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Each step finds the view by id with findRequiredView, which fails with the quoted field
        // description if the id is absent. castView then casts the view to the field's type, and
        // the same description names the field in any cast error.
        View view;
        view = finder.findRequiredView(source, R.id.tv_verification_code, "field 'verificationCodeTv' and method 'onClick'");
        target.verificationCodeTv = finder.castView(view, R.id.tv_verification_code, "field 'verificationCodeTv'");
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // handled, so rapid taps reach onClick once. onClick then chooses the action by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.username, "field 'username'");
        target.username = finder.castView(view, R.id.username, "field 'username'");
        view = finder.findRequiredView(source, R.id.password, "field 'password'");
        target.password = finder.castView(view, R.id.password, "field 'password'");
        view = finder.findRequiredView(source, R.id.et_verificationCode, "field 'etVerificationCode'");
        target.etVerificationCode = finder.castView(view, R.id.et_verificationCode, "field 'etVerificationCode'");
        view = finder.findRequiredView(source, R.id.btn_FindPwd, "field 'btnFindPwd' and method 'onClick'");
        target.btnFindPwd = finder.castView(view, R.id.btn_FindPwd, "field 'btnFindPwd'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_eye, "field 'ivEye' and method 'onClick'");
        target.ivEye = finder.castView(view, R.id.iv_eye, "field 'ivEye'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Only the field references are cleared; the click listeners stay set on the views themselves.
     */
    @Override
    public void unbind(T target) {
        target.verificationCodeTv = null;
        target.username = null;
        target.password = null;
        target.etVerificationCode = null;
        target.btnFindPwd = null;
        target.ivEye = null;
    }
}
