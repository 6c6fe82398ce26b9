/*
 * A WebView with a thin horizontal progress bar laid over its top edge, and with JavaScript and
 * DOM storage turned on. Its chrome client drives the bar from load progress and passes page
 * titles on. Its view client reports main-frame load errors and SSL errors to the
 * ProgressListener. Scroll changes are sorted into end, top or middle for the
 * OnScrollChangeListener. Both listeners are optional, and each callback checks for null first.
 */
package com.dalterel.ztc.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.http.SslError;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

/**
 * 顶部带加载进度条的 WebView; 标题、出错和滚到顶/底通过监听回调.
 */
public class ProgressWebView extends WebView {

    public interface ProgressListener {
        void onReceivedTitle(String title);

        void onReceivedError();

        void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error);
    }

    public interface OnScrollChangeListener {
        void onPageEnd(int l, int t, int oldl, int oldt);

        void onPageTop(int l, int t, int oldl, int oldt);

        void onScrollChanged(int l, int t, int oldl, int oldt);
    }

    private final ProgressBar mProgressBar;
    private ProgressListener mProgressListener;
    private OnScrollChangeListener mOnScrollChangeListener;

    public ProgressWebView(Context context) {
        this(context, null);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // Bar height is 3 dp in pixels, e.g. 9 px at density 3. The four-argument LayoutParams is
        // the AbsoluteLayout kind a WebView takes, placing the bar at x 0, y 0 across the full
        // width.
        int height = (int) (3 * context.getResources().getDisplayMetrics().density);
        mProgressBar.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, height, 0, 0));
        addView(mProgressBar);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                mProgressBar.setProgress(newProgress);
                // The bar hides once progress reaches 100 and shows again as soon as a new load
                // reports less.
                mProgressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (mProgressListener != null) {
                    mProgressListener.onReceivedTitle(title);
                }
            }
        });
        setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Errors for subresources such as images or scripts are not reported; only a
                // failed main document reaches the listener.
                if (request.isForMainFrame() && mProgressListener != null) {
                    mProgressListener.onReceivedError();
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // When a listener is set, it receives the SslErrorHandler and must proceed or
                // cancel it itself. Otherwise WebViewClient's default handling runs.
                if (mProgressListener != null) {
                    mProgressListener.onReceivedSslError(view, handler, error);
                } else {
                    super.onReceivedSslError(view, handler, error);
                }
            }
        });
    }

    public void setProgressListener(ProgressListener listener) {
        mProgressListener = listener;
    }

    public void setOnScrollChangeListener(OnScrollChangeListener listener) {
        mOnScrollChangeListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mOnScrollChangeListener == null) {
            return;
        }
        // getContentHeight is in CSS pixels, so it is multiplied by the zoom scale to compare with
        // view pixels.
        float contentHeight = getContentHeight() * getScale();
        // Anything within one pixel of the bottom counts as the end. With 2000 px of content and
        // an 800 px view, scrollY 1199 leaves 1 and fires onPageEnd, while 1198 leaves 2 and does
        // not. The end test runs first, so content no taller than the view reports end even at
        // scroll 0.
        if (contentHeight - (getHeight() + getScrollY()) <= 1) {
            mOnScrollChangeListener.onPageEnd(l, t, oldl, oldt);
        } else if (getScrollY() == 0) {
            mOnScrollChangeListener.onPageTop(l, t, oldl, oldt);
        } else {
            mOnScrollChangeListener.onScrollChanged(l, t, oldl, oldt);
        }
    }
}
