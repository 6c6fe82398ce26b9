/*
 * Displays a file already on the device, named by the FilePath extra, in a WebView inside the
 * big-data layout. The file name is the title, and the back arrow closes the screen.
 */
package com.dalterel.ztc.activity;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.dalterel.ztc.R;

import java.io.File;

/**
 * 打开公告页下载好的文件（extra "FilePath"），在网页控件里显示。
 */
public class KPostWebViewActivity extends BaseFontActivity {

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bigdata);
        webView = (WebView) findViewById(R.id.webView);
        TextView titleName = (TextView) findViewById(R.id.titleName);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A missing extra or a path with no file behind it shows the network-error text and loads
        // nothing.
        String filePath = getIntent().getStringExtra("FilePath");
        if (filePath == null || !new File(filePath).exists()) {
            findViewById(R.id.tv_netError).setVisibility(View.VISIBLE);
            return;
        }
        File file = new File(filePath);
        titleName.setText(file.getName());
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.loadUrl(Uri.fromFile(file).toString());
    }

    @Override
    protected void onDestroy() {
        // Destroys the WebView before the activity goes, so it releases its resources with the
        // screen.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
