/*
 * ButterKnife-generated binder for the phone password-recovery fragment. It looks up six views in
 * source, assigns them to the fragment's fields, and sends clicks on the code button, the reset
 * button and the eye icon to the fragment's onClick. unbind reverses only the field assignments.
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

public class FindPwdFragment_Phone$$ViewBinder<T extends FindPwdFragment_Phone> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the given description if R.id.button is missing from the
        // layout. The result is cast to View, then castView casts it to TextView for
        // verificationCode.
        view = (View) finder.findRequiredView(source, R.id.button, "field 'verificationCode' and method 'onClick'");
        target.verificationCode = (TextView) finder.castView(view, R.id.button, "field 'verificationCode'");
        // The debouncing listener passes only the first of a burst of fast clicks to onClick,
        // which picks the action by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.username, "field 'username'");
        target.username = (EditText) finder.castView(view, R.id.username, "field 'username'");
        view = (View) finder.findRequiredView(source, R.id.et_verificationCode, "field 'verificationCodeET'");
        target.verificationCodeET = (EditText) finder.castView(view, R.id.et_verificationCode, "field 'verificationCodeET'");
        view = (View) finder.findRequiredView(source, R.id.password, "field 'password'");
        target.password = (EditText) finder.castView(view, R.id.password, "field 'password'");
        // The reset button id here is btn_findPwd with a lower-case f, unlike btn_FindPwd in the
        // mail binder, so this id must match the phone layout the fragment inflates.
        view = (View) finder.findRequiredView(source, R.id.btn_findPwd, "field 'btnFindPwd' and method 'onClick'");
        target.btnFindPwd = (Button) finder.castView(view, R.id.btn_findPwd, "field 'btnFindPwd'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_eye, "field 'ivEye' and method 'onClick'");
        target.ivEye = (ImageView) finder.castView(view, R.id.iv_eye, "field 'ivEye'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Sets all six fields back to null; the listeners remain attached to the views.
     */
    @Override
    public void unbind(T target) {
        target.verificationCode = null;
        target.username = null;
        target.verificationCodeET = null;
        target.password = null;
        target.btnFindPwd = null;
        target.ivEye = null;
    }
}
