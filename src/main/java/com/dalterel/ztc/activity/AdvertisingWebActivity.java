/*
 * Shows an advertisement or push page in the big-data web screen, giving that screen the address
 * from the AdUrl extra.
 */
package com.dalterel.ztc.activity;

import android.os.Bundle;

import com.dalterel.ztc.bigdata.BigDataActivity;
import com.dalterel.ztc.util.IntentConstant;

/**
 * 广告、推送消息的网页：与大数据网页同一个页面，地址来自 IntentConstant.AdUrl。
 */
public class AdvertisingWebActivity extends BigDataActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // BigDataActivity loads the address it finds under big_data_url.
        getIntent().putExtra(IntentConstant.BIG_DARA_URL, getIntent().getStringExtra(IntentConstant.AdUrl));
        // The extra is copied first because the parent's onCreate reads the intent to find its
        // address.
        super.onCreate(savedInstanceState);
    }
}
