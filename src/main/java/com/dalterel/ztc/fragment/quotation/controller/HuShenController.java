/*
 * Fills a two-part panel of amounts with their units and opens a detail screen when either part is
 * tapped. The constructor inflates controller_husheng_list, and the base class binds eight text
 * views and the click handler. refreshData copies amount and unit strings from a HuShenBean into
 * those views. initData is overridden to do nothing, so the panel keeps its layout defaults until
 * the first non-null bean arrives.
 */
package com.dalterel.ztc.fragment.quotation.controller;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalterel.ztc.R;
import com.dalterel.ztc.activity.SgtDetailActivity;
import com.dalterel.ztc.bean.HuShenBean;

/**
 * 沪深港通
 * 业务比较特殊包括陆股通（沪 ，深）和港股通沪（沪 ，深）
 */
public class HuShenController extends BaseController<HuShenBean>{
    @Bind(R.id.tv_Amount)
    TextView tvAmount;
    @Bind(R.id.tv_AmountUnit)
    TextView tvAmountUnit;
    @Bind(R.id.tv_Amount_right)
    TextView tvAmountRight;
    @Bind(R.id.tv_AmountUnit_right)
    TextView tvAmountUnitRight;
    @Bind(R.id.tv_Amount_shen)
    TextView tvAmountShen;
    @Bind(R.id.tv_AmountUnit_shen)
    TextView tvAmountUnitShen;
    @Bind(R.id.tv_Amount_right_shen)
    TextView tvAmountRightShen;
    @Bind(R.id.tv_AmountUnit_right_shen)
    TextView tvAmountUnitRightShen;
    public HuShenController(Activity activity) {
        super(activity);
    }

    @Override
    protected int initViewResId(Context context) {
        return R.layout.controller_husheng_list;
    }

    @Override
    public void initData(String... param) {
        //no cache
    }


    @Override
    public void refreshData(final HuShenBean huShenBean) {
        super.refreshData(huShenBean);
        // A null bean leaves the current text as it is instead of clearing it.
        if(huShenBean!=null){
            setValue(huShenBean);
        }
    }
    /**
     * The first four views take the used and total position amounts with their units, and the four
     * _shen views take the matching sgtSouth values.
     */
    private void setValue(HuShenBean response) {
        tvAmount.setText(response.getUsedPosAmt());
        tvAmountUnit.setText(response.getUsedPosAmtUnit());
        tvAmountRight.setText(response.getPosAmt());
        tvAmountUnitRight.setText(response.getPosAmtUnit());
        tvAmountShen.setText(response.getSgtSouthUsedAmt());
        tvAmountUnitShen.setText(response.getSgtSouthAmountUnit());
        tvAmountRightShen.setText(response.getSgtSouthPosAmt());
        tvAmountUnitRightShen.setText(response.getSgtSouthPosAmtUnit());
    }

    @OnClick({R.id.hugangtongContainer, R.id.shengangtongContainer})
    public void onClick(View view) {
        // The extra isSgt tells SgtDetailActivity which container was tapped: false for
        // hugangtongContainer and true for shengangtongContainer.
        switch (view.getId()) {
            case R.id.hugangtongContainer:
                mActivity.startActivity(new Intent(mActivity, SgtDetailActivity.class) .putExtra("isSgt",false));
                break;
            case R.id.shengangtongContainer:
                mActivity.startActivity(new Intent(mActivity, SgtDetailActivity.class).putExtra("isSgt",true));
                break;
        }
    }
}
