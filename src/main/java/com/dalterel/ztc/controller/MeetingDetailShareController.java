/*
 * Builds a shareable card for one meeting. refreshData fills the fixed header texts from a
 * MeetingBean.ListBean and appends a name and value text pair for each detail entry marked for
 * sharing. getBitmapByView then measures, lays out and draws the root view into a bitmap. The
 * bitmap shows whatever refreshData has added, so refreshData should run first. getBitmapByView
 * runs its own measure and layout pass rather than waiting for one from a window.
 */
package com.dalterel.ztc.controller;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.dalterel.ztc.R;
import com.dalterel.ztc.bean.MeetingBean;
import com.dalterel.ztc.bean.MeetingDetailBean;

import java.util.List;

public class MeetingDetailShareController extends BaseController<MeetingBean.ListBean> {

    @Bind(R.id.tv_SecuAbbr)
    TextView tvSecuAbbr;
    @Bind(R.id.tv_SecuCode)
    TextView tvSecuCode;
    @Bind(R.id.tv_activity_type)
    TextView tvActivityType;
    @Bind(R.id.tv_meetingTime)
    TextView tvMeetingTime;
    @Bind(R.id.tv_meetingAddress)
    TextView tvMeetingAddress;
    @Bind(R.id.container)
    LinearLayout mOtherContentContainer;

    public MeetingDetailShareController(Activity activity) {
        super(activity);
    }

    @Override
    protected int initViewResId(Context context) {
        return R.layout.layout_meetingdetail_share;
    }

    @Override
    public void refreshData(MeetingBean.ListBean listBean) {

        tvSecuCode.setText(listBean.getSecuCode());
        // An empty or null code hides the view, so the row takes no space instead of showing a
        // blank field.
        tvSecuCode.setVisibility(TextUtils.isEmpty(listBean.getSecuCode()) ? View.GONE : View.VISIBLE);
        tvSecuAbbr.setText(listBean.getSecuAbbr());
        tvActivityType.setText(listBean.getActivity_type_desc());
        tvMeetingTime.setText(listBean.getCreate_time_desc());
        tvMeetingAddress.setText(listBean.getActivity_place());

        MeetingDetailBean meetingDetailBean = listBean.getDetail();

        //其他详情内容
        if (meetingDetailBean != null && meetingDetailBean.getList_data() != null) {
            // 根据屏幕的密度做一个适配
            DisplayMetrics dm = mActivity.getResources().getDisplayMetrics();
            // applyDimension multiplies by display density and the cast truncates. At density 1.5,
            // siz18 is 27 px and siz12 is 18 px.
            int siz18 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18, dm);
            int siz12 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, dm);

            // Names get an 18 dp top gap and values a 12 dp one, both with 12 dp side margins. One
            // params object is shared by every name view and another by every value view, so
            // changing either one changes every row that uses it.
            LinearLayout.LayoutParams itemNameParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT
                    , LinearLayout.LayoutParams.WRAP_CONTENT);
            itemNameParams.topMargin = siz18;
            itemNameParams.leftMargin = siz12;
            itemNameParams.rightMargin = siz12;

            LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT
                    , LinearLayout.LayoutParams.WRAP_CONTENT);
            itemParams.topMargin =siz12;
            itemParams.leftMargin = siz12;
            itemParams.rightMargin = siz12;

            List<MeetingDetailBean.ListBean> list = meetingDetailBean.getList_data();

            for (MeetingDetailBean.ListBean bean : list) {

                // Only entries whose isShare is exactly "1" appear; null or other values are
                // skipped. Each shown entry appends a grey name text and then a darker value text,
                // both 13 sp and centred.
                if ("1".equals(bean.getIsShare())) {
                    TextView t1 = new TextView(mActivity);
                    t1.setText(bean.getName());
                    t1.setTextColor(ContextCompat.getColor(mActivity, R.color.colorb2b2b2));
                    t1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                    t1.setLayoutParams(itemNameParams);
                    t1.setGravity(Gravity.CENTER);
                    mOtherContentContainer.addView(t1);

                    TextView t2 = new TextView(mActivity);
                    t2.setText(bean.getValue());
                    t2.setTextColor(ContextCompat.getColor(mActivity, R.color.color383838));
                    t2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                    t2.setLayoutParams(itemParams);
                    t2.setGravity(Gravity.CENTER);
                    mOtherContentContainer.addView(t2);
                }
            }
        }
    }

    /**
     * 把当前的View，转换成Bitmap格式
     */
    public Bitmap getBitmapByView() {
        View scrollView = mRootView;
        // 根据屏幕的密度做一个适配
        DisplayMetrics dm = mActivity.getResources().getDisplayMetrics();
        // The card is rendered 320 dp wide whatever the screen width, for example 640 px at
        // density 2.0. The UNSPECIFIED height spec lets the view take as much height as its
        // content needs.
        int s300 = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 320, dm);//首先将dp转换为px
        scrollView.measure(View.MeasureSpec.makeMeasureSpec(s300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        scrollView.layout(0, 0, scrollView.getMeasuredWidth(),
                scrollView.getMeasuredHeight());

        int height = scrollView.getMeasuredHeight();
        int width = scrollView.getMeasuredWidth();

        // RGB_565 uses 2 bytes per pixel and has no alpha channel, so a 640 by 1000 px card takes
        // 1,280,000 bytes. A measured width or height of 0 makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(width, height,
                Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);

        // draw paints the whole view tree onto the bitmap through the canvas. The returned bitmap
        // belongs to the caller.
        scrollView.draw(canvas);
        return bitmap;
    }

}
