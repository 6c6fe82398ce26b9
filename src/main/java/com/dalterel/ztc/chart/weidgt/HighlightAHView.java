/*
 * Fills a highlight popup for the AH price comparison chart from line entries. The constructor
 * finds four text views in the view's layout. refreshContent takes each argument as a LineEntry,
 * shows its date, and writes its y value into the A close price, HK close price or rate field,
 * chosen by the entry's key.
 */
package com.dalterel.ztc.chart.weidgt;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.widget.TextView;

import com.dalterel.ztc.R;
import com.dalterel.ztc.chart.entry.LineEntry;
import com.dalterel.ztc.util.APPUtil;

/**
 * AH比价
 */
@SuppressLint("ViewConstructor")
public class HighlightAHView extends HighlightView {

    private TextView tvTime;
    private TextView tvClosePriceA;
    private TextView tvClosePriceH;
    private TextView tvRate;

    public HighlightAHView(Context context, int layoutResource) {
        super(context, layoutResource);
        tvTime = (TextView) findViewById(R.id.tv_time);
        tvClosePriceA = (TextView) findViewById(R.id.tv_AclosePrice);
        tvClosePriceH = (TextView) findViewById(R.id.tv_HclosePrice);
        tvRate = (TextView) findViewById(R.id.tv_rate);
    }

    @Override
    public void refreshContent(Object... objs) {
        // Each entry overwrites the time, so the last entry's date is the one shown; a null entry,
        // or one without item data, stops the loop and leaves later entries unapplied.
        for (Object obj : objs) {
            // An argument that is not a LineEntry throws ClassCastException.
            LineEntry e = (LineEntry) obj;
            if (e == null || e.getListBen() == null) {
                return;
            }
            LineEntry.ListBen listBen = e.getListBen();
            tvTime.setText(listBen.getDate());
            if ("AClosePrice".equals(listBen.getKey())) {
                tvClosePriceA.setText(String.valueOf(e.getY()));
            } else if ("HkClosePrice".equals(listBen.getKey())) {
                tvClosePriceH.setText(String.valueOf(e.getY()));
            } else {
                // Any key other than the two close prices is treated as the rate: the product of y
                // and 100 from APPUtil.mul is printed with float's toString plus a percent sign.
                float rate100 = APPUtil.mul(e.getY(), 100f);
                String yValue = String.format("%s%s", rate100, "%");
                Log.d("Higilight", "Y:" + e.getY() + "rate:" + yValue);
                tvRate.setText(yValue);
            }
        }
    }

}
