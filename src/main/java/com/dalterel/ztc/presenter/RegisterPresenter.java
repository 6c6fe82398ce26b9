/*
 * Checks the password fields, shows a loading dialog and hands registration to RegisterModel. The
 * model reports back through registerFail or registerSuccess. Both close the dialog and then
 * inform the view. Closing the dialog also cancels the model's request through its dismiss
 * listener.
 */
package com.dalterel.ztc.presenter;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.dalterel.ztc.R;
import com.dalterel.ztc.bean.AccessTokenBean;
import com.dalterel.ztc.model.RegisterModel;
import com.dalterel.ztc.view.IRegisterView;
import com.dalterel.ztc.widget.LoadingDialog;

public class RegisterPresenter {

    /**
     * Created on the first register call that passes the checks, then reused for later calls.
     */
    private LoadingDialog loadingDialog;
    private RegisterModel model;
    private IRegisterView registerView;

    public RegisterPresenter(IRegisterView registerView) {
        this.registerView = registerView;
        model = new RegisterModel(this);
    }

    public void register(String mobile, String areaCode) {
        String passWord = registerView.getPassWord();
        String passWordCon = registerView.getPassWordConfirm();
        Context cxt = (Context) registerView;
        // If either password field is empty, the method returns without any message.
        if (TextUtils.isEmpty(passWord) || TextUtils.isEmpty(passWordCon)) {
            return;
        }
        if (!passWord.equals(passWordCon)) {
            registerView.registerFail(cxt.getString(R.string.pwdNotSame));
            return;
        }
        // Built only once, so the dismiss listener that cancels the model is attached only once.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(cxt);
            loadingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    model.cancel();
                }
            });
        }
        loadingDialog.show();
        // The passwords are read from the view a second time instead of reusing the locals checked
        // above.
        model.register(mobile, registerView.getPassWord(), registerView.getPassWordConfirm(), areaCode);
    }

    /**
     * Relies on register having created loadingDialog first. Dismissing it also fires the
     * listener, so model.cancel() runs after the result has arrived.
     */
    public void registerFail(String msg) {
        loadingDialog.dismiss();
        registerView.registerFail(msg);
    }

    public void registerSuccess(AccessTokenBean tokenBean) {
        loadingDialog.dismiss();
        registerView.registerSuccess(tokenBean);
    }
}
