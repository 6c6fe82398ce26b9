/*
 * Connects the settings screen's layout to the fields and click handler of SettingsActivity. bind
 * looks up each view by id in the source, stores nine of them in the target's fields and routes
 * clicks on seven views to target.onClick; unbind clears those fields again. Every lookup uses
 * findRequiredView, so a layout missing any of these ids fails during bind, and the quoted text
 * names the field or method in that failure message.
 */
package com.dalterel.ztc.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalterel.ztc.R;
import com.dalterel.ztc.widget.ToggleButton;

public class SettingsActivity$$ViewBinder<T extends SettingsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.wifi, "field 'mWiFiToggle'");
    // castView casts the found view to the field's declared type; the id and description are
    // passed again so a type mismatch can also name the field.
    target.mWiFiToggle = finder.castView(view, R.id.wifi, "field 'mWiFiToggle'");
    view = finder.findRequiredView(source, R.id.tb_changFont, "field 'mFontToggle'");
    target.mFontToggle = finder.castView(view, R.id.tb_changFont, "field 'mFontToggle'");
    view = finder.findRequiredView(source, R.id.tv_font, "field 'mFontText'");
    target.mFontText = finder.castView(view, R.id.tv_font, "field 'mFontText'");
    view = finder.findRequiredView(source, R.id.tv_versionCode, "field 'tvVersionCode'");
    target.tvVersionCode = finder.castView(view, R.id.tv_versionCode, "field 'tvVersionCode'");
    view = finder.findRequiredView(source, R.id.quotationColor, "field 'mQuotationColor'");
    target.mQuotationColor = finder.castView(view, R.id.quotationColor, "field 'mQuotationColor'");
    view = finder.findRequiredView(source, R.id.tv_quotationColor, "field 'mQuotationColorText'");
    target.mQuotationColorText = finder.castView(view, R.id.tv_quotationColor, "field 'mQuotationColorText'");
    view = finder.findRequiredView(source, R.id.tv_removeAccount, "field 'tvRemoveAccount'");
    target.tvRemoveAccount = finder.castView(view, R.id.tv_removeAccount, "field 'tvRemoveAccount'");
    view = finder.findRequiredView(source, R.id.tv_versionUpdatePrompt, "field 'tvVersionUpdatePrompt'");
    target.tvVersionUpdatePrompt = finder.castView(view, R.id.tv_versionUpdatePrompt, "field 'tvVersionUpdatePrompt'");
    view = finder.findRequiredView(source, R.id.login_out, "field 'mLoginOut' and method 'onClick'");
    // login_out is stored as a plain View, so no cast is needed, and the same view also gets a
    // click listener right below.
    target.mLoginOut = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a fast double tap reaches onClick
    // once; each listener here passes the clicked view itself, and onClick branches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining clickable views are not kept in fields, so unbind has nothing to clear for
    // them.
    view = finder.findRequiredView(source, R.id.recommend_friend, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.clearCache, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.feedback, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.statement_term, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.contact_us, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.versionCode, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields filled in bind are nulled; the click listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.mWiFiToggle = null;
    target.mFontToggle = null;
    target.mFontText = null;
    target.tvVersionCode = null;
    target.mQuotationColor = null;
    target.mQuotationColorText = null;
    target.tvRemoveAccount = null;
    target.tvVersionUpdatePrompt = null;
    target.mLoginOut = null;
  }
}
