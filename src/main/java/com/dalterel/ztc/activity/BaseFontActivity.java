package com.dalterel.ztc.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.support.v7.app.AppCompatActivity;

import com.dalterel.ztc.R;
import com.dalterel.ztc.util.MyActivityManager;

/**
 * Base of the app's screens: text keeps the app's own sizes whatever font scale the system
 * settings choose.
 */
public class BaseFontActivity extends AppCompatActivity {

    /** Named, not linked, so that this base class doesn't build on the main screen's classes. */
    private static final String MAIN = "com.dalterel.ztc.activity.MainActivity";

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration config = res.getConfiguration();
        if (config.fontScale != 1f) {
            config.fontScale = 1f;
            res.updateConfiguration(config, res.getDisplayMetrics());
        }
        return res;
    }

    /** The colour resource of the status bar, for the screens that colour it (StatusActivity). */
    protected int setStatusColor() {
        return R.color.colorWhite;
    }

    /**
     * Leaves this screen for the main screen: back to it when it runs, else (a screen opened from
     * a push message) it is started first.
     */
    protected void isHasMainActivity() {
        boolean hasMain = false;
        for (Activity activity : MyActivityManager.getInstance().getStack()) {
            if (MAIN.equals(activity.getClass().getName()) && !activity.isFinishing()) {
                hasMain = true;
            }
        }
        if (!hasMain) {
            startActivity(new Intent().setClassName(this, MAIN));
        }
        finish();
    }
}
