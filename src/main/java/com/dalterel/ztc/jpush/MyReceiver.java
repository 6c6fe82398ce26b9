/*
 * Receives push SDK broadcasts and sorts them by intent action. Each broadcast first has its
 * extras rendered into one log line by printBundle. Registration, custom message, notification
 * received, rich push and connection events are only logged. Only the notification-opened action
 * does further work: processCustomMessage either launches the splash screen or hands the bundle to
 * the application object, depending on whether the activity manager's stack is empty. Exceptions
 * thrown during handling are caught and logged, so they do not leave onReceive.
 */
package com.dalterel.ztc.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.orhanobut.logger.Logger;
import com.dalterel.ztc.BaseApplication;
import com.dalterel.ztc.activity.SplashActivity;
import com.dalterel.ztc.util.MyActivityManager;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class MyReceiver extends BroadcastReceiver {
    private static final String TAG = "MyReceiver";

    @Override 
    public void onReceive(final Context context, Intent intent) {
        try {
            Bundle bundle = intent.getExtras();
            // printBundle runs before the action check, so the extras of every action are logged,
            // including unhandled ones. A null bundle makes it throw, and the catch below handles
            // that.
            Logger.t(TAG).d("[MyReceiver] onReceive 接受到的内容"+intent.getAction() + ", extras: " + printBundle(bundle));

            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                Logger.t(TAG).d("[MyReceiver] 接收Registration Id :" + regId);

            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                Logger.t(TAG).d("[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));

            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                Logger.t(TAG).d("[MyReceiver] 接收到推送下来的通知");
                // getInt yields 0 when the notification id extra is absent.
                int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                Logger.t(TAG).d("[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);

            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                Logger.d(TAG, "[MyReceiver] 用户点击打开了通知");
                processCustomMessage(context, bundle);

            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                Logger.t(TAG).d("[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // Defaults to false when the connection flag extra is missing.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                Logger.t(TAG).w("[MyReceiver]" + intent.getAction() + "\nconnected state change to " + connected);

            } else {
                Logger.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {
            Logger.t(TAG).d("[MyReceiver] Unhandled intent - " + intent.getAction() + e.getMessage());
        }
    }

    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        // Appends one "\nkey:..., value:..." line per extra and reads each known key with its own
        // type: the notification id as an int, the connection flag as a boolean, and any other key
        // as a string. For example, a notification id of 5 adds
        // "\nkey:cn.jpush.android.NOTIFICATION_ID, value:5". An empty bundle returns an empty
        // string.
        String result = "";
        for (String key : bundle.keySet()) {
            switch (key) {
                case "cn.jpush.android.NOTIFICATION_ID":
                    result = String.format("%s%s", result, "\nkey:" + key + ", value:" + bundle.getInt(key));
                    break;
                case "cn.jpush.android.CONNECTION_CHANGE":
                    result = String.format("%s%s", result, "\nkey:" + key + ", value:" + bundle.getBoolean(key));
                    break;
                case "cn.jpush.android.EXTRA":
                    // An empty or missing extra payload is logged and skipped. The continue moves
                    // on to the next bundle key, so nothing is appended for it.
                    if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                        Logger.i(TAG, "This message has no Extra data");
                        continue;
                    }

                    try {
                        // The payload is parsed as a JSON object, and one line is appended per
                        // JSON key, shown as [name - value] under the bundle key. Invalid JSON is
                        // logged and adds nothing.
                        JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                        Iterator<String> it =  json.keys();

                        while (it.hasNext()) {
                            String myKey = it.next();
                            result = String.format("%s%s", result, "\nkey:" + key + ", value: [" +
                                    myKey + " - " +json.optString(myKey) + "]");
                        }
                    } catch (JSONException e) {
                        Logger.e(TAG, "Get message extra JSON error!");
                    }
                    break;
                default:
                    result = String.format("%s%s", result, "\nkey:" + key + ", value:" + bundle.getString(key));
                    break;

            }
        }
        return result;
    }

    private void processCustomMessage(Context context, Bundle bundle) {
        //如果app没有启动，则在此时启动app；若已经启动，则交给 BaseApplication 处理
        if(MyActivityManager.getInstance().getStack().empty())
        {
            Intent homeIntent = new Intent(context,SplashActivity.class);
            // Copies the notification extras onto the launch intent.
            homeIntent.putExtras(bundle);
            // A receiver's context is not an activity, so starting an activity from it needs
            // FLAG_ACTIVITY_NEW_TASK.
            homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(homeIntent);
        }
        else
        {
            BaseApplication.getInstance().push(context, bundle);
        }
    }




}
