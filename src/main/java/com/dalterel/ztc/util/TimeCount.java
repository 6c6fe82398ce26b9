/*
 * Drives the countdown on a verification-code button. Each tick shows the whole seconds left and
 * disables the view, and the finish re-enables it with a retry text. The class constants give a
 * 60-second run with 1-second ticks.
 */
package com.dalterel.ztc.util;

import android.app.Activity;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.dalterel.ztc.R;

import java.text.MessageFormat;

/**
 * 获取验证计时控制器
 */
public class TimeCount extends CountDownTimer {

    private TextView verificationCode;
    private Activity activity;

    public TimeCount(Activity activity, TextView verificationCode, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.verificationCode = verificationCode;
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division drops the fraction, so 59,400 ms remaining shows 59 followed by the
        // R.string.s suffix.
        verificationCode.setText(MessageFormat.format("{0}{1}", String.valueOf(millisUntilFinished / 1000), activity.getString(R.string.s)));
        verificationCode.setEnabled(false);
    }

    @Override
    public void onFinish() {
        verificationCode.setText(activity.getString(R.string.again_get));
        verificationCode.setEnabled(true);
    }

    /**
     * Restores the initial label and enables the view; it changes only the TextView.
     */
    public void reset() {
        verificationCode.setText(activity.getString(R.string.get_verification_code));
        verificationCode.setEnabled(true);
    }

    /**
     * 60,000 ms; together with the 1,000 ms countDownInterval a run gives about 60 ticks.
     */
    public static final int millisInFuture = 1000 * 60;

    public static final int countDownInterval = 1000;


}
