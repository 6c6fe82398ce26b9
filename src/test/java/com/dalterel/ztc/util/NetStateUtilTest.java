/*
 * Drives NetStateUtil through three states by replacing the active NetworkInfo in Robolectric's
 * shadow ConnectivityManager. The states are a connected Wi-Fi network, a connected mobile network
 * and no network at all. Each state is set just before the assertions that depend on it.
 */
package com.dalterel.ztc.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class NetStateUtilTest {

    @Test
    public void wifiAndMobileAreToldApartAndNoNetworkIsUnavailable() {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertTrue(NetStateUtil.isWifi(context));
        assertTrue(NetStateUtil.isNetWorkAvailable(context));

        // The connected state is the same and only the type changes, so the type alone decides
        // what isWifi returns.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        assertFalse(NetStateUtil.isWifi(context));

        // A null active network stands for having no connection at all.
        shadowOf(cm).setActiveNetworkInfo(null);
        assertFalse(NetStateUtil.isNetWorkAvailable(context));
    }
}
