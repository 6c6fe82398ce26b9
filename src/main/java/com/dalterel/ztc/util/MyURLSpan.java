package com.dalterel.ztc.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.URLSpan;
import android.view.View;

import com.dalterel.ztc.activity.AdvertisingWebActivity;

/**
 * Underlined link in a text: link type "1" opens the URL in any app that views it, "2" in the
 * in-app web page; any other type does nothing.
 */
public class MyURLSpan extends URLSpan {
    private final Context mContext;
    private final String url;
    private final String linkType;

    public MyURLSpan(Context context, String url, String linkType) {
        super(url);
        this.mContext = context;
        this.url = url;
        this.linkType = linkType;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(true);
    }

    @Override
    public void onClick(View widget) {
        Intent intent = null;
        if ("1".equals(linkType)) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        } else if ("2".equals(linkType)) {
            intent = new Intent(mContext, AdvertisingWebActivity.class).putExtra(IntentConstant.AdUrl, url);
        }
        if (intent != null) {
            mContext.startActivity(intent);
        }
    }
}
