/*
 * Two header texts tagged with trading-type strings; initData selects the one matching its first
 * argument, and a tap switches the selection and asks the host screen to load that type.
 */
package com.dalterel.ztc.chance.controller;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalterel.ztc.R;
import com.dalterel.ztc.chance.ui.GGTLHBActivity;
import com.dalterel.ztc.controller.BaseController;

/**
 * Switch over the Stock Connect top list: Shanghai ("hugangtong") or Shenzhen ("shengangtong").
 * A tap on the other one selects it and has the screen load that list.
 */
public class LHBHeaderController extends BaseController<String> {
    @Bind(R.id.tv_hugangtong)
    TextView mTvHuGangTong;
    @Bind(R.id.tv_shengangtong)
    TextView mTvShenGangTong;

    public LHBHeaderController(Activity activity) {
        super(activity);
        mTvHuGangTong.setTag("hugangtong");
        // These tags are the values select compares against and onClick hands to switchLoadData.
        mTvShenGangTong.setTag("shengangtong");
    }

    @Override
    protected int initViewResId(Context context) {
        return R.layout.controller_lhb_header;
    }

    @Override
    public void initData(String... prame) {
        select(prame != null && prame.length > 0 ? prame[0] : null);
    }

    private void select(String tradingType) {
        mTvHuGangTong.setSelected(mTvHuGangTong.getTag().equals(tradingType));
        mTvShenGangTong.setSelected(mTvShenGangTong.getTag().equals(tradingType));
    }

    @OnClick({R.id.tv_hugangtong, R.id.tv_shengangtong})
    public void onClick(View view) {
        // Tapping the already selected type does nothing, so the same list is not loaded again.
        if (view.isSelected()) {
            return;
        }
        String tradingType = (String) view.getTag();
        select(tradingType);
        // In any other host the selection changes but no data is loaded.
        if (mActivity instanceof GGTLHBActivity) {
            ((GGTLHBActivity) mActivity).switchLoadData(tradingType);
        }
    }
}
