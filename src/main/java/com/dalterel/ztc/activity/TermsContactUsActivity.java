/*
 * Shows either the contact-us page or the terms statement in a WebView, chosen by the boolean
 * intent extra "ContactUs". onCreate binds the views through ButterKnife. initData sets the title
 * and URL and installs a WebViewClient: it swaps the progress bar and the WebView while a page
 * loads, and on failure it shows an error text and a blank page. onDestroy releases the WebView.
 */
package com.dalterel.ztc.activity;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalterel.ztc.R;
import com.dalterel.ztc.util.FontManager;

public class TermsContactUsActivity extends LayoutStatusActivity {

    @Bind(R.id.webView)
    WebView mWebView;
    @Bind(R.id.tv_netError)
    TextView tvNetError;

    //加载网页出错时显示的空白页面
    private String errorHtml = "<html><body>" +
            "<h1></h1>" +
            "</body></html>";

    @Override
    protected int setLayout() {
        return R.layout.activity_contact_us;
    }

    @Override
    protected void initData() {
        // A missing extra reads as false, which loads the terms page. Both URLs pass
        // FontManager.getFontState() as the tradition_chinese query value.
        boolean isContactUs = getIntent().getBooleanExtra("ContactUs", false);
        String  path;
        if (isContactUs) {
            mTitleName.setText(getString(R.string.contact_us));
            path = "http://m.newsportal.example/about/appcontactus.html?tradition_chinese=" + FontManager.getFontState();
        } else {
            mTitleName.setText(getString(R.string.statement_term));
            path = "http://m.newsportal.example/clause/appclause.html?tradition_chinese=" + FontManager.getFontState();
        }
        // Returning true consumes every long press, so the WebView's own long-press handling, such
        // as text selection, never starts.
        mWebView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });

        mWebView.setWebChromeClient(new WebChromeClient());

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                //设定加载出错的时候显示
                super.onReceivedError(view, errorCode, description, failingUrl);
                // On a load error, tvNetError is shown and the page is replaced with errorHtml. No
                // code in this class hides tvNetError again.
                tvNetError.setVisibility(View.VISIBLE);
                tvNetError.setText(getString(R.string.netError));
                view.loadData(errorHtml, "text/html", "UTF-8");// 避免出现默认的错误界面
                view.getSettings().setDefaultTextEncodingName("UTF-8");
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The WebView stays hidden from the start of a page until onPageFinished shows it
                // again. mProgressBar is visible in between.
                mProgressBar.setVisibility(View.VISIBLE);
                mWebView.setVisibility(View.GONE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                //网页加载完成的时候隐藏ProgressBar
                mProgressBar.setVisibility(View.GONE);
                mWebView.setVisibility(View.VISIBLE);

            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any SSL certificate error cancels the load rather than proceeding.
                handler.cancel();
            }
        });
        mWebView.loadUrl(path);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills mWebView and tvNetError through the generated ViewBinder once the base onCreate
        // has run.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // destroy releases the WebView's resources before the base teardown runs.
        mWebView.destroy();
        super.onDestroy();
    }
}
