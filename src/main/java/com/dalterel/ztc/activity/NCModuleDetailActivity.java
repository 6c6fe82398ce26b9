/*
 * Displays the module detail screen by setting its layout on top of the StatusActivity base
 * behaviour.
 */
package com.dalterel.ztc.activity;

import android.os.Bundle;

import com.dalterel.ztc.R;

public class NCModuleDetailActivity extends StatusActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ncmodule_detail);
    }
}
