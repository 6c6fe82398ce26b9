/*
 * Stand-in for the com.example.refreshlib library (PinnedSectionListView), which no registry
 * serves. Written from this app's callers: a ListView whose section rows (the view types the
 * adapter marks as pinned) stay at the top while their items scroll under them, with pull-up
 * load-more and pull-down refresh reported to an IXListViewListener.
 */
package com.example.refreshlib.pin;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.example.refreshlib.haorefresh.LoadingMoreFooter;

public class PinnedSectionListView extends ListView implements AbsListView.OnScrollListener {

    /** An adapter whose section rows are the view types for which this returns true. */
    public interface PinnedSectionListAdapter extends ListAdapter {
        boolean isItemViewTypePinned(int viewType);
    }

    public interface IXListViewListener {
        void onRefresh();

        void onLoadMore();
    }

    private IXListViewListener mListener;
    private LoadingMoreFooter mFooter;
    private boolean mEnablePullRefresh = true;
    private boolean mEnablePullLoad = false;
    private boolean mPullLoading = false;
    private float mDownY = -1;
    private final int mRefreshDistance;

    private View mPinnedView;
    private int mPinnedPosition = -1;
    private int mPinnedViewType;
    private int mTranslateY;
    private boolean mShadowVisible = true;
    private GradientDrawable mShadowDrawable;
    private final int mShadowHeight;

    public PinnedSectionListView(Context context) {
        this(context, null);
    }

    public PinnedSectionListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public PinnedSectionListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        float density = context.getResources().getDisplayMetrics().density;
        mRefreshDistance = (int) (80 * density);
        mShadowHeight = (int) (8 * density);
        super.setOnScrollListener(this);
        initShadow(true);
    }

    public void setXListViewListener(IXListViewListener listener) {
        mListener = listener;
    }

    public void setPullRefreshEnable(boolean enable) {
        mEnablePullRefresh = enable;
    }

    public void setPullLoadEnable(boolean enable) {
        mEnablePullLoad = enable;
        if (enable && mFooter == null) {
            mFooter = new LoadingMoreFooter(getContext());
            mFooter.setGone();
            mFooter.setLayoutParams(new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            addFooterView(mFooter, null, false);
        } else if (!enable && mFooter != null) {
            mFooter.setGone();
        }
    }

    /** Ends a load-more started by reaching the bottom of the list. */
    public void stopLoadMore() {
        mPullLoading = false;
        if (mFooter != null) {
            mFooter.setGone();
        }
    }

    /** Whether a shadow is drawn under the pinned section row. */
    public void initShadow(boolean visible) {
        if (visible && mShadowDrawable == null) {
            mShadowDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                    new int[]{Color.parseColor("#ffa0a0a0"), Color.parseColor("#50a0a0a0"), Color.parseColor("#00a0a0a0")});
        }
        mShadowVisible = visible;
        invalidate();
    }

    public void setShadowVisible(boolean visible) {
        initShadow(visible);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == SCROLL_STATE_IDLE && mEnablePullLoad && !mPullLoading && mListener != null
                && getCount() > 0 && getLastVisiblePosition() >= getCount() - 1) {
            mPullLoading = true;
            mFooter.setVisible();
            mListener.onLoadMore();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        updatePinnedView(firstVisibleItem, visibleItemCount);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (changed) {
            mPinnedView = null;
            mPinnedPosition = -1;
        }
        updatePinnedView(getFirstVisiblePosition(), getChildCount());
    }

    private boolean isPinned(ListAdapter adapter, int position) {
        int inner = position - getHeaderViewsCount();
        if (!(adapter instanceof PinnedSectionListAdapter) || inner < 0 || inner >= adapter.getCount()) {
            return false;
        }
        return ((PinnedSectionListAdapter) adapter).isItemViewTypePinned(adapter.getItemViewType(inner));
    }

    private ListAdapter innerAdapter() {
        ListAdapter adapter = getAdapter();
        if (adapter instanceof HeaderViewListAdapter) {
            adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        }
        return adapter;
    }

    private void updatePinnedView(int firstVisibleItem, int visibleItemCount) {
        ListAdapter adapter = innerAdapter();
        if (adapter == null || visibleItemCount == 0 || getChildCount() == 0) {
            mPinnedView = null;
            return;
        }
        int section = -1;
        for (int i = firstVisibleItem; i >= 0; i--) {
            if (isPinned(adapter, i)) {
                section = i;
                break;
            }
        }
        int top = getListPaddingTop();
        // A section row that still shows in its own place needs no copy on top of it.
        if (section < 0 || (section == firstVisibleItem && getChildAt(0).getTop() >= top)) {
            mPinnedView = null;
            mPinnedPosition = -1;
            return;
        }
        if (section != mPinnedPosition || mPinnedView == null) {
            int inner = section - getHeaderViewsCount();
            int type = adapter.getItemViewType(inner);
            View recycled = mPinnedView != null && mPinnedViewType == type ? mPinnedView : null;
            View pinned = adapter.getView(inner, recycled, this);
            int width = getWidth() - getListPaddingLeft() - getListPaddingRight();
            android.view.ViewGroup.LayoutParams lp = pinned.getLayoutParams();
            int heightSpec = lp != null && lp.height > 0
                    ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            pinned.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightSpec);
            pinned.layout(0, 0, pinned.getMeasuredWidth(), pinned.getMeasuredHeight());
            mPinnedView = pinned;
            mPinnedPosition = section;
            mPinnedViewType = type;
        }
        // The next section row pushes the pinned one up as it arrives.
        mTranslateY = 0;
        int pinnedHeight = mPinnedView.getHeight();
        for (int i = 1; i < visibleItemCount && i < getChildCount(); i++) {
            if (isPinned(adapter, firstVisibleItem + i)) {
                int nextTop = getChildAt(i).getTop() - top;
                if (nextTop < pinnedHeight) {
                    mTranslateY = nextTop - pinnedHeight;
                }
                break;
            }
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mPinnedView == null) {
            return;
        }
        int left = getListPaddingLeft();
        int top = getListPaddingTop();
        canvas.save();
        canvas.clipRect(left, top, left + mPinnedView.getWidth(),
                top + mPinnedView.getHeight() + (mShadowVisible ? mShadowHeight : 0));
        canvas.translate(left, top + mTranslateY);
        mPinnedView.draw(canvas);
        if (mShadowVisible && mShadowDrawable != null) {
            mShadowDrawable.setBounds(0, mPinnedView.getHeight(), mPinnedView.getWidth(),
                    mPinnedView.getHeight() + mShadowHeight);
            mShadowDrawable.draw(canvas);
        }
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = atTop() ? ev.getRawY() : -1;
                break;
            case MotionEvent.ACTION_UP:
                if (mEnablePullRefresh && mDownY >= 0 && ev.getRawY() - mDownY > mRefreshDistance
                        && mListener != null) {
                    mListener.onRefresh();
                }
                mDownY = -1;
                break;
            case MotionEvent.ACTION_CANCEL:
                mDownY = -1;
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    private boolean atTop() {
        return getFirstVisiblePosition() == 0
                && (getChildCount() == 0 || getChildAt(0).getTop() >= getListPaddingTop());
    }
}
