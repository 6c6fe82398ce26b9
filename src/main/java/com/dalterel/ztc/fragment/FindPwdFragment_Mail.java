/*
 * Lets a user reset a password by email: enter an address, request a code, then submit the
 * address, code and new password. Clicks arrive through the generated binder into onClick, which
 * dispatches by view id to the code request, the visibility toggle or the reset request. Both
 * requests are configured on the static Api.get or Api.post builder and then run through
 * Api.getInstance(), so the builder call must come first. A successful reset posts a PwdUpdate
 * event on EventBus and closes the host activity.
 */
package com.dalterel.ztc.fragment;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalterel.ztc.R;
import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.NoResultCallBack;
import com.dalterel.ztc.event.PwdUpdate;
import com.dalterel.ztc.util.TimeCount;
import com.dalterel.ztc.util.VerificationUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * Description:用户找回密码使用邮箱方式的fragment
 */
public class FindPwdFragment_Mail extends BaseFragment {
    @Bind(R.id.tv_verification_code)
    TextView verificationCodeTv;
    @Bind(R.id.username)
    EditText username;
    @Bind(R.id.password)
    EditText password;
    @Bind(R.id.et_verificationCode)
    EditText etVerificationCode;
    @Bind(R.id.btn_FindPwd)
    Button btnFindPwd;
    @Bind(R.id.iv_eye)
    ImageView ivEye;
    /**
     * Drives the countdown shown on verificationCodeTv after a code is requested. It is created in
     * initData2Presenter, so getCode relies on that having run first.
     */
    private TimeCount timeCountObj;

    @Override
    protected View setLayout() {
        return View.inflate(activity, R.layout.fragment_mailfindpwd, null);
    }

    @Override
    protected void initData2Presenter() {

        timeCountObj = new TimeCount(getActivity(), verificationCodeTv, TimeCount.millisInFuture, TimeCount.countDownInterval);
        // Selected means the password is currently hidden; isOpenPwd reads and flips this flag.
        ivEye.setSelected(true);
    }


    @OnClick({R.id.tv_verification_code, R.id.btn_FindPwd, R.id.iv_eye})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_verification_code:
                getCode();
                break;
            case R.id.iv_eye:
                isOpenPwd();
                break;
            case R.id.btn_FindPwd:
                findPasswordFromMail();
                break;

        }
    }

    private void isOpenPwd() {
        // Selected switches to the visible-password variation alone, with no class bit. Unselected
        // restores text class plus password variation.
        if (ivEye.isSelected()) {
            ivEye.setSelected(false);
            password.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            // Changing the input type moves the caret, so it is put back after the last character;
            // with 8 characters it lands at index 8.
            password.setSelection(password.length());
        } else {
            ivEye.setSelected(true);
            password.setInputType( InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            password.setSelection(password.length());
        }
    }


    /**
     * Submits only when username, password and code are all non-empty after trimming and username
     * passes the email check. An address that fails the check shows a toast instead.
     */
    private void findPasswordFromMail() {
        if (TextUtils.isEmpty(username.getText().toString().trim())) {
        } else if (TextUtils.isEmpty(password.getText().toString().trim())) {
        } else if (TextUtils.isEmpty(etVerificationCode.getText().toString().trim())) {
        } else {
            if (VerificationUtil.isValidateEmailAddress(username.getText().toString().trim())) {
                // Builds the POST on the static builder. The code is sent as typed, while mail and
                // password are trimmed.
                Api.post("/user/findpasswdfrommail.html").
                        addParams("mail", username.getText().toString().trim()).
                        addParams("code", etVerificationCode.getText().toString()).
                        addParams("password", password.getText().toString().trim());
                // Runs the request just configured. A true response means success; a false one
                // leaves the page open without a message.
                Api.getInstance().executePost(new NoResultCallBack() {
                    @Override
                    public void onError(String msg) {
                        Toast.makeText(getActivity(), "msg:" + msg, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(Boolean response) {
                        //呼叫另外一个Fragment來实现 加载，然后关闭这个页面
                        if (response) {
                            EventBus.getDefault().post(new PwdUpdate());
                            // The callback can arrive after the fragment has left its activity, in
                            // which case getActivity() is null and finishing is skipped.
                            if (getActivity() != null) {
                                getActivity().finish();
                            }
                        }
                    }
                });

            } else {
                Toast.makeText(getActivity(), getString(R.string.please_mail_correct), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * An empty username does nothing, and an address that fails the email check shows a toast.
     */
    private void getCode() {
        if (!TextUtils.isEmpty(username.getText().toString().trim())) {
            if (VerificationUtil.isValidateEmailAddress(username.getText().toString().trim())) {
                Api.get("/user/sendcodefrommail.html").
                        addParams("mail", username.getText().toString()).
                        addParams("type", "findpasswd");
                Api.getInstance().execute(new NoResultCallBack() {
                    @Override
                    public void onError(String msg) {
                        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(Boolean response) {
                    }
                });
                // The countdown starts as soon as the request is dispatched, not when the server
                // answers, so it runs even when onError fires.
                timeCountObj.start();
            } else {
                Toast.makeText(getActivity(), getString(R.string.please_mail_correct), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @Bind fields from root through FindPwdFragment_Mail$$ViewBinder.
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields through the generated unbind once the view hierarchy is torn
        // down.
        ButterKnife.unbind(this);
    }
}
