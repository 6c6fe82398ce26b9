/*
 * Header of the AH list with one sortable premium column. initData shows the icon for the current
 * direction. Each tap flips desc, redraws the icon and, if a listener is set, passes an order
 * clause to it, such as "ahpricerate asc" after the first tap.
 */
package com.dalterel.ztc.controller;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.dalterel.ztc.R;

/**
 * Column header of the AH list. The premium column sorts the list: a tap turns the order between
 * "ahpricerate desc" (the default) and "ahpricerate asc" and hands it to the listener.
 */
public class AHController extends BaseController {
    @Bind(R.id.tv_permium_rate)
    public TextView tvPermiumRate;

    private String field = "ahpricerate";
    /**
     * Starts descending, so the first tap sends ascending.
     */
    private boolean desc = true;
    private AHListener listener;

    public AHController(Activity context) {
        super(context);
        tvPermiumRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                desc = !desc;
                // The icon is updated before the listener runs, so it already shows the new
                // direction.
                showOrder();
                if (listener != null) {
                    listener.order(field + (desc ? " desc" : " asc"));
                }
            }
        });
    }

    @Override
    protected int initViewResId(Context context) {
        return R.layout.controller_ah_header;
    }

    @Override
    public void initData(String... prame) {
        showOrder();
    }

    private void showOrder() {
        Drawable drawable = ContextCompat.getDrawable(mActivity, desc ? R.mipmap.ic_sort_bottom : R.mipmap.ic_sort_top);
        if (drawable != null) {
            // setCompoundDrawables draws the drawable by its bounds, so they are set to its own
            // size; a null drawable just removes the icon.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        }
        tvPermiumRate.setCompoundDrawables(null, null, drawable, null);
    }

    public void setOrderListener(AHListener listener) {
        this.listener = listener;
    }

    public interface AHListener {
        void order(String order);
    }
}
