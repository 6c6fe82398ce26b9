package com.dalterel.ztc.chance.controller;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalterel.ztc.R;
import com.dalterel.ztc.chance.listener.SortingListener;
import com.dalterel.ztc.controller.BaseController;

/**
 * Column header of the dividend list in the data centre. The ex-date and payable-date columns sort
 * the list: a tap on the sorting column turns its direction, a tap on the other one sorts by it
 * descending; the order ("a.ExDate asc", ...) goes to the SortingListener.
 */
public class FHPXController extends BaseController<String> {
    @Bind(R.id.tv_ExDate)
    TextView mTvExDate;
    @Bind(R.id.tv_DividendPayableDate)
    TextView mTvDividendPayableDate;

    private String field;
    private boolean asc;
    private SortingListener sortListener;

    public FHPXController(Activity activity) {
        super(activity);
        mTvExDate.setTag("a.ExDate");
        mTvDividendPayableDate.setTag("a.DividendPayableDate");
    }

    @Override
    protected int initViewResId(Context context) {
        return R.layout.controller_fhpx_header;
    }

    /**
     * prame[0] is the starting order, "<field> asc|desc".
     */
    @Override
    public void initData(String... prame) {
        String order = prame != null && prame.length > 0 && prame[0] != null ? prame[0] : "a.ExDate asc";
        String[] split = order.split(" ");
        field = split[0];
        asc = split.length > 1 && "asc".equals(split[1]);
        showOrder();
    }

    @OnClick({R.id.tv_ExDate, R.id.tv_DividendPayableDate})
    public void onClick(View view) {
        String tag = (String) view.getTag();
        if (tag.equals(field)) {
            asc = !asc;
        } else {
            field = tag;
            asc = false;
        }
        showOrder();
        if (sortListener != null) {
            sortListener.order(field + (asc ? " asc" : " desc"));
        }
    }

    private void showOrder() {
        for (TextView textView : new TextView[]{mTvExDate, mTvDividendPayableDate}) {
            Drawable drawable = ContextCompat.getDrawable(mActivity, !textView.getTag().equals(field)
                    ? R.mipmap.ic_sort_normal : asc ? R.mipmap.ic_sort_top : R.mipmap.ic_sort_bottom);
            if (drawable != null) {
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            }
            textView.setCompoundDrawables(null, null, drawable, null);
        }
    }

    public void setSortListener(SortingListener sortListener) {
        this.sortListener = sortListener;
    }
}
