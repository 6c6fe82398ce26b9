/*
 * Builds one stock label as a single TextView showing a security abbreviation and its change,
 * sized for placement in a parent layout and colored from the change value. The constructor
 * inflates the view once, initData styles and fills it and may be called again on the same view,
 * and getRootView hands it out for adding to a parent.
 */
package com.dalterel.ztc.controller;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalterel.ztc.R;
import com.dalterel.ztc.bean.StockListBean;
import com.dalterel.ztc.util.CacheTool;
import com.dalterel.ztc.util.Constant;
import com.dalterel.ztc.util.color.ColorUtil;

public class ChanceStockLabelController {

    protected Context mContext;
    private TextView textView;

    public ChanceStockLabelController(Context activity) {
        mContext = activity;
        // The root of item_chance_stock must be a TextView, since the inflated view is cast
        // directly.
        textView = (TextView) View.inflate(mContext, R.layout.item_chance_stock, null);
    }

    public void initData(StockListBean bean, ViewGroup.LayoutParams layoutParams) {
        // 5 and 10 dp are converted to pixels for the current screen density and truncated to int.
        int dip5 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, mContext.getResources().getDisplayMetrics());
        int dip10 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, mContext.getResources().getDisplayMetrics());
        // Copies the caller's layout params into margin params so that a 10 dp right margin can be
        // set on the label.
        ViewGroup.MarginLayoutParams ml = new ViewGroup.MarginLayoutParams(layoutParams);
        ml.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        ml.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        ml.rightMargin = dip10;
        textView.setLayoutParams(ml);
        textView.setPadding(dip5, dip5, dip5, dip5);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setLines(1);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        String tvString = mContext.getString(R.string.TwoPlaceholders, bean.getSecuAbbr(),
                bean.getChange());
        textView.setText(tvString);
        // When the QuotationColor preference is true, the red and green backgrounds swap places;
        // it defaults to false.
        boolean isBlueRise = CacheTool.getBoolean(mContext, Constant.QuotationColor, false);
        Drawable sampleRedDrawable = ContextCompat.getDrawable(mContext, isBlueRise ? R.drawable.box_35aa11 : R.drawable.box_red);
        Drawable sampleGreenDrawable = ContextCompat.getDrawable(mContext, isBlueRise ? R.drawable.box_red : R.drawable.box_35aa11);
        Drawable sampleGrayDrawable = ContextCompat.getDrawable(mContext, R.drawable.box_gray);
        // ColorUtil gets the change with the percent sign removed, so "-1.25%" becomes "-1.25",
        // both for the background below and for the text color on the next call.
        ColorUtil.with(mContext)
                .loadBackGround(sampleRedDrawable, sampleGreenDrawable, sampleGrayDrawable,
                        bean.getChange().replace("%", ""), textView);
        ColorUtil.with(mContext).load(bean.getChange().replace("%", ""), textView);
    }

    public TextView getRootView() {
        return textView;
    }
}
