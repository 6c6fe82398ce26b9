/*
 * Drives the sort header of a turnover list by keeping the current order as the string "value
 * desc" or "value asc". initData styles the RiseDownLayout for that order and attaches a click
 * handler that flips the order and reports it to the listener. Restyling is left to change, which
 * the caller invokes after handling the new order.
 */
package com.dalterel.ztc.controller;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;

import butterknife.Bind;

import com.dalterel.ztc.R;
import com.dalterel.ztc.widget.RiseDownLayout;

public class TurnoverListController extends BaseController {


    @Bind(R.id.rise_down_layout)
    RiseDownLayout mRiseDownLayout;
    private Drawable nav_up;
    /**
     * Only "value desc" and "value asc" are ever assigned here, starting with descending.
     */
    private String order = "value desc";
    private RiseDownListListener listener;


    public TurnoverListController(Activity context) {
        super(context);
    }

    @Override
    protected int initViewResId(Context context) {
        return R.layout.activity_turnoverlist_header;
    }

    @Override
    public void initData(String... param) {
        super.initData(param);

        // Descending shows ic_sort_bottom in toolbar_color and ascending shows ic_sort_top in
        // colorBlue; any other value clears the indicator through no.
        switch (order) {
            case "value desc":
                nav_up = ContextCompat.getDrawable(mActivity, R.mipmap.ic_sort_bottom);
                mRiseDownLayout.customize(nav_up, ContextCompat.getColor(mActivity, R.color.toolbar_color));
                break;
            case "value asc":
                nav_up = ContextCompat.getDrawable(mActivity, R.mipmap.ic_sort_top);
                mRiseDownLayout.customize(nav_up, ContextCompat.getColor(mActivity, R.color.colorBlue));
                break;
            default:
                mRiseDownLayout.no(mActivity);
                break;
        }

        mRiseDownLayout.setRightNameTextClickLstener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a listener a tap does nothing, so the order only flips once
                // setOrderListener has been called.
                if (listener != null) {
                    if (order.equals("value desc")) {
                        order = "value asc";
                    } else if (order.equals("value asc")) {
                        order = "value desc";
                    }
                    // The header is not restyled here; the listener receives the new order and is
                    // expected to call change to update the icon.
                    listener.order(order);
                }
            }
        });
    }

    /**
     * Repeats the styling from initData, so the icon and colour match order after a flip.
     */
    public void change() {
        switch (order) {
            case "value desc":
                nav_up = ContextCompat.getDrawable(mActivity, R.mipmap.ic_sort_bottom);
                mRiseDownLayout.customize(nav_up, ContextCompat.getColor(mActivity, R.color.toolbar_color));
                break;
            case "value asc":
                nav_up = ContextCompat.getDrawable(mActivity, R.mipmap.ic_sort_top);
                mRiseDownLayout.customize(nav_up, ContextCompat.getColor(mActivity, R.color.colorBlue));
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
