/*
 * Runs an update check and remembers whether it allowed the app to carry on. getInstance returns
 * the last created instance only while something else still holds it strongly. After it is
 * collected, a fresh instance starts with isCanContinue false.
 */
package com.dalterel.ztc.util;

import android.app.Activity;

import com.dalterel.ztc.update.http.MyUpdateManager;

import java.lang.ref.WeakReference;

public class UpgradeActivityUtil {

    private MyUpdateManager updateManager;
    private boolean isCanContinue=false;
    private static WeakReference<UpgradeActivityUtil> weakReference;

    private UpgradeActivityUtil() {
        // Every new instance replaces the static reference.
        weakReference = new WeakReference<>(this);
    }

    public static UpgradeActivityUtil getInstance() {
        UpgradeActivityUtil instance = weakReference == null ? null : weakReference.get();
        if (instance == null) {
            instance = new UpgradeActivityUtil();
        }
        return instance;
    }
    
    /**
     * 版本检测
     */
    public void versionUpdate(Activity activity) {
        if (updateManager == null) {
            updateManager = new MyUpdateManager();
        }
        // Reuses one MyUpdateManager per instance and points it at the given activity. It
        // registers a listener whose continueQuest sets isCanContinue.
        updateManager.setActivity(activity)
                .setAutoPromptUpdate(true)
                .setQuestListener(new MyUpdateManager.CanQuestListener() {
                    @Override
                    public void continueQuest() {
                        isCanContinue=true;
                    }
                })
                .register();
    }

    /**
     * Stays false until continueQuest is called.
     */
    public boolean isCanContinue() {
        return isCanContinue;
    }
}
