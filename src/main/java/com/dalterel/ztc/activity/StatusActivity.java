package com.dalterel.ztc.activity;

import android.os.Bundle;

import com.dalterel.ztc.R;
import com.dalterel.ztc.util.StatusBarUtils;

/**
 * A screen whose status bar takes the colour that setStatusColor names: white with dark icons
 * unless a subclass names another colour.
 */
public class StatusActivity extends BaseFontActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int color = setStatusColor();
        StatusBarUtils.setStatusBarColor(this, color);
        StatusBarUtils.StatusBarLightMode(this, color == R.color.colorWhite);
    }
}
