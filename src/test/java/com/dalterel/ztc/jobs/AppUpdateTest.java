/*
 * Runs the app's update flow against the local server. A settings screen marks the newer version,
 * and the update dialog offers it. Tapping the update button starts DownloadService, which this
 * class runs itself, and the finished package goes to the installer through the FileProvider.
 * setUp starts the shared server, sets the installed versionCode to 3 and clears FileProvider's
 * static cache. download() and shownDialog() poll with StandInServer.idleUntil because requests
 * finish on other threads. Other tests cover the storage permission prompt, that the camera
 * permission is not needed, and that an ignored version is not offered again.
 */
package com.dalterel.ztc.jobs;

import static com.dalterel.ztc.jobs.Screens.api;
import static com.dalterel.ztc.jobs.Screens.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.ViewGroup;

import com.dalterel.ztc.R;
import com.dalterel.ztc.StandInServer;
import com.dalterel.ztc.activity.OtherLoginActivity;
import com.dalterel.ztc.activity.SettingsActivity;
import com.dalterel.ztc.util.APPUtil;
import com.dalterel.ztc.util.UpgradeActivityUtil;
import com.dalterel.ztc.widget.UpdateDialog;
import com.elritia.updateapp.service.DownloadService;
import com.elritia.updateapp.utils.Md5Util;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Map;

/** The update check offers the newer version in its dialog, the package downloads and the installer opens it. */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateTest {

    @Before
    public void setUp() throws Exception {
        // The server process starts only once per JVM, but each call points the app's base URL at
        // it again.
        StandInServer.start();
        // Fixes the installed package's versionCode at 3 for every test, whatever the build itself
        // declares.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionCode = 3;
        // FileProvider keeps each authority's folders for the process, and each test has its own.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /**
     * Includes the camera permission, while the third test grants only the two storage permissions
     * to show the download runs without it.
     */
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

    /** Runs the package's download service, started by the app, to its end; returns the file. */
    private static File download() throws Exception {
        // Robolectric only records a started service, so the service is built and started here
        // with flags 0 and startId 1; the test fails if no service was recorded.
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(DownloadService.class.getName(), start.getComponent().getClassName());
        Robolectric.buildService(DownloadService.class, start).create().startCommand(0, 1);
        final File apk = new File(APPUtil.getAPKPath(), "app.apk");
        // Passes once the package file exists and the latest dialog, the one shown during the
        // download, is no longer showing, or fails after about ten seconds.
        assertTrue("downloaded", StandInServer.idleUntil(() -> apk.isFile() && !ShadowDialog.getLatestDialog().isShowing()));
        return apk;
    }

    private static UpdateDialog shownDialog() throws Exception {
        // Waits up to ten seconds for an UpdateDialog to be showing. It returns that dialog, or
        // null, and a caller then fails when it uses the null.
        StandInServer.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog instanceof UpdateDialog && dialog.isShowing() ? (UpdateDialog) dialog : null;
    }

    @Test
    public void theSettingsCheckOffersTheNewVersionAndDownloadsIt() throws Exception {
        // Storage is granted before the screen starts, so the tap starts the download with no
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        final SettingsActivity settings = Screens.start(SettingsActivity.class);
        // The marker appears only after the update check's answer has been handled on the main
        // looper.
        assertTrue("the marker of a newer version", StandInServer.idleUntil(() ->
                settings.findViewById(R.id.tv_versionUpdatePrompt).getVisibility() == View.VISIBLE));
        click(settings, R.id.versionCode);
        final UpdateDialog dialog = shownDialog();
        // The title is expected to use version name 2.0.0.
        assertEquals(settings.getString(R.string.update_title, "2.0.0"), dialog.getTvTitle().getText().toString());
        assertFalse("no box to ignore the version here", dialog.findViewById(R.id.cb_ignore).isShown());
        assertNotNull("the dialog draws its panel", ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0).getBackground());
        assertTrue(Screens.texts(dialog.getWindow().getDecorView()).containsAll(java.util.Arrays.asList(
                settings.getString(R.string.cancel), settings.getString(R.string.update_immediatelyUpdate))));
        // Equal top offsets mean the two buttons share one row.
        assertEquals("取消 and 立即更新 side by side", dialog.findViewById(R.id.tv_next).getTop(), dialog.findViewById(R.id.tv_immediately).getTop());
        dialog.findViewById(R.id.tv_immediately).performClick();
        File apk = download();
        // Compares the MD5 that the server advertises in new_md51 with the downloaded file's MD5,
        // ignoring case, so a partial file fails.
        assertTrue("the package's MD5", api("/updatehints/index.html", "platform", "android").getJSONObject("data")
                .getString("new_md51").equalsIgnoreCase(Md5Util.getFileMD5(apk)));
        // The installer must get a content URI from the app's FileProvider authority, with the
        // package as its last path segment.
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("the installer opens the package", Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("content", install.getData().getScheme());
        assertEquals("com.dalterel.ztc.fileProvider", install.getData().getAuthority());
        assertEquals(apk.getName(), install.getData().getLastPathSegment());
    }

    @Test
    public void withoutStorageTheDownloadWaitsForThePermission() throws Exception {
        final SettingsActivity settings = Screens.start(SettingsActivity.class);
        click(settings, R.id.versionCode);
        shownDialog().findViewById(R.id.tv_immediately).performClick();
        // Without storage, the tap only asks for permissions, so no service is recorded yet.
        ShadowActivity.PermissionsRequest asked = shadowOf(settings).getLastRequestedPermission();
        assertTrue(java.util.Arrays.asList(asked.requestedPermissions).contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        // A new int array is all zeros, which equals PERMISSION_GRANTED for each requested
        // permission, as if the user allowed them all.
        settings.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        download();
    }

    @Test
    public void theDownloadNeedsStorageButNotTheCamera() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SettingsActivity settings = Screens.start(SettingsActivity.class);
        click(settings, R.id.versionCode);
        shownDialog().findViewById(R.id.tv_immediately).performClick();
        download();
    }

    @Test
    public void theStartPromptOffersAVersionUntilTheUserIgnoresIt() throws Exception {
        Activity screen = Screens.start(OtherLoginActivity.class);
        // The start-time version check is called directly on a plain screen.
        UpgradeActivityUtil.getInstance().versionUpdate(screen);
        UpdateDialog dialog = shownDialog();
        // The buttons are found by their visible text: the first tap ticks the ignore box and the
        // second closes the dialog.
        Screens.clickText(dialog.getWindow().getDecorView(), "忽略此版本");
        Screens.clickText(dialog.getWindow().getDecorView(), "以后再说");
        assertTrue(UpgradeActivityUtil.getInstance().isCanContinue());

        // A second check on a new screen after ignoring the version must leave no UpdateDialog
        // showing, both when polling stops and after the app settles.
        UpgradeActivityUtil.getInstance().versionUpdate(Screens.start(OtherLoginActivity.class));
        assertTrue(StandInServer.idleUntil(() -> !(ShadowDialog.getLatestDialog() instanceof UpdateDialog)
                || !ShadowDialog.getLatestDialog().isShowing()));
        Screens.settle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
