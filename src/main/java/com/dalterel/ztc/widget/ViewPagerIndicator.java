/*
 * A row of equal-width titles with a sliding underline that tracks a ViewPager. setViewPager
 * registers a page listener. Scrolling updates mCurrentPosition and mOffset, which dispatchDraw
 * turns into the underline's place. Page selection recolours the titles and calls the overridable
 * onPageSelected hook. Clicking a title moves the pager through onTabClick. setTabItemTitles
 * rebuilds the titles, and onMeasure sizes them from mVisibleTabCount.
 */
package com.dalterel.ztc.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * 一排标题 + 下划线, 跟随 ViewPager 滑动; 点击标题切换页面.
 */
public class ViewPagerIndicator extends LinearLayout {
    private static final int COLOR_NORMAL = Color.parseColor("#999999");
    private static final int COLOR_SELECTED = Color.parseColor("#383838");

    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mLineHeight;
    /**
     * 0 or less means unset; setTabItemTitles then fills it with the title count.
     */
    private int mVisibleTabCount;
    private ViewPager mViewPager;
    private int mCurrentPosition;
    private float mOffset;

    public ViewPagerIndicator(Context context) {
        this(context, null);
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        mLineHeight = 2 * context.getResources().getDisplayMetrics().density;
        mLinePaint.setColor(Color.parseColor("#f5a623"));
    }

    /** 一屏显示几个标题 */
    public void setVisibleTabCount(int count) {
        mVisibleTabCount = count;
    }

    public void setTabItemTitles(List<String> titles) {
        removeAllViews();
        if (titles == null) {
            return;
        }
        if (mVisibleTabCount <= 0) {
            // Once filled here, the count is kept for later title lists, since it is no longer 0
            // or less.
            mVisibleTabCount = titles.size();
        }
        for (int i = 0; i < titles.size(); i++) {
            final int index = i;
            TextView tv = new TextView(getContext());
            tv.setGravity(Gravity.CENTER);
            tv.setText(titles.get(i));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tv.setTextColor(COLOR_NORMAL);
            tv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTabClick(index);
                }
            });
            // Weight 1 with width 0 shares the width evenly until onMeasure replaces both.
            addView(tv, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // Keeps the highlight on the current page when titles are replaced.
        highLight(mCurrentPosition);
    }

    protected void onTabClick(int index) {
        if (mViewPager != null) {
            // Protected so a subclass can change what a click does. The default only moves the
            // pager, which then reports back through the page listener.
            mViewPager.setCurrentItem(index);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each title takes 1/visibleTabCount of the width; more titles than that run past the edge.
        int count = getChildCount();
        if (count > 0 && mVisibleTabCount > 0) {
            int tabWidth = MeasureSpec.getSize(widthMeasureSpec) / mVisibleTabCount;
            for (int i = 0; i < count; i++) {
                LayoutParams lp = (LayoutParams) getChildAt(i).getLayoutParams();
                // Weight is cleared so the LinearLayout does not stretch the fixed width.
                lp.weight = 0;
                lp.width = tabWidth;
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setViewPager(ViewPager viewPager, int position) {
        mViewPager = viewPager;
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // position is the page at the left of the scroll, and positionOffset is the
                // fraction toward the next page, from 0 up to but not including 1.
                mCurrentPosition = position;
                mOffset = positionOffset;
                invalidate();
            }

            @Override
            public void onPageSelected(int position) {
                highLight(position);
                ViewPagerIndicator.this.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // The position is also stored and highlighted directly, so the title colour and underline
        // are right before any page event arrives.
        mViewPager.setCurrentItem(position);
        mCurrentPosition = position;
        highLight(position);
    }

    protected void onPageSelected(int position) {
    }

    private void highLight(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof TextView) {
                ((TextView) child).setTextColor(i == position ? COLOR_SELECTED : COLOR_NORMAL);
            }
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Drawing after the children puts the line on top of the titles.
        super.dispatchDraw(canvas);
        // Nothing is drawn when there are no titles or when the page index is past the last title.
        if (getChildCount() == 0 || mCurrentPosition >= getChildCount()) {
            return;
        }
        View tab = getChildAt(mCurrentPosition);
        // The underline is a third of the tab width, centred, and shifted by the scroll fraction.
        // A 270 px tab at left 0 with offset 0.5 gives left 135 + 90 = 225 and a line to 315, on a
        // 2 dp strip at the bottom. The shift uses the current tab's width, which matches the next
        // tab because onMeasure gives titles equal widths.
        float left = tab.getLeft() + tab.getWidth() * mOffset;
        float lineWidth = tab.getWidth() / 3f;
        left += (tab.getWidth() - lineWidth) / 2;
        canvas.drawRect(left, getHeight() - mLineHeight, left + lineWidth, getHeight(), mLinePaint);
    }
}
