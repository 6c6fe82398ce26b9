/*
 * Image carousel built in code: a ViewPager fills the frame, and a bottom bar laid over it holds a
 * one-line description and a row of indicator dots. setPages installs the data and an adapter
 * whose pages are created and filled by Holder objects from a CBViewHolderCreator. The pager's own
 * listener keeps the selected dot in step, then passes each event on. startTurning posts a
 * Runnable on this view that moves one page per interval; it pauses while a finger is down and
 * stops on stopTurning.
 */
package com.dalterel.ztc.widget.banner.banner;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalterel.ztc.widget.banner.banner.holder.CBViewHolderCreator;
import com.dalterel.ztc.widget.banner.banner.holder.Holder;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图: 页面由 Holder 创建和绑定, 底部一行是说明文字和圆点指示器; startTurning 后定时翻到下一页,
 * 最后一页之后回到第一页. 手指按住时暂停.
 */
public class ConvenientBanner<T> extends FrameLayout {

    private final ViewPager mViewPager;
    private final TextView mDesc;
    private final LinearLayout mIndicatorContainer;
    private final List<ImageView> mPoints = new ArrayList<>();
    private List<T> mDatas = new ArrayList<>();
    private CBViewHolderCreator mHolderCreator;
    /**
     * Kept so that setPages can rebuild the dots when the data changes. Index 0 is the normal dot
     * and index 1 is the selected one.
     */
    private int[] mIndicatorRes;
    private ViewPager.OnPageChangeListener mOnPageChangeListener;
    private long mTurningTime;
    /**
     * True from startTurning until stopTurning. The turn task and the touch handler both check it
     * before scheduling again.
     */
    private boolean mTurning;

    private final Runnable mTurnTask = new Runnable() {
        @Override
        public void run() {
            if (mTurning && mDatas.size() > 1) {
                // With three items and page 2 shown, the next index is 3 % 3 = 0. Smooth scrolling
                // is off because 3 < 3 is false, so the pager jumps back to the first page instead
                // of animating across every page.
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % mDatas.size(),
                        mViewPager.getCurrentItem() + 1 < mDatas.size());
                // Reposts itself, so turning continues until mTurning is cleared or the list has
                // fewer than two items.
                postDelayed(this, mTurningTime);
            }
        }
    };

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mViewPager = new ViewPager(context);
        // A view created in code has no id; this gives the pager a unique one so that it can save
        // and restore its state.
        mViewPager.setId(View.generateViewId());
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        LinearLayout bottom = new LinearLayout(context);
        bottom.setOrientation(LinearLayout.HORIZONTAL);
        bottom.setGravity(Gravity.CENTER_VERTICAL);
        bottom.setBackgroundColor(Color.parseColor("#66000000"));
        int padding = (int) (8 * density);
        bottom.setPadding(padding, padding / 2, padding, padding / 2);
        mDesc = new TextView(context);
        mDesc.setTextColor(Color.WHITE);
        mDesc.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mDesc.setSingleLine(true);
        mDesc.setEllipsize(TextUtils.TruncateAt.END);
        // Zero width with weight 1 lets the description take the space left of the dots, and end
        // with an ellipsis when it is too long.
        bottom.addView(mDesc, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        mIndicatorContainer = new LinearLayout(context);
        mIndicatorContainer.setOrientation(LinearLayout.HORIZONTAL);
        bottom.addView(mIndicatorContainer, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        // Added after the pager, so in this FrameLayout it is drawn on top of the pages at the
        // bottom edge.
        addView(bottom, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        // Registered once here. It updates the dots first, then forwards each callback to
        // whichever listener setOnPageChangeListener stored.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (mOnPageChangeListener != null) {
                    mOnPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                updatePoints(position);
                if (mOnPageChangeListener != null) {
                    mOnPageChangeListener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (mOnPageChangeListener != null) {
                    mOnPageChangeListener.onPageScrollStateChanged(state);
                }
            }
        });
    }

    public TextView getmDesc() {
        return mDesc;
    }

    public ConvenientBanner<T> setPages(CBViewHolderCreator holderCreator, List<T> datas) {
        mHolderCreator = holderCreator;
        // Null becomes an empty list, so getCount and the dot loop work with zero items.
        mDatas = datas == null ? new ArrayList<T>() : datas;
        mViewPager.setAdapter(new BannerPagerAdapter());
        // Rebuilds the dots for the new item count when setPageIndicator was called earlier.
        if (mIndicatorRes != null) {
            setPageIndicator(mIndicatorRes);
        }
        return this;
    }

    /** page_indicatorId: {未选中的点, 选中的点} */
    public ConvenientBanner<T> setPageIndicator(int[] page_indicatorId) {
        mIndicatorRes = page_indicatorId;
        // Clearing the old dots keeps repeated calls from adding duplicates. With no data yet, no
        // dots are made until setPages calls this again.
        mIndicatorContainer.removeAllViews();
        mPoints.clear();
        int margin = (int) (3 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < mDatas.size(); i++) {
            ImageView point = new ImageView(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.setMargins(margin, 0, margin, 0);
            mIndicatorContainer.addView(point, lp);
            mPoints.add(point);
        }
        updatePoints(mViewPager.getCurrentItem());
        return this;
    }

    private void updatePoints(int position) {
        // Both ids are needed; otherwise the dots are left without images.
        if (mIndicatorRes == null || mIndicatorRes.length < 2) {
            return;
        }
        for (int i = 0; i < mPoints.size(); i++) {
            mPoints.get(i).setImageResource(i == position ? mIndicatorRes[1] : mIndicatorRes[0]);
        }
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mOnPageChangeListener = listener;
    }

    public ConvenientBanner<T> startTurning(long turningTime) {
        // Removing any pending run first keeps repeated calls from queuing the task twice, which
        // would turn pages faster.
        removeCallbacks(mTurnTask);
        mTurningTime = turningTime;
        mTurning = true;
        postDelayed(mTurnTask, turningTime);
        return this;
    }

    public void stopTurning() {
        mTurning = false;
        removeCallbacks(mTurnTask);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        // A new touch pauses turning. Lifting or cancelling restarts a full interval, but only
        // while startTurning is in effect.
        if (action == MotionEvent.ACTION_DOWN) {
            removeCallbacks(mTurnTask);
        } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && mTurning) {
            removeCallbacks(mTurnTask);
            postDelayed(mTurnTask, mTurningTime);
        }
        return super.dispatchTouchEvent(ev);
    }

    private class BannerPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mDatas.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself, so the key and the view are the same
            // object.
            return view == object;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each page gets a new holder. createView must run before UpdateUI, because holders
            // such as NetworkImageHolderView create there the view they later fill.
            Holder<T> holder = (Holder<T>) mHolderCreator.createHolder();
            View view = holder.createView(getContext());
            holder.UpdateUI(getContext(), position, mDatas.get(position));
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
