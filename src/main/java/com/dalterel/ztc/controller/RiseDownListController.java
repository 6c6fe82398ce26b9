/*
 * Controls a list header whose right-hand label and arrow show the current sort state, and whose
 * label tap toggles the sort. initData reads the starting type from its first argument and styles
 * the header. Each tap flips type between GrainList.Rise and GrainList.Fall and reports the new
 * title and type to the listener set through setOrderListener. change restyles the header from the
 * stored type. A listener must be set before a tap for anything to happen.
 */
package com.dalterel.ztc.controller;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.orhanobut.logger.Logger;
import com.dalterel.ztc.BaseApplication;
import com.dalterel.ztc.R;
import com.dalterel.ztc.bean.StockAPI;
import com.dalterel.ztc.widget.RiseDownLayout;

public class RiseDownListController extends BaseController {

    @Bind(R.id.rise_down_layout)
    RiseDownLayout mRiseDownLayout;
    @Bind(R.id.ll_section1)
    LinearLayout llSection1;

    /**
     * GrainList.Rise and GrainList.Fall are the two sort states. Any other value shows the state
     * set by no().
     */
    private int type = 0;
    /**
     * Arrow drawable handed to the layout. It is reloaded from resources each time the header is
     * restyled for Rise or Fall.
     */
    private Drawable nav_up;

    private RiseDownListListener listener;

    public RiseDownListController(Activity context) {
        super(context);
    }

    @Override
    protected int initViewResId(Context context) {
        return R.layout.activity_rise_downlist_header;
    }

    @Override
    public void initData(String... param) {
        super.initData(param);

        // The section view is hidden on every initData call, whatever the type.
        llSection1.setVisibility(View.GONE);

        // A null argument array, an empty array, or a null or non-numeric first argument is caught
        // and only logged. type then keeps its previous value, which is 0 on a fresh controller.
        try {
            type = Integer.parseInt(param[0]);
        } catch (Exception e) {
            Logger.d("");
        }

        // Only Rise gets the grain label. Fall and every other type get the fall_ label, even when
        // the switch below calls no() for them.
        if (type == StockAPI.GrainList.Rise) {
            mRiseDownLayout.setRightNameText(mActivity.getString(R.string.grain));
        } else {
            mRiseDownLayout.setRightNameText(mActivity.getString(R.string.fall_));
        }
        // A Rise list shows the bottom arrow in the quotation colour for true; a Fall list shows
        // the top arrow in the colour for false.
        switch (type) {
            case StockAPI.GrainList.Rise:
                nav_up = ContextCompat.getDrawable(mActivity, R.mipmap.ic_ah_bottom);
                mRiseDownLayout.customize(nav_up, BaseApplication.getInstance().getQuotationColor(true));
                break;
            case StockAPI.GrainList.Fall:
                nav_up = ContextCompat.getDrawable(mActivity, R.mipmap.ic_ah_top);
                mRiseDownLayout.customize(nav_up, BaseApplication.getInstance().getQuotationColor(false));
                break;
            default:
                mRiseDownLayout.no(mActivity);
                break;
        }
        mRiseDownLayout.setRightNameTextClickLstener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toggle only flips between GrainList.Rise and GrainList.Fall, and only while a
                // listener is set. For any other type, the title stays empty and the type is passed
                // on unchanged.
                if (listener != null) {
                    String title = "";
                    if (type == StockAPI.GrainList.Rise) {
                        type = StockAPI.GrainList.Fall;
                        title = mActivity.getString(R.string.fall_list);
                    } else if (type == StockAPI.GrainList.Fall) {
                        type = StockAPI.GrainList.Rise;
                        title = mActivity.getString(R.string.grain_list);
                    }
                    listener.order(title, type);
                }
            }
        });
    }

    /**
     * Restyles the header from the stored type with the same label and switch steps as initData,
     * for example after a tap has flipped type.
     */
    public void change(int rise) {
        if (type == StockAPI.GrainList.Rise) {
            mRiseDownLayout.setRightNameText(mActivity.getString(R.string.grain));
        } else {
            mRiseDownLayout.setRightNameText(mActivity.getString(R.string.fall_));
        }
        switch (type) {
            case StockAPI.GrainList.Rise:
                nav_up = ContextCompat.getDrawable(mActivity, R.mipmap.ic_ah_bottom);
                mRiseDownLayout.customize(nav_up, BaseApplication.getInstance().getQuotationColor(true));
                break;
            case StockAPI.GrainList.Fall:
                nav_up = ContextCompat.getDrawable(mActivity, R.mipmap.ic_ah_top);
                mRiseDownLayout.customize(nav_up, BaseApplication.getInstance().getQuotationColor(false));
                break;
            default:
                mRiseDownLayout.no(mActivity);
                break;
        }
    }

    /**
     * Replaces any earlier listener; passing null turns the label tap off again.
     */
    public void setOrderListener(RiseDownListListener listener) {
        this.listener = listener;
    }

    /**
     * order is called after type has been updated, so calling change() inside it restyles the
     * header to the new state.
     */
    public interface RiseDownListListener {
        void order(String title, int type);
    }
}
