/*
 * Binds the watch-list fragment's fields and click handlers to views in its layout. bind looks up
 * each view by id with findRequiredView, casts it to the field's type through castView, and stores
 * it on the target. Views that take clicks get a DebouncingOnClickListener that forwards to the
 * one target.onClick method. unbind later clears the stored fields, so bind has to run on an
 * inflated layout before the fragment touches any of them.
 */
package com.dalterel.ztc.fragment.quotation;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalterel.ztc.R;

public class TabFragment_Optional$$ViewBinder<T extends com.dalterel.ztc.fragment.quotation.TabFragment_Optional> implements ButterKnife.ViewBinder<T> {

    /**
     * Looks up 26 views in source: 23 are stored in fields and 8 forward clicks, with some doing
     * both. Because findRequiredView is used for every id, a layout that lacks any one of them
     * makes ButterKnife throw instead of leaving a field null.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local variable is reused for every lookup, so each click listener attaches to the
        // view found just before it.
        View view;
        // The quoted text only feeds ButterKnife's error message, which names the field or method
        // the missing id was meant for.
        view = finder.findRequiredView(source, R.id.haoRecyclerView, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.haoRecyclerView, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.swipeRefresh, "field 'mSwipeRefreshLayout'");
        target.mSwipeRefreshLayout = finder.castView(view, R.id.swipeRefresh, "field 'mSwipeRefreshLayout'");
        view = finder.findRequiredView(source, R.id.tv_login_stock, "field 'mLogin' and method 'onClick'");
        target.mLogin = finder.castView(view, R.id.tv_login_stock, "field 'mLogin'");
        // The debouncing listener drops a second click that arrives before the first has been
        // handled, so a fast double tap opens only one screen. Every listener here calls the same
        // onClick, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_add_stock, "field 'mAddStock' and method 'onClick'");
        target.mAddStock = finder.castView(view, R.id.tv_add_stock, "field 'mAddStock'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_index, "field 'rlIndex' and method 'onClick'");
        target.rlIndex = finder.castView(view, R.id.rl_index, "field 'rlIndex'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The index image, the three index texts and the three news-badge texts are stored for
        // display only and get no click handling here.
        view = finder.findRequiredView(source, R.id.iv_index, "field 'ivIndex'");
        target.ivIndex = finder.castView(view, R.id.iv_index, "field 'ivIndex'");
        view = finder.findRequiredView(source, R.id.tv_index_price, "field 'tvIndexPrice'");
        target.tvIndexPrice = finder.castView(view, R.id.tv_index_price, "field 'tvIndexPrice'");
        view = finder.findRequiredView(source, R.id.tv_index_change, "field 'tvIndexChange'");
        target.tvIndexChange = finder.castView(view, R.id.tv_index_change, "field 'tvIndexChange'");
        view = finder.findRequiredView(source, R.id.tv_index_change_l, "field 'tvIndexChangeL'");
        target.tvIndexChangeL = finder.castView(view, R.id.tv_index_change_l, "field 'tvIndexChangeL'");
        view = finder.findRequiredView(source, R.id.tv_point_news, "field 'tvPointNews'");
        target.tvPointNews = finder.castView(view, R.id.tv_point_news, "field 'tvPointNews'");
        view = finder.findRequiredView(source, R.id.tv_point_research_report, "field 'tvPointResearchReport'");
        target.tvPointResearchReport = finder.castView(view, R.id.tv_point_research_report, "field 'tvPointResearchReport'");
        view = finder.findRequiredView(source, R.id.tv_point_post, "field 'tvPointPost'");
        target.tvPointPost = finder.castView(view, R.id.tv_point_post, "field 'tvPointPost'");
        view = finder.findRequiredView(source, R.id.tv_added, "field 'mAdded'");
        target.mAdded = finder.castView(view, R.id.tv_added, "field 'mAdded'");
        // The sort text gets no listener here. The fragment's sort() method installs its own plain
        // listener on it after binding.
        view = finder.findRequiredView(source, R.id.tv_up_down, "field 'mTvSort'");
        target.mTvSort = finder.castView(view, R.id.tv_up_down, "field 'mTvSort'");
        view = finder.findRequiredView(source, R.id.tv_select_all, "field 'tvSelectAll'");
        target.tvSelectAll = finder.castView(view, R.id.tv_select_all, "field 'tvSelectAll'");
        view = finder.findRequiredView(source, R.id.rl_select_all, "field 'rlSelectAll'");
        target.rlSelectAll = finder.castView(view, R.id.rl_select_all, "field 'rlSelectAll'");
        view = finder.findRequiredView(source, R.id.rl_exit_edit, "field 'mExitEdit'");
        target.mExitEdit = finder.castView(view, R.id.rl_exit_edit, "field 'mExitEdit'");
        view = finder.findRequiredView(source, R.id.ll_del, "field 'mDel'");
        target.mDel = finder.castView(view, R.id.ll_del, "field 'mDel'");
        view = finder.findRequiredView(source, R.id.layout_batch, "field 'mLayoutBatch'");
        target.mLayoutBatch = finder.castView(view, R.id.layout_batch, "field 'mLayoutBatch'");
        view = finder.findRequiredView(source, R.id.group_scrollTabs, "field 'mScrollButton'");
        target.mScrollButton = finder.castView(view, R.id.group_scrollTabs, "field 'mScrollButton'");
        view = finder.findRequiredView(source, R.id.iv_add_group, "field 'mIvAddGroup' and method 'onClick'");
        target.mIvAddGroup = finder.castView(view, R.id.iv_add_group, "field 'mIvAddGroup'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_edit_group, "field 'mIvEditGroup' and method 'onClick'");
        target.mIvEditGroup = finder.castView(view, R.id.iv_edit_group, "field 'mIvEditGroup'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_group, "field 'mRLGroup'");
        target.mRLGroup = finder.castView(view, R.id.rl_group, "field 'mRLGroup'");
        // The news, research-report and announcement rows are never stored in a field. They are
        // only looked up so their clicks can reach onClick, which is also why unbind has nothing
        // to clear for them.
        view = finder.findRequiredView(source, R.id.rl_news, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_research_report, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_post, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Sets the same 23 fields that bind filled back to null, so the target stops holding the old
     * view tree. Click listeners stay on the views themselves.
     */
    @Override
    public void unbind(T target) {
        target.mRecyclerView = null;
        target.mSwipeRefreshLayout = null;
        target.mLogin = null;
        target.mAddStock = null;
        target.rlIndex = null;
        target.ivIndex = null;
        target.tvIndexPrice = null;
        target.tvIndexChange = null;
        target.tvIndexChangeL = null;
        target.tvPointNews = null;
        target.tvPointResearchReport = null;
        target.tvPointPost = null;
        target.mAdded = null;
        target.mTvSort = null;
        target.tvSelectAll = null;
        target.rlSelectAll = null;
        target.mExitEdit = null;
        target.mDel = null;
        target.mLayoutBatch = null;
        target.mScrollButton = null;
        target.mIvAddGroup = null;
        target.mIvEditGroup = null;
        target.mRLGroup = null;
    }
}
