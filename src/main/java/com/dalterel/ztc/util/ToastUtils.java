/*
 * Shows short toasts through one shared Toast, updating its text instead of creating a new one,
 * and limits how often it is shown. The three showToast overloads share isFastClick, so a show
 * from any of them suppresses all of them for 1.9 seconds.
 */
package com.dalterel.ztc.util;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.dalterel.ztc.widget.ToastDialog;

/**
 * 自定义Toast
 */
public class ToastUtils {
    private static long lastClickTime;
    /**
     * Made with the first caller's context and reused after that.
     */
    private static Toast toast = null;

    public static void showToast(Activity activity, String statuMsg) {

        if (activity != null) {
            if (toast == null) {
                toast = Toast.makeText(activity, statuMsg, Toast.LENGTH_SHORT);
            } else {
                toast.setText(statuMsg);
            }
            //防止连续点击多次或者当前的activity未显示时
            if (!isFastClick() && activity.equals(MyActivityManager.getInstance().currentActivity())) {
                toast.show();
            }
        }
    }

    /**
     * When isHidden is true the method does nothing, not even a text update.
     */
    public static void showToast(Context context, String statuMsg, boolean isHidden) {
        if (!isHidden) {
            if (toast == null) {
                toast = Toast.makeText(context, statuMsg, Toast.LENGTH_SHORT);
            } else {
                toast.setText(statuMsg);
            }
            //防止连续点击多次
            if (!isFastClick()) {
                toast.show();
            }
        }

    }

    public static void showToast(Context context, String message) {
        if (toast == null) {
            toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        } else {
            toast.setText(message);
        }
        //防止连续点击多次
        if (!isFastClick()) {
            toast.show();
        }
    }

    /**
     * Not throttled; each call builds a new ToastDialog.
     */
    public static void showDialogToast(Context context, String message) {
        ToastDialog dialog = new ToastDialog(context);
        dialog.showToast(message);
    }


    //防止连续点击多次  时间间隔为1.9秒
    private static synchronized boolean isFastClick() {
        long time = System.currentTimeMillis();
        // Suppressed calls do not move lastClickTime. If a toast shows at 0 ms, a call at 1,000 ms
        // is dropped and a call at 2,000 ms shows.
        if (time - lastClickTime < 1900) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
