/*
 * Controls the plate list header, which stays hidden until setData gets industry data. initData
 * reads the sort order from param[0] and sets the rise/down layout to rise, fall or neutral mode.
 * A click on the layout's right-hand label toggles the order and reports it to the listener.
 * change(order) then updates the layout mode and label text.
 */
package com.dalterel.ztc.controller;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.orhanobut.logger.Logger;
import com.dalterel.ztc.BaseApplication;
import com.dalterel.ztc.R;
import com.dalterel.ztc.bean.QuotationTabPlateBean;
import com.dalterel.ztc.util.color.ColorUtil;
import com.dalterel.ztc.widget.RiseDownLayout;

public class RiseDownListPlateController extends BaseController {
    @Bind(R.id.rise_down_layout)
    RiseDownLayout mRiseDownLayout;
    @Bind(R.id.tv_jungrain_value)
    TextView tvJungrainValue;
    @Bind(R.id.tv_rise_value)
    TextView tvRiseValue;
    @Bind(R.id.tv_level_value)
    TextView tvLevelValue;
    @Bind(R.id.tv_fall_value)
    TextView tvFallValue;

    private String order = "change desc";

    private RiseDownListListener listener;

    public RiseDownListPlateController(Activity context) {
        super(context);
    }

    @Override
    protected int initViewResId(Context context) {
        return R.layout.activity_rise_downlist_header;
    }

    @Override
    public void initData(String... param) {
        super.initData(param);

        // Hidden here; only setData with a non-null bean shows the header.
        mRootView.setVisibility(View.GONE);

        // A missing param is caught and logged, so order keeps "change desc" and the rise mode is
        // used.
        try {
            order = param[0];
        } catch (Exception e) {
            Logger.d(e.getMessage());
        }

        switch (order){
            case "change desc":
                mRiseDownLayout.risePlate(mActivity);
                break;
            case "change asc":
                mRiseDownLayout.fallPlate(mActivity);
                break;
            default:
                mRiseDownLayout.change(mActivity,0);
                break;
        }

        mRiseDownLayout.setRightNameTextClickLstener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != listener) {
                    // Toggles between the two change strings; any other order is passed on
                    // unchanged.
                    if (order.equals("change desc")) {
                        order = "change asc";
                    } else if (order.equals("change asc")) {
                        order = "change desc";
                    }
                    listener.order(order);
                }
            }
        });

    }

    /**
     * Works from its argument only and never writes the order field. Strings other than the two
     * change orders leave the layout as it is.
     */
    public void change(String order) {
        if (order.equals("change desc")) {
            mRiseDownLayout.risePlate(mActivity);
            mRiseDownLayout.setRightNameText(mActivity.getString(R.string.grain));
        } else if (order.equals("change asc")) {
            mRiseDownLayout.fallPlate(mActivity);
            mRiseDownLayout.setRightNameText(mActivity.getString(R.string.fall_));
        }
    }

    public void setData(QuotationTabPlateBean.Industry_info industry_info) {
        if (null != industry_info) {
            mRootView.setVisibility(View.VISIBLE);
            tvJungrainValue.setText(industry_info.getAvgChange());
            // The average is colored from its value with the percent sign removed, so "1.25%" is
            // passed as "1.25".
            ColorUtil.with(mActivity).load(industry_info.getAvgChange().replace("%", ""), tvJungrainValue);
            tvRiseValue.setText(industry_info.getZhangCount());
            // Rise and fall counts take the up and down quotation colors; the level count keeps
            // its default color.
            tvRiseValue.setTextColor(BaseApplication.getInstance().getQuotationColor(true));
            tvLevelValue.setText(industry_info.getPingCount());
            tvFallValue.setText(industry_info.getDieCount());
            tvFallValue.setTextColor(BaseApplication.getInstance().getQuotationColor(false));
        }
    }

    public void setOrderListener(RiseDownListListener listener) {
        this.listener = listener;
    }

    public interface RiseDownListListener {
        void order(String order);
    }
}
