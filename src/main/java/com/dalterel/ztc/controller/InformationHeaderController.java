package com.dalterel.ztc.controller;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.dalterel.ztc.R;

/**
 * Control bar over a news tab's list. The bar belongs to every tab but the full-bleed ones
 * ("shouye", "zhuanti"); its right-hand button shows when a page of the list says isShowButton
 * "1". Each change is told to the DisplayListener (bar displayed, button shown).
 */
public class InformationHeaderController extends BaseController<String> {
    @Bind(R.id.tv_header_button)
    TextView tvHeaderButton;

    private boolean isDisplay;
    private DisplayListener displayListener;

    public InformationHeaderController(Activity act) {
        super(act);
    }

    @Override
    protected int initViewResId(Context context) {
        return R.layout.controller_information_header;
    }

    @Override
    public void initData(String... prame) {
        String listKey = prame != null && prame.length > 0 ? prame[0] : null;
        isDisplay = listKey != null && !"shouye".equals(listKey) && !"zhuanti".equals(listKey);
        tvHeaderButton.setVisibility(View.GONE);
        mRootView.setVisibility(View.GONE);
    }

    @Override
    public void refreshData(String isShowButton) {
        boolean isShow = "1".equals(isShowButton);
        tvHeaderButton.setVisibility(isShow ? View.VISIBLE : View.GONE);
        mRootView.setVisibility(isDisplay ? View.VISIBLE : View.GONE);
        if (displayListener != null) {
            displayListener.display(isDisplay, isShow);
        }
    }

    public void setDisplayListener(DisplayListener listener) {
        this.displayListener = listener;
    }

    public interface DisplayListener {
        void display(boolean isDisplay, boolean isShow);
    }
}
