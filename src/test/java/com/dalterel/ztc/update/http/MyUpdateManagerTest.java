/*
 * Checks that MyUpdateManager offers no update when the installed version code is 20, with the app
 * running under Robolectric and StandInServer started first. The check helper builds the manager
 * with two listeners: a quest listener that marks the check as ended, and an update listener that
 * records any offered UpdateAppBean. It then waits through StandInServer.idleUntil until the ended
 * flag is set. The test expects nothing to have been recorded.
 */
package com.dalterel.ztc.update.http;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.dalterel.ztc.StandInServer;
import com.elritia.updateapp.UpdateAppBean;
import com.elritia.updateapp.UpdateAppManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class MyUpdateManagerTest {

    @Test
    public void theVersionInstalledIsNotOffered() throws Exception {
        StandInServer.start();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Set before the check runs, so the manager sees 20 as the installed version.
        setVersionCode(activity, 20);
        assertNull(check(activity).get());
    }

    /** Runs the check as SettingsActivity does (detection only) and waits for its answer. */
    private static AtomicReference<UpdateAppBean> check(Activity activity) throws Exception {
        // Atomic holders let the anonymous listeners store results that the waiting code then
        // reads; offered stays null unless onUpdateAvailable is called.
        final AtomicReference<UpdateAppBean> offered = new AtomicReference<>();
        final AtomicBoolean done = new AtomicBoolean();
        new MyUpdateManager().setActivity(activity)
                .setQuestListener(new MyUpdateManager.CanQuestListener() {
                    @Override
                    public void continueQuest() {
                        done.set(true);
                    }
                })
                .register(new MyUpdateManager.UpdateManagerListener() {
                    @Override
                    public void onUpdateAvailable(UpdateAppBean updateApp, UpdateAppManager manager) {
                        offered.set(updateApp);
                    }

                    @Override
                    public void noPermission() {
                    }
                }, true);
        // Fails the test if idleUntil returns false before continueQuest sets done, so a check
        // that never ends cannot pass as "nothing offered".
        assertTrue("the check ended", StandInServer.idleUntil(done::get));
        return offered;
    }

    private static void setVersionCode(Activity activity, int code) {
        // Robolectric's shadow package manager keeps a mutable PackageInfo for the app, so writing
        // versionCode here changes the version the app reads back as its own.
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName()).versionCode = code;
    }
}
