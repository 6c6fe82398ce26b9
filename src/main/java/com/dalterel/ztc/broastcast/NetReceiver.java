/*
 * On a connectivity-change broadcast, asks NetStateUtil whether a network is available and shows a
 * short toast when it is not; other actions and a regained connection show nothing.
 */
package com.dalterel.ztc.broastcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.Toast;

import com.dalterel.ztc.R;
import com.dalterel.ztc.util.NetStateUtil;

/**
 * Tells the user when the device loses its network.
 */
public class NetReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // The action is checked first, so broadcasts of any other action never query the network
        // state.
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())
                && !NetStateUtil.isNetWorkAvailable(context)) {
            Toast.makeText(context, R.string.netError, Toast.LENGTH_SHORT).show();
        }
    }
}
