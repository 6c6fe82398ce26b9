/*
 * Shows one article in a WebView and lets the user step back through page history, share the page,
 * pick a text size, or switch between traditional and simplified script. The article_url extra is
 * loaded with query parameters added for the script, image loading and an app flag. onCreate binds
 * the views and calls initData, which reads the intent extras, configures the WebView and its
 * clients, exposes JSInterface1 to page script, loads the page and applies the saved text size.
 * currentUrl holds the starting address or the last link tapped, and link handling, sharing and
 * the script switch all use it. Switching script restarts the activity instead of reloading in
 * place.
 */
package com.dalterel.ztc.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.dalterel.ztc.BaseApplication;
import com.dalterel.ztc.R;
import com.dalterel.ztc.bean.StockInListBean;
import com.dalterel.ztc.controller.ShareController;
import com.dalterel.ztc.util.CacheTool;
import com.dalterel.ztc.util.DefaultDialog;

public class KNewsDetailActivity extends StatusActivity {
  @Bind(R.id.webView) WebView webView;
  @Bind(R.id.progressBar) ProgressBar progressBar;
  @Bind(R.id.tv_netError) TextView tvNetError;
  /**
   * Key under which the chosen text zoom is stored; every instance reads it, so the size carries
   * over between articles.
   */
  private static final String FONTSIZE="KNewsDetailActivityFontSize";
  //分享控制器
  private ShareController controller;
  private Activity mActivity;
  private String currentUrl;
  private String title;
  private String digest;
  private WebSettings webSetting;
  /**
   * Loaded in place of a page that fails, while tvNetError shows the message.
   */
  private String errorHtml = "<html><body><h1></h1></body></html>";
  private DefaultDialog fontDialog;
  private View fontView;
  /**
   * Text zoom percentages for WebSettings.setTextZoom (95 small, 100 normal, 105 larger); the same
   * numbers are the values stored under FONTSIZE.
   */
  private static final int NORMAL=100;
  private static final int SMALLER=95;
  private static final int LARGER=105;


  /**
   * 繁简体（繁体传1，简体为0）
   */
  private String fontState="0";

  /**
   * Page script calls these methods through the name webViewObj; WebView runs them on its own
   * background thread, not the UI thread.
   */
  private class JSInterface1 {


    /**
     * pdf is JSON text describing a report; if parsing fails the error is logged and nothing
     * opens. Otherwise the title, date and file URL go to KPostActivity with digest as share text;
     * an empty digest there hides the share button.
     */
    @JavascriptInterface public void researchReportOpenPDF(String pdf) {
      //接收到js的回调之后，执行跳转操作

      StockInListBean stockInListBean = null;

      try {
        stockInListBean = new Gson().fromJson(pdf, StockInListBean.class);
      } catch (Exception e) {
        Logger.d(e.getMessage());
      }

      if (stockInListBean != null) {
        Intent intent = new Intent(KNewsDetailActivity.this, KPostActivity.class);
        intent.putExtra("InfoTitle", stockInListBean.getInfoTitle());
        intent.putExtra("InfoPublDate", stockInListBean.getInfoPublDate());
        intent.putExtra("FileUrl", stockInListBean.getFileUrl());
        intent.putExtra("digest", digest);
        startActivity(intent);
      }
    }

    /**
     * imgJson is passed on unparsed to ViewImageActivity; a null or empty string only shows a
     * failure toast.
     */
    @JavascriptInterface public void getContentImages(String imgJson) {
      //接收到js的回调之后，执行跳转操作
      if (!TextUtils.isEmpty(imgJson)) {
        startActivity(new Intent(mActivity, ViewImageActivity.class).putExtra("imgJson", imgJson));
      } else {
        Toast.makeText(mActivity, getString(R.string.get_faile), Toast.LENGTH_SHORT).show();
      }
    }
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_kinformation_detail);
    ButterKnife.bind(this);
    mActivity = this;
    initData();
  }

  @SuppressLint("SetJavaScriptEnabled") protected void initData() {

    // font_type is present when the activity restarts itself after a script switch; without it the
    // default "0" stays.
    if (!TextUtils.isEmpty(getIntent().getStringExtra("font_type"))) {
      fontState = getIntent().getStringExtra("font_type");
    }

    String nameAndSecucode = getIntent().getStringExtra("digest");
    String shortCompanyName = getIntent().getStringExtra("source");
    String publishDate = getIntent().getStringExtra("publishDate");
    // Joins six pieces into the share text: source, a connecting word, the date, a phrase, the
    // digest extra and a closing phrase. String.format writes a missing extra as the text null.
    digest = String.format("%s%s%s%s%s%s", shortCompanyName, getString(R.string.to), publishDate,
        getString(R.string.PublishAbout), nameAndSecucode, getString(R.string.OfResearchReport));
    title = getIntent().getStringExtra("title");
    // Must not be null, because getFormatUrl calls contains on it when the page is loaded below.
    currentUrl = getIntent().getStringExtra("article_url");

    webSetting = webView.getSettings();
    webSetting.setAllowFileAccess(true);
    webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
    webSetting.setSupportZoom(false);
    webSetting.setBuiltInZoomControls(false);
    webSetting.setUseWideViewPort(true);
    webSetting.setSupportMultipleWindows(false);
    webSetting.setAppCacheEnabled(true);
    webSetting.setDomStorageEnabled(true);
    webSetting.setJavaScriptEnabled(true);
    webSetting.setGeolocationEnabled(true);
    webSetting.setAppCacheMaxSize(Long.MAX_VALUE);
    // The cache, database and geolocation stores each get their own private app directory from
    // getDir.
    webSetting.setAppCachePath(getDir("appcache", 0).getPath());
    webSetting.setDatabasePath(getDir("databases", 0).getPath());
    webSetting.setGeolocationDatabasePath(getDir("geolocation", 0).getPath());
    webSetting.setPluginState(WebSettings.PluginState.ON_DEMAND);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
    }

    // Returning true consumes the long press, so the WebView shows no selection or context menu.
    webView.setOnLongClickListener(new View.OnLongClickListener() {
      @Override public boolean onLongClick(View v) {
        return true;
      }
    });

    WebChromeClient wvcc = new WebChromeClient();
    webView.setWebChromeClient(wvcc);

    webView.setWebViewClient(new WebViewClient() {
      @Override public void onReceivedError(WebView view, int errorCode, String description,
          String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        // Shows the error text over the page and replaces the failed content with errorHtml; the
        // text stays until the return button hides it.
        tvNetError.setVisibility(View.VISIBLE);
        tvNetError.setText(getString(R.string.netError));
        view.loadData(errorHtml, "text/html", "UTF-8");
        view.getSettings().setDefaultTextEncodingName("UTF-8");
      }

      @Override public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // The page is hidden while it loads and shown again in onPageFinished, with the progress
        // bar in its place meanwhile.
        progressBar.setVisibility(View.VISIBLE);
        webView.setVisibility(View.GONE);
      }

      @Override public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        progressBar.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);
      }

      // Keeps the raw link in currentUrl for sharing and the script switch, then loads it with the
      // parameters appended. Returning true stops the WebView from also loading the unmodified
      // link.
      @Override public boolean shouldOverrideUrlLoading(WebView view, String url) {
        currentUrl = url;
        webView.loadUrl(getFormatUrl(url));
        return true;
      }

      @Override public void onReceivedSslError(WebView view, SslErrorHandler handler,
          SslError error) {
        // BaseApplication decides SSL errors and receives the handler to proceed or cancel.
        BaseApplication.getInstance().handlerSslError(mActivity, handler, error);
      }
    });

    //将所需要的方法暴露，可以供js界面调用
    webView.addJavascriptInterface(new JSInterface1(), "webViewObj");

    // Loaded after addJavascriptInterface so that webViewObj is available to this page's script.
    webView.loadUrl(getFormatUrl(currentUrl));

    //初始化字体
    initFontSize();
  }

  @Override protected void onResume() {
    super.onResume();
    // The WebView is resumed and paused together with the activity, so page processing stops while
    // the screen is not in front.
    webView.onResume();
  }

  @Override protected void onPause() {
    super.onPause();
    webView.onPause();
  }

  @Override protected void onDestroy() {
    if (webView != null) {
      webView.destroy();
    }
    super.onDestroy();
  }

  /**
   * Appends tradition_chinese (fontState), download_img (1 when isLoadPic() is true, else 0) and
   * from_app=1. The first one starts with '&' if the address already has '?', and with '?'
   * otherwise. Example: "news/42" with fontState "1" and pictures on gives
   * "news/42?tradition_chinese=1&download_img=1&from_app=1".
   */
  private String getFormatUrl(String currentUrl) {

    String urlString;
    if (currentUrl.contains("?")) {
      if (BaseApplication.getInstance().isLoadPic()) {
        urlString = String.format("%s%s%s%s%s", currentUrl, "&tradition_chinese=", fontState,
            "&download_img=1", "&from_app=1");
      } else {
        urlString = String.format("%s%s%s%s%s", currentUrl, "&tradition_chinese=", fontState,
            "&download_img=0", "&from_app=1");
      }
    } else {
      if (BaseApplication.getInstance().isLoadPic()) {
        urlString =
            String.format("%s%s%s%s%s", currentUrl, "?tradition_chinese=", fontState,
                "&download_img=1","&from_app=1");
      } else {
        urlString = String.format("%s%s%s%s%s", currentUrl, "?tradition_chinese=", fontState,
            "&download_img=0","&from_app=1");
      }
    }
    return urlString;
  }

  @OnClick({ R.id.rl_return, R.id.rl_share, R.id.rl_font }) public void onClick(View view) {
    switch (view.getId()) {
      case R.id.rl_return:
        // Hides the error text first so it does not stay over the previous page.
        tvNetError.setVisibility(View.GONE);
        // Steps back through pages opened from links before leaving the activity.
        if (webView.canGoBack()) {
          webView.goBack();
        } else {
          finish();
        }
        break;

      case R.id.rl_share:
        if (controller == null) {
          controller = new ShareController(this);
        }
        //是否是精彩阅报,true:是,false:不是
        digest = getIntent().getBooleanExtra("isNews", false) ? "" : digest;
        // Shares currentUrl as stored, without the appended parameters.
        controller.initData(title, digest, currentUrl);
        break;
      case R.id.rl_font:
        fontChange();
        break;

    }
  }

  /**
   * Builds the dialog and its listeners on the first call only. Every call then marks the size
   * stored in CacheTool, applies it, and shows the dialog.
   */
  private void fontChange() {
    if (fontDialog == null) {

      fontDialog = new DefaultDialog(this, R.style.dialog_style_white);
      fontView = View.inflate(this, R.layout.dialog_layout_font, null);
      fontDialog.setView(fontView);
      fontDialog.fullScreen(true);
      fontDialog.setAnimation(R.style.dialog_anim_style);

      // Each size button clears all three selections, stores its percentage, marks itself and
      // applies the zoom at once.
      fontView.findViewById(R.id.small).setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          normalFontState();
          CacheTool.setInt(mActivity,FONTSIZE,SMALLER);
          fontView.findViewById(R.id.small).setSelected(true);
          webSetting.setTextZoom(SMALLER);
        }
      });

      fontView.findViewById(R.id.normal).setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          normalFontState();
          CacheTool.setInt(mActivity,FONTSIZE,NORMAL);
          fontView.findViewById(R.id.normal).setSelected(true);
          webSetting.setTextZoom(NORMAL);
        }
      });

      fontView.findViewById(R.id.larger).setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          normalFontState();
          CacheTool.setInt(mActivity,FONTSIZE,LARGER);
          fontView.findViewById(R.id.larger).setSelected(true);
          webSetting.setTextZoom(LARGER);
        }
      });

      TextView tvFont = (TextView) fontView.findViewById(R.id.tv_changFont);
      // The label offers the other script: traditional while "0" is active, simplified otherwise.
      // It is set only when the dialog is built, which is enough because a switch restarts the
      // activity.
      if (fontState.equals("0")) {
        tvFont.setText(getString(R.string.font_traditional));
      } else {
        tvFont.setText(getString(R.string.font_simplified));
      }

      tvFont.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View view) {
          // A value other than "0" or "1" is left as it is.
          if (fontState.equals("0")){
            fontState="1";
          }else if (fontState.equals("1")){
            fontState="0";
          }
          // Restarts with all the original extras plus the new font_type and the current page as
          // article_url, so the new instance opens the same page in the other script; finish drops
          // this one.
          Intent intent = new Intent(mActivity, KNewsDetailActivity.class);
          intent.putExtras(getIntent());
          intent.putExtra("font_type",fontState).putExtra("article_url",currentUrl);
          startActivity(intent);
          finish();
        }
      });

    }
    if (fontView != null) {
      int size = CacheTool.getInt(this, FONTSIZE);
      // A stored value other than 95, 100 or 105 falls back to normal.
      switch (size) {
        case SMALLER:
          fontView.findViewById(R.id.small).setSelected(true);
          webSetting.setTextZoom(SMALLER);
          break;
        case NORMAL:
          fontView.findViewById(R.id.normal).setSelected(true);
          webSetting.setTextZoom(NORMAL);
          break;
        case LARGER:
          fontView.findViewById(R.id.larger).setSelected(true);
          webSetting.setTextZoom(LARGER);
          break;
        default:
          fontView.findViewById(R.id.normal).setSelected(true);
          webSetting.setTextZoom(NORMAL);
          break;
      }
    }

    fontDialog.show();
  }

  /**
   * Clears the selection on all three size buttons so that only the button marked next remains
   * selected.
   */
  private void normalFontState(){
    if (fontView!=null){
      fontView.findViewById(R.id.small).setSelected(false);
      fontView.findViewById(R.id.normal).setSelected(false);
      fontView.findViewById(R.id.larger).setSelected(false);
    }
  }

  /**
   * Applies the stored zoom at start without building the dialog; unknown values give 100.
   */
  private void initFontSize(){
    int size = CacheTool.getInt(this, FONTSIZE);
    switch (size) {
      case SMALLER:
        webSetting.setTextZoom(SMALLER);
        break;
      case NORMAL:
        webSetting.setTextZoom(NORMAL);
        break;
      case LARGER:
        webSetting.setTextZoom(LARGER);
        break;
      default:
        webSetting.setTextZoom(NORMAL);
        break;
    }
  }

}
