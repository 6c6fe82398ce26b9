package com.elritia.updateapp;

import android.app.Activity;

/** The steps of an update check (see UpdateAppManager.checkNewApp). */
public abstract class UpdateCallback {

    /** Reads the server's answer into a bean; isUpdate() tells whether a newer version is offered. */
    protected abstract UpdateAppBean parseJson(String json, Activity activity);

    protected abstract void hasNewApp(UpdateAppBean updateApp, UpdateAppManager updateAppManager);

    protected void noNewApp() {
    }

    protected void onBefore() {
    }

    protected void onAfter() {
    }
}
