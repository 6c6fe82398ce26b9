/*
 * Opens the quote screen that matches a security type, passing the security code as the "secucode"
 * extra.
 */
package com.dalterel.ztc.util;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.dalterel.ztc.activity.KChartActivity;
import com.dalterel.ztc.activity.KDerivativeActivity;
import com.dalterel.ztc.activity.KIndexActivity;

public class QuoJumpUtil {

    public static void jump(Context mActivity, String secuType, String secuCode) {
        // TextUtils.isEmpty treats null and "" alike, so either missing value starts nothing, and
        // the switch never receives a null string.
        if(TextUtils.isEmpty(secuType) || TextUtils.isEmpty(secuCode)){
            return ;
        }
        // Any type not listed below matches no case and opens no screen.
        switch (secuType) {
            case "mainsecu":
                mActivity.startActivity(new Intent(mActivity, KChartActivity.class)
                        .putExtra("secucode", secuCode));
                break;
            case "hkindex":
                mActivity.startActivity(new Intent(mActivity, KIndexActivity.class)
                        .putExtra("secucode", secuCode));
                break;
            // Both derivative types share one screen, so the type itself goes along as
            // "warrant_type" to tell them apart.
            case "rengourengu":
            case "niuxiong":
                mActivity.startActivity(new Intent(mActivity, KDerivativeActivity.class)
                        .putExtra("secucode", secuCode)
                        .putExtra("warrant_type",secuType));
                break;
        }
    }
}
