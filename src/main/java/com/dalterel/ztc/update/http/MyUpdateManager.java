/*
 * Checks the server for a newer app version, prompts the user with UpdateDialog and downloads the
 * APK through the update library. Call setActivity, and optionally setAutoPromptUpdate and
 * setQuestListener, before register, because register hands mActivity to the builder right away.
 * The check callback turns the JSON into an UpdateAppBean and then goes to hasNewApp or noNewApp.
 * hasNewApp stores the UpdateAppManager that download() later uses when the dialog's update button
 * is pressed. Whenever the flow ends without a download in progress (no update, a skipped or
 * ignored version, a cancelled dialog, a failed download), questListener.continueQuest lets the
 * caller resume its own work.
 */
package com.dalterel.ztc.update.http;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.orhanobut.logger.Logger;
import com.elritia.updateapp.UpdateAppBean;
import com.elritia.updateapp.UpdateAppManager;
import com.elritia.updateapp.UpdateCallback;
import com.elritia.updateapp.service.DownloadService;
import com.dalterel.ztc.R;
import com.dalterel.ztc.util.APPUtil;
import com.dalterel.ztc.util.CacheTool;
import com.dalterel.ztc.util.ToastUtils;
import com.dalterel.ztc.util.UrlConfiguration;
import com.dalterel.ztc.util.permission.AndPermission;
import com.dalterel.ztc.widget.UpdateDialog;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class MyUpdateManager {
    private static final String TAG = MyUpdateManager.class.getSimpleName();
    /**
     * Host activity used by the builder, the dialog, the cache and the permission checks.
     */
    private Activity mActivity;
    /**
     * Optional. When it is non-null it hears about every available update and about missing
     * storage permission.
     */
    private UpdateManagerListener updateManagerListener;
    /**
     * Set only in hasNewApp, after the detection-only return. While it is null, download() does
     * nothing.
     */
    private UpdateAppManager mUpdateAppManager;
    /**
     * Created lazily and reused across prompts. It is reset to null after a download finishes or
     * fails, so the next prompt builds a fresh dialog.
     */
    private UpdateDialog updateDialog;
    /**
     * True for automatic checks. Ignored versions and versions that are not newer are skipped
     * silently, and no "no update" dialog is shown.
     */
    private boolean mAutoPromptUpdate;
    /**
     * APK download directory. It is deleted when there is no new version or when a download fails.
     */
    private String mFilePath;

    public MyUpdateManager setAutoPromptUpdate(boolean autoPromptUpdate) {
        mAutoPromptUpdate = autoPromptUpdate;
        return this;
    }

    /**
     * Resumes whatever the caller was waiting on once the update flow stops.
     */
    private CanQuestListener questListener;

    public MyUpdateManager setActivity(Activity activity) {
        mActivity = activity;
        return this;
    }

    /**
     * Convenience overloads that default to no listener and a full check with prompts.
     */
    public void register() {
        register(null);
    }

    public void register(UpdateManagerListener updateManagerListener) {
        register(updateManagerListener, false);
    }

    /**
     * OnlyDetection only takes effect on the new-version path when a listener is set: the listener
     * is told and the flow stops with no dialog. On the no-update path it suppresses both the
     * dialog and the directory cleanup.
     */
    public void register(UpdateManagerListener listener, final boolean OnlyDetection) {
        this.updateManagerListener = listener;
        // The check URL is the main domain plus a fixed path and query, and it is requested with
        // GET.
        String mUpdateUrl = String.format("%s%s", UrlConfiguration.MainDomain,
                "/updatehints/index.html?token=YOUR_API_TOKEN&tradition_chinese=0&platform=android");
        // The same path is given to the builder as the download target and is later used for
        // cleanup, so both always refer to the same directory.
        mFilePath = APPUtil.getAPKPath();
        new UpdateAppManager
                .Builder()
                //当前Activity
                .setActivity(mActivity)
                //自定义网络框架
                .setHttpManager(new UpdateAppHttpUtil())
                //检查更新地址
                .setUpdateUrl(mUpdateUrl)
                //不使用POST提交
                .setPost(false)
                //设置apk下载的路径
                .setTargetPath(mFilePath)
                .build()
                .checkNewApp(new UpdateCallback() {
            /**
             * 解析json,自定义协议
             *
             * @param json 服务器返回的json
             * @return UpdateAppBean
             */
            @Override
            protected UpdateAppBean parseJson(String json, Activity activity) {
                Logger.t(TAG).e("parseJson");
                UpdateAppBean updateAppBean = new UpdateAppBean();
                try {
                    // If there is no "data" object, the exception is only printed and an empty
                    // bean is returned. The opt* getters after that return "" or 0 for missing
                    // keys instead of throwing.
                    JSONObject jsonObject = new JSONObject(json);
                    JSONObject dataObject = jsonObject.getJSONObject("data");
                    // An update is flagged only when the server's version_code is strictly greater
                    // than the installed one. For example, server 12 against installed 12 gives
                    // "No", and a missing version_code reads as 0.
                    boolean newApp = dataObject.optInt("version_code") > APPUtil.getVersionCode(activity);
                    updateAppBean
                            .setUpdate(newApp ? "Yes" : "No")//是否更新Yes,No
                            .setVersionName(dataObject.optString("version"))//版本名称
                            .setVersionCode(dataObject.optInt("version_code"))//版本号
                            .setApkFileUrl(dataObject.optString("apk_file_url"))//下载地址
                            .setUpdateLog(dataObject.optString("content"))//更新日志
                            .setTargetSize(dataObject.optString("target_size"))//文件大小
                            .setConstraint(false)//不强制更新
                            .setNewMd5(dataObject.optString("new_md51"))//MD5校验
                    ;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return updateAppBean;
            }

            @Override
            protected void hasNewApp(UpdateAppBean updateApp, UpdateAppManager updateAppManager) {
                Logger.t(TAG).e("hasNewApp");
                // A listener always hears about the update first. In detection-only mode the flow
                // ends here and the caller resumes.
                if (updateManagerListener != null) {
                    updateManagerListener.onUpdateAvailable(updateApp, updateAppManager);
                    if (OnlyDetection) {
                        if (questListener != null) {
                            questListener.continueQuest();
                        }
                        return;
                    }
                }
                // Kept so that download() can start the transfer later from the dialog.
                mUpdateAppManager = updateAppManager;
                if (mAutoPromptUpdate) {
                    // The dialog's next() stores an ignored version as a string under
                    // "versionCode". For example, if "15" is stored and the server offers 15, the
                    // prompt is skipped.
                    String updateAppVersionName = CacheTool.getString(mActivity, "versionCode");
                    if (!TextUtils.isEmpty(updateAppVersionName) && Integer.parseInt(updateAppVersionName) == updateApp.getVersionCode()) {
                        if (questListener != null) {
                            questListener.continueQuest();
                        }
                        return;
                    }
                    // Also skips the prompt when the installed version is already at or above the
                    // offered one.
                    if (APPUtil.getVersionCode(mActivity) >= updateApp.getVersionCode()) {
                        if (questListener != null) {
                            questListener.continueQuest();
                        }
                        return;
                    }
                }
                showUpdatePop(true, updateApp);
            }

            @Override
            protected void noNewApp() {
                // The caller resumes at once, before any dialog, even during a manual check.
                if (questListener != null) {
                    questListener.continueQuest();
                }
                Logger.t(TAG).e("noNewApp");
                // A manual full check tells the user there is nothing new. In both the auto and
                // the manual full check, any leftover APK directory is removed.
                if (!OnlyDetection) {
                    if (!mAutoPromptUpdate) {
                        showUpdatePop(false, null);
                    }
                    // run() is called directly, so the delete happens synchronously on the
                    // callback's thread.
                    new Runnable() {
                        @Override
                        public void run() {
                            APPUtil.deleteDir(mFilePath);
                        }
                    }.run();
                }
            }

            @Override
            protected void onBefore() {
                Logger.t(TAG).e("onBefore");
            }

            @Override
            protected void onAfter() {
                Logger.t(TAG).e("onAfter");
            }
        });
    }

    /**
     * 更新弹窗
     */
    private void showUpdatePop(boolean hasNewApp, final UpdateAppBean updateApp) {
        // When hasNewApp is false, only the no-update state is shown and no listeners are wired.
        // Otherwise the auto or manual layout is chosen, the title and log are filled in, and the
        // buttons are connected.
        if (updateDialog == null) {
            updateDialog = new UpdateDialog(mActivity);
        }
        if (!hasNewApp) {
            updateDialog.onNoNewAPP();
            if (!updateDialog.isShowing()) {
                updateDialog.show();
            }
            return;
        }
        if (mAutoPromptUpdate) {
            updateDialog.onAuthUpdateAvailable();
        } else {
            updateDialog.onUpdateAvailable();
        }
        if (updateApp != null) {
            // The title is formatted from the update_title string resource with the offered
            // version.
            updateDialog.getTvTitle().setText(mActivity.getString(R.string.update_title,
                    updateApp.getNewVersion())
            );
            updateDialog.getTvContent().setText(updateApp.getUpdateLog());
        }
        // The listener is replaced on every call, so it always captures the updateApp currently
        // shown.
        updateDialog.setUpdateListener(new UpdateDialog.UpdateListener() {
            @Override
            public void next() {
                // next() is the skip path. If "ignore" is checked, the offered version code is
                // saved so that later automatic checks skip it. The caller is resumed either way.
                if (updateDialog.getCbIgnore().isChecked()) {
                    if (updateApp != null) {
                        String updateAppVersionName = String.valueOf(updateApp.getVersionCode());
                        CacheTool.setString(mActivity, "versionCode", updateAppVersionName);
                    }
                }
                if (questListener != null) {
                    questListener.continueQuest();
                }
            }

            @Override
            public void update() {
                // The download starts only when both storage permissions are held. Otherwise the
                // listener, if one is set, is told.
                if (AndPermission.hasPermission(mActivity,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                )) {
                    download();
                } else {
                    if (updateManagerListener != null) {
                        updateManagerListener.noPermission();
                    }
                }
            }
        });
        if (!updateDialog.isShowing()) {
            updateDialog.show();
        }
        // Each call replaces the cancel listener. Cancelling the dialog resumes the caller.
        updateDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                if (questListener != null) {
                    questListener.continueQuest();
                }
            }
        });
    }

    private void download() {
        // No download is possible unless hasNewApp stored a manager. The detection-only path
        // returns before storing it.
        if (mUpdateAppManager == null) {
            return;
        }
        mUpdateAppManager.download(new DownloadService.DownloadCallback() {
            @Override
            public void onStart() {
                Logger.t(TAG).e("onStart");
                // Switches the dialog to progress at 0 and shows it again if it was hidden.
                updateDialog.onDownLoad(Math.round(0));
                if (!updateDialog.isShowing()) {
                    updateDialog.show();
                }
            }

            @Override
            public void setMax(long totalSize) {
            }

            @Override
            public void onProgress(float progress, long totalSize) {
                Logger.t(TAG).e("onProgress" + Math.round(progress * 100));
                // progress is a fraction that is scaled to a whole percent. For example, 0.456
                // becomes 46.
                updateDialog.onDownLoad(Math.round(progress * 100));
            }

            @Override
            public boolean onFinish(File file) {
                Logger.t(TAG).e("onFinish" + file.getPath());
                // On success the dialog is dropped and the caller is not resumed.
                updateDialog.dismiss();
                updateDialog = null;
                return true;
            }

            @Override
            public void onError(String msg) {
                Logger.t(TAG).e("onError" + msg);
                // On failure the dialog is dropped, the message is shown as a toast, the download
                // directory is deleted and the caller resumes.
                updateDialog.dismiss();
                updateDialog = null;
                ToastUtils.showToast(mActivity, msg);
                APPUtil.deleteDir(mFilePath);
                if (questListener != null) {
                    questListener.continueQuest();
                }
            }
        });
    }


    public MyUpdateManager setQuestListener(CanQuestListener questListener) {
        this.questListener = questListener;
        return this;
    }

    /**
     * Implemented by callers that want to see the update info or handle missing storage permission
     * themselves.
     */
    public interface UpdateManagerListener {
        void onUpdateAvailable(UpdateAppBean updateApp, UpdateAppManager updateAppManager);

        void noPermission();
    }

    /**
     * Hook that resumes the caller's own flow after the update flow stops.
     */
    public interface CanQuestListener {
        void continueQuest();
    }

}
