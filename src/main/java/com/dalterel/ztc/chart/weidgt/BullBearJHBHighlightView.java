/*
 * A HighlightView that fills four TextViews from a BullBearBean.ListBean.ListDataBean. The list
 * type is shown as is. The other three texts are built by passing a label string and a value to
 * the PlaceholdersColon format resource.
 */
package com.dalterel.ztc.chart.weidgt;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.LayoutRes;
import android.widget.TextView;

import com.dalterel.ztc.R;
import com.dalterel.ztc.bean.BullBearBean;

@SuppressLint("ViewConstructor")
public class BullBearJHBHighlightView extends HighlightView {
    private TextView tvListType;
    private TextView tvQZShu;
    private TextView tvHuiShouPrice;
    private TextView tvJieHuoLiang;

    private Context mContext;

    /**
     * The view's content must hold the four ids; a missing id leaves that field null, and
     * refreshContent then fails when setting its text.
     */
    public BullBearJHBHighlightView(Context context, @LayoutRes int layoutResource) {
        super(context, layoutResource);
        mContext = context;
        tvListType = (TextView) findViewById(R.id.tv_listType);
        tvHuiShouPrice = (TextView) findViewById(R.id.tv_shouhui_price);
        tvJieHuoLiang = (TextView) findViewById(R.id.tv_jiehuoliang);
        tvQZShu = (TextView) findViewById(R.id.tv_qizhizhangshu_float);
    }

    @Override
    public void refreshContent(Object... objects) {
        // Only the first object is read. It must be a ListDataBean, or the cast throws a
        // ClassCastException, and an empty array throws an ArrayIndexOutOfBoundsException.
        BullBearBean.ListBean.ListDataBean listBean = (BullBearBean.ListBean.ListDataBean) objects[0];
        tvListType.setText(listBean.getList_type());
        String shou_hui = mContext.getString(R.string.PlaceholdersColon, mContext.getString(R.string.RecoveryPrice), listBean.getShouhui_price());
        tvHuiShouPrice.setText(shou_hui);
        String jie_huoliang = mContext.getString(R.string.PlaceholdersColon, mContext.getString(R.string.StreetVolume), listBean.getJiehuoliang());
        tvJieHuoLiang.setText(jie_huoliang);

        String qi_zhi = mContext.getString(R.string.PlaceholdersColon, mContext.getString(R.string.qizhizhangshu_Relative), listBean.getQizhizhangshu());
        tvQZShu.setText(qi_zhi);
    }

}
