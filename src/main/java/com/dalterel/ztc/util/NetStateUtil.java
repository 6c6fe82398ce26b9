/*
 * Answers two connectivity questions from the system ConnectivityManager's active network: whether
 * it is Wi-Fi, and whether any active network exists.
 */
package com.dalterel.ztc.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetStateUtil {

    /**
     * 判断是不是wifi 网络
     *
     * @return true wifi 网络，false 非wifi 网络
     */
    public static boolean isWifi(Context context) {
        // Stays false when the connectivity service or the active network info is missing.
        boolean isWifi = false;

        ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        if (null != connManager) {
            NetworkInfo info = connManager.getActiveNetworkInfo();
            // 判断当前网络是否为wifi
            if (null != info && info.getType() == ConnectivityManager.TYPE_WIFI) {
                isWifi = true;
            }
        }
        return isWifi;
    }

    /**
     * 判读是否有网络
     * @return true 网络可用，false 网络不可用
     */
    public static boolean isNetWorkAvailable(Context context) {
        ConnectivityManager  connectivityManager  = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo          activeNetworkInfo    = connectivityManager.getActiveNetworkInfo();// 获取网络的连接情况
        // Availability here means only that an active NetworkInfo was returned; its connection
        // state is not checked.
        boolean				 isAvailable  = activeNetworkInfo != null;
        return isAvailable;
    }
}
