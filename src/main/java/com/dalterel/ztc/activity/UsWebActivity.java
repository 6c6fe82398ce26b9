/*
 * Turns the id extra into a page URL on the main domain, falls back to the term page when no id is
 * given, and lets BigDataActivity show that page.
 */
package com.dalterel.ztc.activity;

import android.os.Bundle;

import com.dalterel.ztc.bean.InterfaceAPI;
import com.dalterel.ztc.bigdata.BigDataActivity;
import com.dalterel.ztc.util.IntentConstant;
import com.dalterel.ztc.util.UrlConfiguration;

/**
 * 条款、联系我们、操作指南等说明网页：extra "id" 是 InterfaceAPI.UsWebActivity 里的页面 id，
 * 页面在服务端的 /about/&lt;id&gt;.html。
 */
public class UsWebActivity extends BigDataActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        String id = getIntent().getStringExtra(IntentConstant.ID);
        if (id == null) {
            id = InterfaceAPI.UsWebActivity.term;
        }
        // The URL is put on this screen's own intent before super.onCreate, so it is already there
        // when the parent reads the extra during creation.
        getIntent().putExtra(IntentConstant.BIG_DARA_URL, UrlConfiguration.MainDomain + "/about/" + id + ".html");
        super.onCreate(savedInstanceState);
    }
}
