/*
 * Receives the update bean in its start Intent and the DownloadCallback through a static field
 * that start sets. It downloads the package with the bean's HttpManager and forwards progress to
 * the callback. A finished file is checked against the bean's MD5 and deleted on mismatch. It is
 * handed to the package installer when onFinish returns true. On error, on MD5 failure or after
 * installing, the service stops by that start's own id.
 */
package com.elritia.updateapp.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;

import com.elritia.updateapp.HttpManager;
import com.elritia.updateapp.UpdateAppBean;
import com.elritia.updateapp.UpdateFileProvider;
import com.elritia.updateapp.utils.Md5Util;

import java.io.File;

/**
 * Downloads the offered package into the bean's target path through its HttpManager and checks
 * the file's MD5 against the one the server gave before reporting it finished.
 */
public class DownloadService extends Service {
    private static final String EXTRA_APP_BEAN = "app_bean";
    /**
     * Carries the callback from start to onStartCommand, because an interface object cannot travel
     * in the Intent. A second start before the first onStartCommand replaces it.
     */
    private static DownloadCallback pendingCallback;

    public interface DownloadCallback {
        void onStart();

        void onProgress(float progress, long totalSize);

        void setMax(long totalSize);

        /** Returns true to have the service hand the file to the package installer and stop. */
        boolean onFinish(File file);

        void onError(String msg);
    }

    public static void start(Context context, UpdateAppBean updateApp, DownloadCallback callback) {
        pendingCallback = callback;
        context.startService(new Intent(context, DownloadService.class).putExtra(EXTRA_APP_BEAN, updateApp));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        UpdateAppBean updateApp = (UpdateAppBean) intent.getSerializableExtra(EXTRA_APP_BEAN);
        // Taking the field and clearing it means each callback serves at most one start command.
        final DownloadCallback callback = pendingCallback;
        pendingCallback = null;
        if (updateApp == null || callback == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        download(updateApp, callback, startId);
        // The system does not restart the service after killing it; a restart would find no
        // pending callback anyway.
        return START_NOT_STICKY;
    }

    private void download(UpdateAppBean updateApp, final DownloadCallback callback, final int startId) {
        final String md5 = updateApp.getNewMd5();
        String url = updateApp.getApkFileUrl();
        // The file name is the part of the URL after its last '/', for example b.apk for a URL
        // ending in /a/b.apk. If the URL has no '/', the whole URL is used.
        String fileName = url.substring(url.lastIndexOf('/') + 1);
        updateApp.getHttpManager().download(url, updateApp.getTargetPath(), fileName, new HttpManager.FileCallback() {
            @Override
            public void onBefore() {
                callback.onStart();
            }

            @Override
            public void onProgress(float progress, long total) {
                callback.setMax(total);
                callback.onProgress(progress, total);
            }

            @Override
            public void onResponse(File file) {
                // The check is skipped when the bean has no MD5. A mismatching file is deleted
                // before the error is reported.
                if (!TextUtils.isEmpty(md5) && !md5.equalsIgnoreCase(Md5Util.getFileMD5(file))) {
                    file.delete();
                    callback.onError("MD5 check failed");
                    // stopSelf with a start id stops the service only if no later start has
                    // arrived since.
                    stopSelf(startId);
                    return;
                }
                if (callback.onFinish(file)) {
                    installApp(file);
                    stopSelf(startId);
                }
            }

            @Override
            public void onError(String error) {
                callback.onError(error);
                stopSelf(startId);
            }
        });
    }

    /** Opens the package installer on the file, through UpdateFileProvider from Android 7 on. */
    private void installApp(File file) {
        // From Android 7 on, handing a file URI to another app throws, so a content URI is used.
        // Its authority, the package name plus ".fileProvider", must match a provider the app
        // declares.
        Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? UpdateFileProvider.getUriForFile(this, getPackageName() + ".fileProvider", file)
                : Uri.fromFile(file);
        // NEW_TASK is needed to start an activity from a service context. The read grant lets the
        // installer open the content URI.
        startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
