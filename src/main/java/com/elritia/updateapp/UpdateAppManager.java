/*
 * Runs one update check and, if the answer offers a newer version, the download of it. Builder
 * collects the activity, HttpManager, address, method and target path. checkNewApp sends a GET or
 * POST with empty parameters and drives the UpdateCallback steps from the answer. A found bean is
 * kept in updateApp, which download later hands to DownloadService. So download does something
 * only after an answer has arrived that parseJson marked as an update.
 */
package com.elritia.updateapp;

import android.app.Activity;

import com.elritia.updateapp.service.DownloadService;

import java.util.HashMap;
import java.util.Map;

/**
 * Checks the update address through the app's HttpManager, lets the callback parse the answer,
 * and downloads the offered package through DownloadService.
 */
public class UpdateAppManager {
    private final Activity activity;
    private final HttpManager httpManager;
    private final String updateUrl;
    private final boolean post;
    private final String targetPath;
    /**
     * Set only inside the response callback when a check offers an update; download reads it.
     */
    private UpdateAppBean updateApp;

    private UpdateAppManager(Builder builder) {
        activity = builder.activity;
        httpManager = builder.httpManager;
        updateUrl = builder.updateUrl;
        post = builder.post;
        targetPath = builder.targetPath;
    }

    public void checkNewApp(final UpdateCallback callback) {
        // Runs synchronously, before the request is sent.
        callback.onBefore();
        HttpManager.Callback answer = new HttpManager.Callback() {
            @Override
            public void onResponse(String result) {
                // onAfter comes before parseJson and before hasNewApp or noNewApp, on both the
                // answer path and the error path.
                callback.onAfter();
                UpdateAppBean bean = callback.parseJson(result, activity);
                if (bean != null && bean.isUpdate()) {
                    // parseJson builds the bean without these two values, and DownloadService
                    // reads both, so they are attached here before anyone can start a download.
                    bean.setTargetPath(targetPath);
                    bean.setHttpManager(httpManager);
                    updateApp = bean;
                    callback.hasNewApp(bean, UpdateAppManager.this);
                } else {
                    callback.noNewApp();
                }
            }

            @Override
            public void onError(String error) {
                callback.onAfter();
                // A failed request is reported the same way as no update; the error text goes no
                // further.
                callback.noNewApp();
            }
        };
        Map<String, String> params = new HashMap<>();
        if (post) {
            httpManager.asyncPost(updateUrl, params, answer);
        } else {
            httpManager.asyncGet(updateUrl, params, answer);
        }
    }

    /** Downloads the package that the last check offered; nothing when none was offered. */
    public void download(DownloadService.DownloadCallback callback) {
        if (updateApp != null) {
            DownloadService.start(activity, updateApp, callback);
        }
    }

    public static class Builder {
        private Activity activity;
        private HttpManager httpManager;
        private String updateUrl;
        private boolean post;
        private String targetPath;

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setHttpManager(HttpManager httpManager) {
            this.httpManager = httpManager;
            return this;
        }

        public Builder setUpdateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        public Builder setPost(boolean post) {
            this.post = post;
            return this;
        }

        public Builder setTargetPath(String targetPath) {
            this.targetPath = targetPath;
            return this;
        }

        public UpdateAppManager build() {
            return new UpdateAppManager(this);
        }
    }
}
