/*
 * Controls a one-column header sorted by change. initData reads param[0] into type and styles the
 * layout with an arrow and color. A click on the right-hand label toggles type and sends it to the
 * listener. change() rebuilds the label text and styling from type.
 */
package com.dalterel.ztc.controller;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;

import butterknife.Bind;

import com.dalterel.ztc.BaseApplication;
import com.dalterel.ztc.R;
import com.dalterel.ztc.widget.RiseDownLayout;

public class RiseDownListYYJXController extends BaseController {

    @Bind(R.id.rise_down_layout)
    RiseDownLayout mRiseDownLayout;
    private String type = "c.change desc";

    private RiseDownListListener listener;

    /**
     * Holds whichever arrow was last loaded, the down arrow for desc and the up arrow for asc,
     * reloaded on each styling pass.
     */
    private Drawable nav_up;

    public RiseDownListYYJXController(Activity context) {
        super(context);
    }

    @Override
    protected int initViewResId(Context context) {
        return R.layout.activity_rise_downlist_jjyx_header;
    }

    @Override
    public void initData(String... param) {
        super.initData(param);

        // Requires at least one param; a missing one throws here.
        this.type = param[0];

        switch (type) {
            case "c.change desc":
                // Descending shows the down arrow in the up quotation color; ascending shows the
                // up arrow in the down color.
                nav_up = ContextCompat.getDrawable(mActivity, R.mipmap.ic_sort_bottom);
                mRiseDownLayout.customize(nav_up, BaseApplication.getInstance().getQuotationColor(true));
                break;
            case "c.change asc":
                nav_up = ContextCompat.getDrawable(mActivity, R.mipmap.ic_sort_top);
                mRiseDownLayout.customize(nav_up, BaseApplication.getInstance().getQuotationColor(false));
                break;
            default:
                // Any other order string falls back to the layout's unsorted styling.
                mRiseDownLayout.no(mActivity);
                break;
        }

        mRiseDownLayout.setRightNameTextClickLstener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != listener) {
                    if (type.equals("c.change asc")) {
                        type = "c.change desc";
                    } else if (type.equals("c.change desc")) {
                        type = "c.change asc";
                    }
                    // The new order goes to the listener without restyling; only change() updates
                    // the header.
                    listener.order(type);
                }
            }
        });

    }

    /**
     * Only "c.change asc" shows the fall label; every other value, including unknown strings that
     * get the unsorted styling below, shows the grain label.
     */
    public void change() {
        if (type.equals("c.change asc"))
            mRiseDownLayout.setRightNameText(mActivity.getString(R.string.fall_));
        else
            mRiseDownLayout.setRightNameText(mActivity.getString(R.string.grain));

        switch (type) {
            case "c.change desc":
                nav_up = ContextCompat.getDrawable(mActivity, R.mipmap.ic_sort_bottom);
                mRiseDownLayout.customize(nav_up, BaseApplication.getInstance().getQuotationColor(true));
                break;
            case "c.change asc":
                nav_up = ContextCompat.getDrawable(mActivity, R.mipmap.ic_sort_top);
                mRiseDownLayout.customize(nav_up, BaseApplication.getInstance().getQuotationColor(false));
                break;
            default:
                mRiseDownLayout.no(mActivity);
                break;
        }
    }

    public void setOrderListener(RiseDownListListener listener) {
        this.listener = listener;
    }

    public interface RiseDownListListener {
        void order(String order);
    }
}
