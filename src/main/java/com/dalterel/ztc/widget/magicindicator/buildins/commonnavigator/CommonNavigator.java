/*
 * Builds a row of title views over an indicator layer from a CommonNavigatorAdapter and keeps both
 * in step with page scrolling. init tears down and rebuilds the whole view tree when the adapter
 * is set, when the adapter reports a change, or when the navigator is attached. onLayout then
 * measures each title into a shared PositionData list that the indicator draws from. Page
 * callbacks update the title highlighting, move the indicator and, outside adjust mode, scroll the
 * row so the active title sits near the centre.
 */
package com.dalterel.ztc.widget.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.dalterel.ztc.widget.magicindicator.abs.IPagerNavigator;
import com.dalterel.ztc.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.dalterel.ztc.widget.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;
import com.dalterel.ztc.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.dalterel.ztc.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.dalterel.ztc.widget.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用导航条: 一排标题, 下面一层指示器. adjustMode 时标题平分宽度, 否则可横向滚动.
 */
public class CommonNavigator extends FrameLayout implements IPagerNavigator {

    private CommonNavigatorAdapter mAdapter;
    /**
     * Read only by init, so a change takes effect at the next rebuild.
     */
    private boolean mAdjustMode;
    private LinearLayout mTitleContainer;
    private FrameLayout mIndicatorContainer;
    private HorizontalScrollView mScrollView;
    private IPagerIndicator mIndicator;
    /**
     * Refilled on every layout and handed to the indicator as the same list object, so the
     * indicator sees new bounds without being given a new list. It is empty between a rebuild and
     * the next layout.
     */
    private final List<PositionData> mPositionDataList = new ArrayList<>();
    /**
     * Last selected page; it is kept across rebuilds, and init resets it to 0 when it is past the
     * new title count.
     */
    private int mCurrentIndex;

    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            init();
        }
    };

    public CommonNavigator(Context context) {
        super(context);
    }

    public void setAdjustMode(boolean adjustMode) {
        mAdjustMode = adjustMode;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        if (mAdapter == adapter) {
            return;
        }
        // The old adapter is unregistered first so that its later notifications no longer rebuild
        // this navigator.
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mObserver);
        }
        init();
    }

    private void init() {
        // Clearing both the views and the position data means a null adapter leaves nothing to
        // draw and stale bounds are not reused.
        removeAllViews();
        mPositionDataList.clear();
        if (mAdapter == null) {
            return;
        }
        Context context = getContext();
        FrameLayout content = new FrameLayout(context);
        mIndicatorContainer = new FrameLayout(context);
        mTitleContainer = new LinearLayout(context);
        mTitleContainer.setOrientation(LinearLayout.HORIZONTAL);
        // The indicator layer is added first, so it is drawn under the titles. Both fill the same
        // content frame, so title coordinates are also valid in the indicator's space.
        content.addView(mIndicatorContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        content.addView(mTitleContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (mAdjustMode) {
            mScrollView = null;
            addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            mScrollView = new HorizontalScrollView(context);
            mScrollView.setHorizontalScrollBarEnabled(false);
            // Wrap-content width lets the row grow past the visible width and scroll horizontally.
            mScrollView.addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            addView(mScrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        int count = mAdapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView titleView = mAdapter.getTitleView(context, i);
            // Titles that are not Views are skipped, so the child count can be lower than
            // getCount.
            if (titleView instanceof View) {
                // Adjust mode gives every title zero width and weight 1, so they share the width
                // equally; otherwise each title takes its own width.
                LinearLayout.LayoutParams lp = mAdjustMode
                        ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1)
                        : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                mTitleContainer.addView((View) titleView, lp);
            }
        }
        mIndicator = mAdapter.getIndicator(context);
        if (mIndicator instanceof View) {
            mIndicatorContainer.addView((View) mIndicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // Example: if page 5 was selected and the adapter shrinks to 3 titles, the selection falls
        // back to 0.
        if (mCurrentIndex >= count) {
            mCurrentIndex = 0;
        }
        selectTitles(mCurrentIndex);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Nothing can be measured before an init that had an adapter.
        if (mAdapter == null || mTitleContainer == null) {
            return;
        }
        mPositionDataList.clear();
        for (int i = 0; i < mTitleContainer.getChildCount(); i++) {
            View v = mTitleContainer.getChildAt(i);
            PositionData data = new PositionData();
            // These bounds are relative to the title row, which sits at the origin of the frame
            // that the indicator also fills.
            data.mLeft = v.getLeft();
            data.mTop = v.getTop();
            data.mRight = v.getRight();
            data.mBottom = v.getBottom();
            if (v instanceof IMeasurablePagerTitleView) {
                IMeasurablePagerTitleView view = (IMeasurablePagerTitleView) v;
                data.mContentLeft = view.getContentLeft();
                data.mContentTop = view.getContentTop();
                data.mContentRight = view.getContentRight();
                data.mContentBottom = view.getContentBottom();
            } else {
                data.mContentLeft = data.mLeft;
                data.mContentTop = data.mTop;
                data.mContentRight = data.mRight;
                data.mContentBottom = data.mBottom;
            }
            mPositionDataList.add(data);
        }
        if (mIndicator != null) {
            mIndicator.onPositionDataProvide(mPositionDataList);
            // Puts the indicator on the current page at zero offset, since a layout pass can move
            // the titles without any scroll event.
            mIndicator.onPageScrolled(mCurrentIndex, 0, 0);
        }
    }

    private void selectTitles(int index) {
        int count = mTitleContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            // The cast holds because only IPagerTitleView objects that are also Views are added to
            // the row.
            IPagerTitleView title = (IPagerTitleView) mTitleContainer.getChildAt(i);
            if (i == index) {
                title.onSelected(i, count);
            } else {
                title.onDeselected(i, count);
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mAdapter == null || mTitleContainer == null) {
            return;
        }
        int count = mTitleContainer.getChildCount();
        // Only a partial swipe toward a next title that exists calls onLeave and onEnter. At
        // offset 0, or on the last title, the titles keep the state that selectTitles gave them.
        if (position >= 0 && position < count && positionOffset > 0 && position + 1 < count) {
            // The current title fades out as the next one comes in.
            ((IPagerTitleView) mTitleContainer.getChildAt(position)).onLeave(position, count, positionOffset, true);
            ((IPagerTitleView) mTitleContainer.getChildAt(position + 1)).onEnter(position + 1, count, positionOffset, true);
        }
        if (mIndicator != null) {
            mIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        if (mScrollView != null && position >= 0 && position < mPositionDataList.size()) {
            PositionData current = mPositionDataList.get(position);
            // On the last page, next is the current title, so the row holds still.
            PositionData next = mPositionDataList.get(Math.min(position + 1, mPositionDataList.size() - 1));
            // Example: centres of 100 and 300 at offset 0.25 give 150. In a 400 px wide scroll
            // view that asks for -50, which HorizontalScrollView clamps to 0.
            float center = current.horizontalCenter() + (next.horizontalCenter() - current.horizontalCenter()) * positionOffset;
            mScrollView.scrollTo((int) (center - mScrollView.getWidth() / 2f), 0);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Stored before the bounds check so that the next rebuild or layout uses the new page.
        mCurrentIndex = position;
        if (mTitleContainer != null && position < mTitleContainer.getChildCount()) {
            selectTitles(position);
        }
        if (mIndicator != null) {
            mIndicator.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (mIndicator != null) {
            mIndicator.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onAttachToMagicIndicator() {
        // Rebuilds with any settings made before attaching, such as adjust mode.
        init();
    }

    @Override
    public void notifyDataSetChanged() {
        if (mAdapter != null) {
            // Goes through the registered observer, which calls init.
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }
}
