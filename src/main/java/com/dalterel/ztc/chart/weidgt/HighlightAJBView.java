/*
 * Fills a highlight popup for the AJB price comparison chart from line entries. refreshContent
 * takes each argument as a LineEntry, shows its date, and writes its y value into the close price
 * field when the key is ClosePrice, or into the rate field as a percentage otherwise.
 */
package com.dalterel.ztc.chart.weidgt;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.dalterel.ztc.R;
import com.dalterel.ztc.chart.entry.LineEntry;
import com.dalterel.ztc.util.APPUtil;

/**
 * AJB比价
 */
@SuppressLint("ViewConstructor")
public class HighlightAJBView extends HighlightView {

    private TextView tvTime;
    private TextView tvClosePrice;
    private TextView tvRate;

    public HighlightAJBView(Context context, int layoutResource) {
        super(context, layoutResource);
        tvTime = (TextView) findViewById(R.id.tv_time);
        tvClosePrice = (TextView) findViewById(R.id.tv_close_price);
        tvRate = (TextView) findViewById(R.id.tv_rate);
    }

    @Override
    public void refreshContent(Object... objs) {
        // Each entry overwrites the time, so the last entry's date is shown; a null entry, or one
        // without item data, ends the loop, and an argument that is not a LineEntry throws
        // ClassCastException.
        for (Object obj : objs) {
            LineEntry e = (LineEntry) obj;
            if (e == null || e.getListBen() == null) {
                return;
            }
            LineEntry.ListBen listBen = e.getListBen();
            tvTime.setText(listBen.getDate());
            if ("ClosePrice".equals(listBen.getKey())) {
                tvClosePrice.setText(String.valueOf(e.getY()));
            } else {
                // Any key other than ClosePrice is shown as a rate: y times 100, written with
                // float's toString and followed by a percent sign.
                float rate100 = APPUtil.mul(e.getY(), 100f);
                String yValue = String.format("%s%s", rate100, "%");
                tvRate.setText(yValue);
            }
        }
    }

}
