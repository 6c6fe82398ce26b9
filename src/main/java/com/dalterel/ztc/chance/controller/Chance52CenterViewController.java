/*
 * Two selectable header texts carry their keys as tags; initData marks the one matching a given
 * key, and a tap marks the tapped one and reports its key to the listener.
 */
package com.dalterel.ztc.chance.controller;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalterel.ztc.R;
import com.dalterel.ztc.chance.listener.SwitchListener;
import com.dalterel.ztc.controller.BaseController;
import com.dalterel.ztc.util.Constant;

/**
 * Title switch of the 52-week screen: new highs or new lows. The chosen one is selected and its
 * key (Constant.Chance52.Highest or Lowest) goes to the SwitchListener.
 */
public class Chance52CenterViewController extends BaseController<String> {
    @Bind(R.id.tv_high)
    TextView mTvHigh;
    @Bind(R.id.tv_low)
    TextView mTvLow;

    private SwitchListener listener;

    public Chance52CenterViewController(Activity activity) {
        super(activity);
        // The views are used right after super(activity), so the base constructor must have bound
        // them; these tags are what select and onClick compare and pass on.
        mTvHigh.setTag(Constant.Chance52.Highest);
        mTvLow.setTag(Constant.Chance52.Lowest);
    }

    @Override
    protected int initViewResId(Context context) {
        return R.layout.controller_center_52;
    }

    @Override
    public void initData(String... prame) {
        // With no argument, select(null) leaves both unselected, as equals(null) is false.
        select(prame != null && prame.length > 0 ? prame[0] : null);
    }

    private void select(String key) {
        mTvHigh.setSelected(mTvHigh.getTag().equals(key));
        mTvLow.setSelected(mTvLow.getTag().equals(key));
    }

    @OnClick({R.id.tv_high, R.id.tv_low})
    public void onClick(View view) {
        String key = (String) view.getTag();
        // A tap on the already selected text still reports its key again.
        select(key);
        if (listener != null) {
            listener.onSwitchClick(key);
        }
    }

    public void setOnSwitchListener(SwitchListener listener) {
        this.listener = listener;
    }
}
