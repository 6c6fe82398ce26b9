/*
 * A horizontally scrolling strip of text tabs held in one inner LinearLayout. setTabList rebuilds
 * the tabs and leaves none selected. Selection, by click or setCurrentTabPos, restyles every tab
 * and then, after a post, scrolls the chosen one toward the centre. onMeasure sets each tab's
 * width from the fit count before every measure pass, and pre/next step the strip by the first
 * tab's width. Scroll changes are forwarded to the optional OnScrollListener.
 */
package com.dalterel.ztc.widget;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalterel.ztc.R;

import java.util.List;

/**
 * 可横向滚动的一排文字 tab. setFitScreenTabs(n) (n > 0) 时每个 tab 占宽度的 1/n;
 * 点击 tab 选中它并回调 OnItemListener; setCurrentTabPos 只选中, 不回调.
 */
public class ScrollTabs extends HorizontalScrollView {

    public interface OnItemListener {
        void onCurrentItemPos(int pos);
    }

    public interface OnScrollListener {
        void scroll(int l, int t, int oldl, int oldt);
    }

    private final LinearLayout mLl;
    private int mFitScreenTabs;
    /**
     * -1 means no tab is selected, which is the state right after setTabList.
     */
    private int mCurrentPos = -1;
    private OnItemListener mOnItemListener;
    private OnScrollListener mOnScrollListener;

    public ScrollTabs(Context context) {
        this(context, null);
    }

    public ScrollTabs(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        mLl = new LinearLayout(context);
        mLl.setOrientation(LinearLayout.HORIZONTAL);
        // The inner row wraps its content, so it can be wider than this view; that is what makes
        // the strip scrollable.
        addView(mLl, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public LinearLayout getLl() {
        return mLl;
    }

    public View getItem(int position) {
        return mLl.getChildAt(position);
    }

    public void setFitScreenTabs(int fitScreenTabs) {
        mFitScreenTabs = fitScreenTabs;
        requestLayout();
    }

    public void setOnItemListener(OnItemListener listener) {
        mOnItemListener = listener;
    }

    public void setOnScrollListener(OnScrollListener listener) {
        mOnScrollListener = listener;
    }

    public void setTabList(List<String> titles) {
        mLl.removeAllViews();
        mCurrentPos = -1;
        if (titles == null) {
            return;
        }
        // Each tab is at least this dimension wide, even when its text is short.
        int minWidth = (int) getResources().getDimension(R.dimen.dip_55dp);
        for (int i = 0; i < titles.size(); i++) {
            final int index = i;
            TextView tv = new TextView(getContext());
            tv.setGravity(Gravity.CENTER);
            tv.setMinimumWidth(minWidth);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tv.setText(titles.get(i));
            tv.setTextColor(ContextCompat.getColor(getContext(), R.color.colorGray));
            tv.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.scrolltabs_selector_bottom));
            tv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A click selects the tab before notifying, so the listener sees it already
                    // styled.
                    setCurrentTabPos(index);
                    if (mOnItemListener != null) {
                        mOnItemListener.onCurrentItemPos(index);
                    }
                }
            });
            mLl.addView(tv, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT));
        }
    }

    public void setCurrentTabPos(int position) {
        for (int i = 0; i < mLl.getChildCount(); i++) {
            TextView tv = (TextView) mLl.getChildAt(i);
            // Any position outside the tab range, including -1, leaves every tab unselected and
            // grey. The later scroll then finds no tab and does nothing.
            tv.setSelected(i == position);
            tv.setTextColor(ContextCompat.getColor(getContext(), i == position ? R.color.color383838 : R.color.colorGray));
        }
        mCurrentPos = position;
        // Posting defers the scroll until pending layout is done, so a newly added tab has real
        // left and width values. The runnable reads mCurrentPos when it runs, so only the latest
        // selection is scrolled to.
        post(new Runnable() {
            @Override
            public void run() {
                scrollToTab(mCurrentPos);
            }
        });
    }

    /** 选中的 tab 移到中间 */
    private void scrollToTab(int position) {
        View tab = mLl.getChildAt(position);
        if (tab != null) {
            // Centring example: a tab at left 300 and 100 wide, in a 400-wide view, gives a target
            // of 300 + 50 - 200 = 150.
            smoothScrollTo(tab.getLeft() + tab.getWidth() / 2 - getWidth() / 2, 0);
        }
    }

    /** 向左滚一个 tab 的宽度 */
    public void pre() {
        View first = mLl.getChildAt(0);
        if (first != null) {
            // The step is the first tab's width. It equals every tab's width only when all tabs
            // share one width, as they do under setFitScreenTabs.
            smoothScrollBy(-first.getWidth(), 0);
        }
    }

    /** 向右滚一个 tab 的宽度 */
    public void next() {
        View first = mLl.getChildAt(0);
        if (first != null) {
            smoothScrollBy(first.getWidth(), 0);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With 4 fit tabs and a 1080 px wide spec, each tab becomes 270 px; with 0 or less, widths
        // go back to WRAP_CONTENT. The widths are written into the layout params before super
        // measures, so they take effect in this same pass.
        int tabWidth = mFitScreenTabs > 0 ? MeasureSpec.getSize(widthMeasureSpec) / mFitScreenTabs
                : LinearLayout.LayoutParams.WRAP_CONTENT;
        for (int i = 0; i < mLl.getChildCount(); i++) {
            mLl.getChildAt(i).getLayoutParams().width = tabWidth;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mOnScrollListener != null) {
            mOnScrollListener.scroll(l, t, oldl, oldt);
        }
    }
}
