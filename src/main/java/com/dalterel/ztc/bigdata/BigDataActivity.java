/*
 * Shows a web page in a ProgressWebView, taking its address from the big_data_url intent extra and
 * appending font-state and rise-colour parameters. onCreate styles the status bar, inflates and
 * binds the views, then calls initData, which wires the toolbar, progress, scroll and JavaScript
 * listeners before loading the page. Script in the page calls methods on the object exposed as
 * webViewObj to open a broker list, a K-chart screen or a report screen. A broker chosen in the
 * list comes back through onActivityResult and is passed into the page by setBrokerValue. Resume,
 * pause and destroy are forwarded to the WebView.
 */
package com.dalterel.ztc.bigdata;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.dalterel.ztc.BaseApplication;
import com.dalterel.ztc.R;
import com.dalterel.ztc.activity.BaseFontActivity;
import com.dalterel.ztc.activity.BrokerListActivity;
import com.dalterel.ztc.activity.KChartActivity;
import com.dalterel.ztc.activity.KPostActivity;
import com.dalterel.ztc.bean.StockInListBean;
import com.dalterel.ztc.util.CacheTool;
import com.dalterel.ztc.util.Constant;
import com.dalterel.ztc.util.FontManager;
import com.dalterel.ztc.util.StatusBarUtils;
import com.dalterel.ztc.util.SystemBarTintManager;
import com.dalterel.ztc.widget.ProgressWebView;

import org.json.JSONObject;

@SuppressLint("SetJavaScriptEnabled")
public class BigDataActivity extends BaseFontActivity {


    /**
     * Only used as the request code when starting the broker list; onActivityResult does not check
     * it.
     */
    public static final int RESULT_FIRST_USER = 0;
    @Bind(R.id.webView)
    ProgressWebView webView;
    @Bind(R.id.tv_netError)
    TextView tvNetError;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.titleName)
    TextView titleName;

    /**
     * Kept so that anonymous and inner classes can reach the activity, since this inside them
     * names the inner object.
     */
    private Activity mActivity;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Status bar styling depends on API level: from 23 a white bar with dark icons, from 21 a
        // gray bar drawn by the window, and from 19 a translucent bar tinted gray; below 19
        // nothing is changed.
        if (Build.VERSION.SDK_INT >= 23) {
            StatusBarUtils.setStatusBarColor(this, R.color.colorWhite);
            StatusBarUtils.StatusBarLightMode(this);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorGray));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window win = getWindow();
            WindowManager.LayoutParams winParams = win.getAttributes();
            winParams.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            win.setAttributes(winParams);
            SystemBarTintManager tintManager = new SystemBarTintManager(this);
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setStatusBarTintResource(R.color.colorGray);
        }
        // The layout must be set before ButterKnife.bind, and binding must finish before initData,
        // which uses every bound view.
        setContentView(R.layout.activity_bigdata);
        ButterKnife.bind(this);
        mActivity = this;
        initData();

    }

    /**
     * 初始化数据
     */
    @SuppressLint("SetJavaScriptEnabled")
    protected void initData() {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toolbar back steps through the page's own history first and leaves the activity
                // only when there is none.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    onBackPressed();
                }
            }
        });
        webView.setProgressListener(new ProgressWebView.ProgressListener() {
            @Override
            public void onReceivedTitle(String title) {
                titleName.setText(title);
            }

            @Override
            public void onReceivedError() {
                tvNetError.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                BaseApplication.getInstance().handlerSslError(mActivity, handler, error);
            }
        });
        // Page script reaches MyWebViewJavaScriptFunction under the global name webViewObj; its
        // annotated methods are called off the UI thread, which is why brokerList and
        // stockInterface post their work through runOnUiThread.
        webView.addJavascriptInterface(new MyWebViewJavaScriptFunction(), "webViewObj");
        webView.setOnScrollChangeListener(new ProgressWebView.OnScrollChangeListener() {
            @Override
            public void onPageEnd(int l, int t, int oldl, int oldt) {
                Log.i("BigDataActivity", "javascript:loadMore()");
                // Runs the page's own loadMore() each time the view reports reaching the bottom,
                // so the page must define that function.
                webView.loadUrl("javascript:loadMore()");
            }

            @Override
            public void onPageTop(int l, int t, int oldl, int oldt) {

            }

            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {

            }
        });

        // A missing extra gives null, and getFormatUrl then throws on contains, so callers must
        // always supply big_data_url.
        String bigDataUrl = getIntent().getStringExtra("big_data_url");
        String loadUrl = getFormatUrl(bigDataUrl);
        Log.d("BigDataActivity", loadUrl);
        webView.loadUrl(loadUrl);
        // Fixes text zoom at 100 percent so the system font-size setting does not rescale the
        // page.
        webView.getSettings().setTextZoom(100);
    }

    /**
     * Appends the tradition_chinese and upcolor parameters, joined with ? or & depending on
     * whether a query already exists; for example, page?id=5 with the colour flag unset becomes
     * page?id=5&tradition_chinese= followed by FontManager.getFontState() and &upcolor=red.
     */
    private String getFormatUrl(String currentUrl) {
        String connect;
        if (currentUrl.contains("?")) connect = "&tradition_chinese=";
        else connect = "?tradition_chinese=";

        String upColor;
        // The cached flag defaults to false, so without a stored choice the page is told red.
        boolean greenRise = CacheTool.getBoolean(this, Constant.QuotationColor, false);
        if (greenRise) upColor = "green";
        else upColor = "red";

        return String.format("%s%s%s%s%s", currentUrl, connect, FontManager.getFontState(), "&upcolor=", upColor);
    }

    @Override
    protected void onResume() {
        super.onResume();
        webView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        webView.onPause();
    }

    @Override
    protected void onDestroy() {
        webView.destroy();
        super.onDestroy();
    }

    /**
     * 跳转k线图
     */
    private void startChartActivity(String s) {
        // getString throws on a missing key and the catch swallows it, as it does for malformed
        // JSON, so bad input opens nothing; both values must also be non-empty.
        JSONObject object;
        try {
            object = new JSONObject(s);
            String secuType = object.getString("SecuType");
            String secucode = object.getString("SecuCode");
            if (!TextUtils.isEmpty(secuType) && !TextUtils.isEmpty(secucode)) {
                startActivity(new Intent(this, KChartActivity.class)
                        .putExtra("SecuType", secuType)
                        .putExtra("secucode", secucode));
            }
        } catch (Exception e) {
            Logger.d("");
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is null when the called screen returned no intent; a non-null intent without
        // content still reaches setBrokerValue with null.
        if (data != null) {
            String content = data.getStringExtra("content");
            setBrokerValue(content);
        }
    }

    /**
     * 传证券营业部给js
     */
    private void setBrokerValue(String data) {
        // quoted as a JS string literal so the value cannot break out of the call
        String argument = JSONObject.quote(String.valueOf(data));
        // String.valueOf turns null into the text null, so the page then receives the string
        // "null". From API 19 the call goes through evaluateJavascript with its result ignored,
        // and older versions run it as a javascript: URL.
        if (Build.VERSION.SDK_INT >= 19) {
            String script = "setBrokerValue(" + argument + ")";
            webView.evaluateJavascript(script, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String s) {
                }
            });
        } else {
            String script = "javascript:setBrokerValue(" + argument + ")";
            webView.loadUrl(script);
        }
    }


    private class MyWebViewJavaScriptFunction {
        @JavascriptInterface
        public void brokerList(final String jsonString) {
            // Empty strings are dropped; otherwise the JSON text is handed to BrokerListActivity
            // unchanged, and its answer arrives in onActivityResult.
            if (!TextUtils.isEmpty(jsonString)) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        startActivityForResult(new Intent(mActivity, BrokerListActivity.class)
                                .putExtra(Constant.BrokerList, jsonString), RESULT_FIRST_USER);
                    }
                });
            }
        }

        /**
         * 跳转k线图
         */
        @JavascriptInterface
        public void stockInterface(final String jsonString) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The emptiness check runs on the UI thread after the post, so an empty string
                    // still queues a runnable that does nothing.
                    if (!TextUtils.isEmpty(jsonString)) startChartActivity(jsonString);
                }
            });
        }

        //调用研报pdf
        @JavascriptInterface
        public void researchReportOpenPDF(String pdf) {
            StockInListBean stockInListBean = null;
            // Malformed JSON leaves stockInListBean null, and so does an empty string, so nothing opens.
            try {
                stockInListBean = new Gson().fromJson(pdf, StockInListBean.class);
            } catch (Exception e) {
                Logger.d(e.getMessage());
            }
            if (stockInListBean != null) {
                Intent intent = new Intent(mActivity, KPostActivity.class);
                intent.putExtra("InfoTitle", stockInListBean.getInfoTitle());
                intent.putExtra("InfoPublDate", stockInListBean.getInfoPublDate());
                intent.putExtra("FileUrl", stockInListBean.getFileUrl());
                // Example: SecuAbbr ABC, SecuCode 123 and date D give ABC(123), then the to
                // string, D and the publish-announcement string; if any of the three is empty, an
                // empty digest is still passed.
                String digestString = "";
                if (!TextUtils.isEmpty(stockInListBean.getSecuAbbr()) && !TextUtils.isEmpty(stockInListBean.getSecuCode()) && !TextUtils.isEmpty(stockInListBean.getInfoPublDate())) {
                    digestString = String.format("%s%s%s%s%s%s",
                            stockInListBean.getSecuAbbr(), "(", stockInListBean.getSecuCode(), ")", getString(R.string.to), stockInListBean.getInfoPublDate());
                    digestString = String.format("%s%s", digestString, getString(R.string.PublishTheAnnouncement));
                }
                intent.putExtra("digest", digestString);
                startActivity(intent);
            }
        }
    }
}
