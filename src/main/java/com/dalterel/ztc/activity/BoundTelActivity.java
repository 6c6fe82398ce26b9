/*
 * Binds a mobile number to the account in two steps. The verification button checks the number,
 * asks the server to send a code and starts a countdown on that button. The bind button then posts
 * the number, the code and the cached access token. On success it posts two EventBus events, one
 * carrying the number and the viewId from the intent, then shows a toast and finishes. The
 * countdown object is created in initData, so that must run before any click.
 */
package com.dalterel.ztc.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.dalterel.ztc.R;
import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.NoResultCallBack;
import com.dalterel.ztc.event.InfoChangeEvent;
import com.dalterel.ztc.fragment.quotation.QuotationTabFragment;
import com.dalterel.ztc.util.ACache;
import com.dalterel.ztc.util.TimeCount;
import com.dalterel.ztc.util.VerificationUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 绑定手机
 */

public class BoundTelActivity extends PIUpdateActivity {

    private TimeCount timeCountObj;
    private int viewId;

    @Override
    protected String setTitle() {
        return getString(R.string.bound_phone);
    }

    @Override
    protected void initData() {
        llBoundTel.setVisibility(View.VISIBLE);
        // viewId defaults to 0 when the intent has no such extra, and it is passed unchanged in
        // the InfoChangeEvent.
        viewId = getIntent().getIntExtra("viewId", 0);
        timeCountObj = new TimeCount(this, btnBoundTelVerification, TimeCount.millisInFuture, TimeCount.countDownInterval);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == btnBoundTelVerification.getId()) {
            getCode();
        } else if (view.getId() == btnBoundPhone.getId()) {
            boundMobile();
        }
    }

    private void getCode() {
        // An empty number does nothing at all and shows no toast; only a non-empty number that
        // fails the mobile format check shows a message.
        if (!TextUtils.isEmpty(etBoundTel.getText().toString().trim())) {
            if (!VerificationUtil.isMobileNO(etBoundTel.getText().toString().trim())) {
                Toast.makeText(this, getString(R.string.please_mobile_correct), Toast.LENGTH_SHORT).show();
            } else {
                Api.get("/user/sendcode.html").addParams("mobile", etBoundTel.getText().toString())
                        .addParams("type", "bindingmobile");
                Api.getInstance().execute(new NoResultCallBack() {
                    @Override
                    public void onError(String msg) {
                        Toast.makeText(BoundTelActivity.this, msg, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(Boolean response) {

                    }
                });
                // The countdown starts as soon as the request is handed off, without waiting for
                // the response, so it runs even when the request later fails.
                timeCountObj.start();
            }
        }
    }

    /**
     * 绑定手机
     */
    private void boundMobile() {
        // Both the number and the code must be non-empty after trimming; otherwise the click is
        // ignored silently.
        if (!TextUtils.isEmpty(etBoundTel.getText().toString().trim()) && !TextUtils.isEmpty(etVerificationCode.getText().toString().trim())) {
            Api.post("/user/bindingmobile.html").addParams("access_token", ACache.get(BoundTelActivity.this).getAsString("access_token_New"))
                    .addParams("mobile", etBoundTel.getText().toString().trim())
                    .addParams("code", etVerificationCode.getText().toString());
            Api.getInstance().executePost(new NoResultCallBack() {
                @Override
                public void onError(String msg) {
                    Toast.makeText(BoundTelActivity.this, msg, Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onResponse(Boolean response) {
                    // Only a true response triggers the events, the toast and finish; false leaves
                    // the form as it is.
                    if (response) {
                        EventBus.getDefault().post(new InfoChangeEvent(etBoundTel.getText().toString().trim(), viewId));
                        EventBus.getDefault().post(new QuotationTabFragment.BoundMobileSuc());
                        Toast.makeText(BoundTelActivity.this, getString(R.string.bound_success), Toast.LENGTH_SHORT).show();
                        finish();
                    }
                }
            });
        }
    }
}
