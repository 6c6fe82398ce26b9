/*
 * A row whose inflated children act as mutually exclusive tabs. Each child gets a click listener,
 * only the chosen child carries the selected state, and each change of choice is reported to the
 * listener by index.
 */
package com.dalterel.ztc.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * 一排 tab: 布局里的每个子 View 是一个 tab, 点击后它被选中 (selected), 其它取消, 并回调序号.
 * 第一个 tab 初始为选中.
 */
public class TabView extends LinearLayout {

    public interface OnTabSelectedListener {
        void onTabSelected(int index);
    }

    private OnTabSelectedListener mListener;
    private int mSelected = 0;

    public TabView(Context context) {
        super(context);
    }

    public TabView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        mListener = listener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Only children present after inflation get click listeners. The first is marked selected,
        // with no callback.
        for (int i = 0; i < getChildCount(); i++) {
            final int index = i;
            getChildAt(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(index);
                }
            });
        }
        updateSelection();
    }

    private void select(int index) {
        // Clicking the tab that is already selected changes nothing and sends no callback.
        if (index == mSelected) {
            return;
        }
        mSelected = index;
        updateSelection();
        if (mListener != null) {
            mListener.onTabSelected(index);
        }
    }

    private void updateSelection() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == mSelected);
        }
    }
}
