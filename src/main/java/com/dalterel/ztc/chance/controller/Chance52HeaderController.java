/*
 * Header for a list sorted on one column: it shows a time string, exposes its title scroll view
 * and toggles that column between ascending and descending. initData must receive an initial
 * condition such as "key asc" before any click. It loads the two arrow icons, stores the key as
 * the label's tag and sets the arrow. Each click flips isTop, redraws the arrow and sends "key
 * asc" or "key desc" to the SortingListener. change only swaps the label text between the high and
 * low strings.
 */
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
import com.dalterel.ztc.widget.MyHorizontalScrollView;

public class Chance52HeaderController extends BaseController<String> {
    @Bind(R.id.tv_ChuangRate)
    TextView mTvChuang;
    /**
     * The top icon is drawn while isTop is true (ascending) and the bottom icon otherwise.
     */
    private Drawable drawableTop;
    private Drawable drawableBottom;
    private boolean isTop;
    @Bind(R.id.tv_time)
    TextView mTvTime;
    @Bind(R.id.scrollView_title)
    MyHorizontalScrollView mScrollViewTitle;

    /**
     * Returns the bound scroll view, which stays null until binding has run.
     */
    public MyHorizontalScrollView getScrollViewTitle() {
        return mScrollViewTitle;
    }

    /**
     * Optional; when it is null, a click still flips the arrow but no sort request is sent.
     */
    private SortingListener sortListener;

    public Chance52HeaderController(Activity context) {
        super(context);
    }

    @Override
    protected int initViewResId(Context context) {
        return R.layout.controller_header_52;
    }

    @Override
    public void initData(String... obj) {
        drawableTop = ContextCompat.getDrawable(mActivity, R.mipmap.ic_sort_top);
        // setCompoundDrawables draws a drawable using its own bounds, so without setBounds the
        // icon would have zero size and not show.
        drawableTop.setBounds(0, 0, drawableTop.getMinimumWidth(), drawableTop.getMinimumHeight());

        drawableBottom = ContextCompat.getDrawable(mActivity, R.mipmap.ic_sort_bottom);
        drawableBottom.setBounds(0, 0, drawableBottom.getMinimumWidth(), drawableBottom.getMinimumHeight());

        // obj[0] must be "key direction" separated by a space. For example, "k asc" stores tag "k"
        // and isTop=true, and any second word other than "asc" means descending. With no space,
        // split[1] throws.
        String[] split = obj[0].split(" ");
        isTop = split[1].equals("asc");
        mTvChuang.setTag(split[0]);
        setDrawable();
    }

    @Override
    public void refreshData(String data) {
        mTvTime.setText(data);
    }

    @OnClick(R.id.tv_ChuangRate)
    public void onClick(View view) {
        // Example: with tag "k" and isTop=true, a click sets isTop=false and sends "k desc".
        isTop = !isTop;
        setDrawable();
        String leftTag = (String) view.getTag();
        // The result is the tag, one space, and the new direction: the same form initData parses.
        String sortingConditions = String.format("%s%s%s", leftTag, " ", isTop ? "asc" : "desc");
        if (sortListener != null) {
            sortListener.order(sortingConditions);
        }
    }

    private void setDrawable() {
        // The third argument places the arrow on the label's right side.
        mTvChuang.setCompoundDrawables(null, null, isTop ? drawableTop : drawableBottom, null);
    }

    public void setOnSortingListener(SortingListener sortListener) {
        this.sortListener = sortListener;
    }

    public void change(String serverKey) {
        // "52wkhigh" selects the ChuanggaoRate text; any other key, null included, selects
        // ChuangDiRate. The tag and sort direction are not changed.
        String text = mActivity.getString("52wkhigh".equals(serverKey) ? R.string.ChuanggaoRate : R.string.ChuangDiRate);
        mTvChuang.setText(text);
    }
}
