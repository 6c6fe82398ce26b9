/*
 * Connects TermsContactUsActivity to its two views. bind finds each view by id and casts it into
 * the matching field. With findRequiredView, a missing id ends in an exception rather than a null
 * field. unbind sets both fields back to null so the activity no longer holds the views.
 */
package com.dalterel.ztc.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class TermsContactUsActivity$$ViewBinder<T extends TermsContactUsActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.webView, "field 'mWebView'");
        target.mWebView = finder.castView(view, R.id.webView, "field 'mWebView'");
        view = finder.findRequiredView(source, R.id.tv_netError, "field 'tvNetError'");
        target.tvNetError = finder.castView(view, R.id.tv_netError, "field 'tvNetError'");
    }

    @Override public void unbind(T target) {
        target.mWebView = null;
        target.tvNetError = null;
    }
}
