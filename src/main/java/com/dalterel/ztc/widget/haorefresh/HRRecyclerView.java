/*
 * RecyclerView that wraps the caller's adapter in WrapAdapter, which adds one footer row holding a
 * LoadingMoreFooter. When scrolling stops with the last real row visible, it sets isLoadingData,
 * shows the footer and calls onLoadMore. The caller then calls loadMoreComplete, loadMoreEnd or
 * refreshComplete, which clear the flag and set the footer's state. getAdapter returns the
 * caller's adapter rather than the wrapper.
 */
package com.dalterel.ztc.widget.haorefresh;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * 功能描述 : 上拉加载更多的 RecyclerView. 下拉刷新由外层的 SwipeRefreshLayout 负责;
 * 滑到最后一行停下时显示 LoadingMoreFooter 并调用 LoadMoreListener.onLoadMore().
 */
public class HRRecyclerView extends RecyclerView {

    /**
     * Footer view type set near Integer.MIN_VALUE, away from usual adapter types. A caller type
     * equal to it would be treated as the footer in onCreateViewHolder.
     */
    private static final int TYPE_FOOTER = Integer.MIN_VALUE + 1;

    /**
     * A single footer view made once and reused; onCreateViewHolder detaches it from any earlier
     * parent before wrapping it.
     */
    private LoadingMoreFooter mFooter;
    private LoadMoreListener mLoadMoreListener;
    private WrapAdapter mWrapAdapter;
    private boolean canLoadMore = true;
    /**
     * Set when onLoadMore is called and cleared by the completion methods, so only one load runs
     * at a time.
     */
    private boolean isLoadingData = false;

    public HRRecyclerView(Context context) {
        this(context, null);
    }

    public HRRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HRRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mFooter = new LoadingMoreFooter(context);
        mFooter.setGone();
    }

    public void setLoadMoreListener(LoadMoreListener loadMoreListener) {
        this.mLoadMoreListener = loadMoreListener;
    }

    /** 是否允许上拉加载 */
    public void setCanloadMore(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
    }

    /** 正在加载下一页 */
    public boolean isLoadingData() {
        return isLoadingData;
    }

    /** 这一页加载完 */
    public void loadMoreComplete() {
        isLoadingData = false;
        mFooter.setGone();
    }

    /** 没有更多数据了: 显示结尾文字 */
    public void loadMoreEnd() {
        isLoadingData = false;
        // Leaves canLoadMore unchanged, so reaching the end again still calls onLoadMore unless
        // setCanloadMore(false) is called.
        mFooter.setEnd();
    }

    /** 刷新结束: 新的列表从头开始, 去掉上一轮的加载和结尾状态 */
    public void refreshComplete() {
        isLoadingData = false;
        mFooter.hideEnd();
        mFooter.setGone();
    }

    public void hideEnd() {
        mFooter.hideEnd();
    }

    public void setEndText(String endText) {
        mFooter.setEndText(endText);
    }

    public void setEndTextColor(int color) {
        mFooter.setEndTextColor(color);
    }

    /** 换 adapter 前, 让旧 adapter 的数据变化不再转到列表上 */
    public void unRegisterAdapter() {
        if (mWrapAdapter != null) {
            mWrapAdapter.release();
            mWrapAdapter = null;
        }
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // Releases the previous wrapper first, so the old adapter's changes stop reaching this
        // list.
        unRegisterAdapter();
        if (adapter == null) {
            super.setAdapter(null);
            return;
        }
        mWrapAdapter = new WrapAdapter(adapter);
        super.setAdapter(mWrapAdapter);
    }

    /** 返回调用方自己的 adapter */
    @Override
    public Adapter getAdapter() {
        // The returned adapter excludes the footer, so its counts and positions are the caller's.
        return mWrapAdapter != null ? mWrapAdapter.adapter : super.getAdapter();
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        super.setLayoutManager(layout);
        if (layout instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) layout;
            // The existing lookup is kept so real rows keep their span sizes, while the footer
            // spans the full row.
            final GridLayoutManager.SpanSizeLookup lookup = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return mWrapAdapter != null && mWrapAdapter.isFooter(position)
                            ? grid.getSpanCount() : lookup.getSpanSize(position);
                }
            });
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Loading only starts once scrolling settles, with a listener set, loading allowed, no
        // load running and an adapter installed.
        if (state != SCROLL_STATE_IDLE || mLoadMoreListener == null || !canLoadMore || isLoadingData
                || mWrapAdapter == null) {
            return;
        }
        LayoutManager layoutManager = getLayoutManager();
        if (layoutManager == null || layoutManager.getChildCount() == 0) {
            return;
        }
        // With 20 caller rows, getItemCount is 21 including the footer, so the threshold 19 is the
        // last real row.
        if (lastVisiblePosition(layoutManager) >= layoutManager.getItemCount() - 2) {
            // The flag is set before the callback, so a re-entrant scroll event can't start a
            // second load.
            isLoadingData = true;
            mFooter.setVisible();
            mLoadMoreListener.onLoadMore();
        }
    }

    /**
     * Covers LinearLayoutManager and its subclass GridLayoutManager directly, takes the largest
     * position across staggered spans, and otherwise uses the adapter position of the last child
     * view.
     */
    static int lastVisiblePosition(LayoutManager layoutManager) {
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        }
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            // Passing null lets the layout manager allocate an array with one entry per span.
            int[] into = ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null);
            int max = into[0];
            for (int value : into) {
                max = Math.max(max, value);
            }
            return max;
        }
        return layoutManager.getPosition(layoutManager.getChildAt(layoutManager.getChildCount() - 1));
    }

    /** 在调用方的 adapter 后面加一行 footer, 并转发它的数据变化 */
    private class WrapAdapter extends Adapter<ViewHolder> {
        final Adapter adapter;
        /**
         * The footer sits after every caller row, so caller positions equal wrapper positions and
         * are forwarded unchanged.
         */
        private final AdapterDataObserver observer = new AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyItemRangeChanged(positionStart, itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyItemMoved(fromPosition, toPosition);
            }
        };

        WrapAdapter(Adapter adapter) {
            this.adapter = adapter;
            // Registered here and removed by release, which setAdapter and unRegisterAdapter call.
            adapter.registerAdapterDataObserver(observer);
        }

        void release() {
            adapter.unregisterAdapterDataObserver(observer);
        }

        boolean isFooter(int position) {
            // The footer's position equals the caller's count: with 5 rows, the footer is at
            // position 5.
            return position == adapter.getItemCount();
        }

        @Override
        public int getItemCount() {
            return adapter.getItemCount() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            return isFooter(position) ? TYPE_FOOTER : adapter.getItemViewType(position);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_FOOTER) {
                // The same footer view may be wrapped again, and a view can only have one parent,
                // so it is detached first.
                if (mFooter.getParent() instanceof ViewGroup) {
                    ((ViewGroup) mFooter.getParent()).removeView(mFooter);
                }
                mFooter.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                // StaggeredGridLayoutManager needs its own LayoutParams with full span, or the
                // footer would take one column.
                if (getLayoutManager() instanceof StaggeredGridLayoutManager) {
                    StaggeredGridLayoutManager.LayoutParams params = new StaggeredGridLayoutManager.LayoutParams(
                            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                    params.setFullSpan(true);
                    mFooter.setLayoutParams(params);
                }
                return new ViewHolder(mFooter) {
                };
            }
            return adapter.onCreateViewHolder(parent, viewType);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // The footer holder was not made by the caller's adapter, so it is not bound by it.
            if (!isFooter(position)) {
                adapter.onBindViewHolder(holder, position);
            }
        }

        @Override
        public void onViewRecycled(ViewHolder holder) {
            // The same applies to recycling: the caller's adapter only sees the holders it
            // created.
            if (holder.itemView != mFooter) {
                adapter.onViewRecycled(holder);
            }
        }
    }
}
