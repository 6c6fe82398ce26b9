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
 * Column header of the ADR list. The price-difference column sorts the list: a tap turns the order
 * between "compare_hk_change desc" (the default) and "compare_hk_change asc" and hands it to the
 * listener; setBottom marks the sorting column with the direction icon.
 */
public class ADRController extends BaseController {
    @Bind(R.id.tv_permium_rate)
    public TextView tvPermiumRate;

    private String field = "compare_hk_change";
    private boolean desc = true;
    private ADRListener listener;

    public ADRController(Activity context) {
        super(context);
        tvPermiumRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                desc = !desc;
                setBottom(tvPermiumRate);
                if (listener != null) {
                    listener.order(field + (desc ? " desc" : " asc"));
                }
            }
        });
    }

    @Override
    protected int initViewResId(Context context) {
        return R.layout.controller_adr_header;
    }

    @Override
    public void initData(String... prame) {
        setBottom(tvPermiumRate);
    }

    public void setBottom(TextView textView) {
        Drawable drawable = ContextCompat.getDrawable(mActivity, desc ? R.mipmap.ic_sort_bottom : R.mipmap.ic_sort_top);
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        }
        textView.setCompoundDrawables(null, null, drawable, null);
    }

    public void setOrderListener(ADRListener listener) {
        this.listener = listener;
    }

    public interface ADRListener {
        void order(String order);
    }
}
