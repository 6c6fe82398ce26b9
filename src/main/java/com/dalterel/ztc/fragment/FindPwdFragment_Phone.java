/*
 * Lets a user reset a password by phone number: request a code for a valid mobile number, then
 * submit the number, code and new password. The layout comes from setLayout, views are bound in
 * onCreateView, and initData2Presenter builds the countdown and sets the eye icon state. onClick
 * routes clicks by view id, and both requests are configured on the static Api builder before
 * Api.getInstance() runs them. On a true result the fragment broadcasts PwdUpdate and finishes its
 * activity.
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

public class FindPwdFragment_Phone extends BaseFragment {
    @Bind(R.id.button)
    TextView verificationCode;
    @Bind(R.id.username)
    EditText username;
    @Bind(R.id.et_verificationCode)
    EditText verificationCodeET;
    @Bind(R.id.password)
    EditText password;
    @Bind(R.id.btn_findPwd)
    Button btnFindPwd;
    @Bind(R.id.iv_eye)
    ImageView ivEye;
    /**
     * Countdown attached to the code button; it is built in initData2Presenter and started by
     * getCode.
     */
    private TimeCount timeCountObj;

    //Fragment的布局
    @Override
    protected View setLayout() {
        return View.inflate(activity, R.layout.fragment_phonefindpwd, null);
    }

    //加载Fragment的数据
    @Override
    protected void initData2Presenter() {
        timeCountObj = new TimeCount(getActivity(), verificationCode, TimeCount.millisInFuture, TimeCount.countDownInterval);
        // Starts in the selected state, which isOpenPwd treats as password hidden.
        ivEye.setSelected(true);
    }


    //Fragment的点击事件
    @OnClick({R.id.button, R.id.iv_eye,R.id.btn_findPwd})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button:
                getCode();
                break;
            case R.id.iv_eye:
                isOpenPwd();
                break;
            case R.id.btn_findPwd:
                findPasswordFromMobile();
                break;
        }
    }

    private void isOpenPwd() {
        // Selected switches to the visible-password variation alone, with no class bit. Unselected
        // restores text class plus password variation.
        if (ivEye.isSelected()) {
            ivEye.setSelected(false);
            password.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            // Changing the input type moves the caret, so it is placed after the last character
            // again.
            password.setSelection(password.length());
        } else {
            ivEye.setSelected(true);
            password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            password.setSelection(password.length());
        }
    }


    /**
     * The request goes out only when all three fields are non-empty after trimming and the number
     * passes isMobileNO. A number that fails the check produces a toast.
     */
    private void findPasswordFromMobile() {
        if (TextUtils.isEmpty(username.getText().toString().trim())) {
        } else if (TextUtils.isEmpty(password.getText().toString().trim())) {
        } else if (TextUtils.isEmpty(verificationCodeET.getText().toString().trim())) {
        } else {
            if (VerificationUtil.isMobileNO(username.getText().toString().trim())) {
                // Sends mobile, code and password; the code is not trimmed, while the other two
                // are.
                Api.post("/user/findpasswdfrommobile.html").
                        addParams("mobile", username.getText().toString().trim()).
                        addParams("code", verificationCodeET.getText().toString()).
                        addParams("password", password.getText().toString().trim());
                // executePost runs the POST prepared just above, and any error appears as a toast
                // prefixed with "msg:".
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
                            // Covers the case where the fragment has been detached by the time the
                            // response arrives.
                            if (getActivity() != null) {
                                getActivity().finish();
                            }
                        }
                    }
                });
            } else {
                Toast.makeText(getActivity(), getString(R.string.please_mobile_correct), Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * Requests a code from /user/sendcode.html with type findpasswd. An empty field does nothing,
     * and a number that fails isMobileNO shows a toast.
     */
    private void getCode() {
        if (!TextUtils.isEmpty(username.getText().toString().trim())) {
            if (VerificationUtil.isMobileNO(username.getText().toString().trim())) {
                Api.get("/user/sendcode.html").
                        addParams("mobile", username.getText().toString()).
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
                // Starts right after dispatch, whatever the response; onResponse ignores the
                // result.
                timeCountObj.start();
            } else {
                Toast.makeText(getActivity(), getString(R.string.please_mobile_correct), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @Bind fields on the freshly created root via
        // FindPwdFragment_Phone$$ViewBinder.
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinds after the base class tears down the view, nulling every bound field.
        ButterKnife.unbind(this);
    }
}
