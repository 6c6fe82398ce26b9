/*
 * Binds the password screen's three input fields and its submit button by id, casting each found
 * view to the field's type. unbind nulls the same four fields.
 */
package com.dalterel.ztc.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class UpdatePwdActivity$$ViewBinder<T extends UpdatePwdActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup is required, so a layout lacking any of these ids fails at bind with the quoted
     * field name.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.et_oldPwd, "field 'etOldPwd'");
        target.etOldPwd = finder.castView(view, R.id.et_oldPwd, "field 'etOldPwd'");
        view = finder.findRequiredView(source, R.id.et_NewPwd, "field 'etNewPwd'");
        target.etNewPwd = finder.castView(view, R.id.et_NewPwd, "field 'etNewPwd'");
        view = finder.findRequiredView(source, R.id.et_confirmPwd, "field 'etConfirmPwd'");
        target.etConfirmPwd = finder.castView(view, R.id.et_confirmPwd, "field 'etConfirmPwd'");
        view = finder.findRequiredView(source, R.id.btn_update_pwd, "field 'btnUpdatePwd'");
        target.btnUpdatePwd = finder.castView(view, R.id.btn_update_pwd, "field 'btnUpdatePwd'");
    }

    @Override public void unbind(T target) {
        target.etOldPwd = null;
        target.etNewPwd = null;
        target.etConfirmPwd = null;
        target.btnUpdatePwd = null;
    }
}
