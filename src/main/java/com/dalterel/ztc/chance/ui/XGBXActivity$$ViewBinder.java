/*
 * Connects the views of an XGBXActivity layout to that activity's fields and wires the click on
 * the listing-date sort header. bind looks up each view by id, casts it to the field's type and
 * assigns it, then attaches a click listener to the header. unbind sets the same nine fields back
 * to null. For this to work the activity's fields cannot be private, and bind has to run before
 * any code that reads them.
 */
package com.dalterel.ztc.chance.ui;

import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalterel.ztc.R;
import com.dalterel.ztc.widget.MyHorizontalScrollView;
import com.dalterel.ztc.widget.SuperSwipeRefreshLayout;

public class XGBXActivity$$ViewBinder<T extends com.dalterel.ztc.chance.ui.XGBXActivity>
        implements ButterKnife.ViewBinder<T> {
        @Override
        public void bind(final ButterKnife.Finder finder, final T target, Object source) {
                // Each field follows the same two steps. findRequiredView fails if the id is
                // absent from the source, and castView fails if the view is not of the field's
                // type; the quoted text names the field in either error.
                View view;
                view = finder.findRequiredView(source, R.id.scrollView_title, "field 'horizontalScrollViewTitle'");
                target.horizontalScrollViewTitle = (MyHorizontalScrollView) finder.castView(view, R.id.scrollView_title, "field 'horizontalScrollViewTitle'");
                view = finder.findRequiredView(source, R.id.scrollView_content, "field 'horizontalScrollViewContent'");
                target.horizontalScrollViewContent = (MyHorizontalScrollView) finder.castView(view, R.id.scrollView_content, "field 'horizontalScrollViewContent'");
                view = finder.findRequiredView(source, R.id.superSwipeRefreshLayout, "field 'swipeRefreshLayout'");
                target.swipeRefreshLayout = (SuperSwipeRefreshLayout) finder.castView(view, R.id.superSwipeRefreshLayout, "field 'swipeRefreshLayout'");
                view = finder.findRequiredView(source, R.id.recyclerView_left, "field 'recyclerViewLeft'");
                target.recyclerViewLeft = (RecyclerView) finder.castView(view, R.id.recyclerView_left, "field 'recyclerViewLeft'");
                view = finder.findRequiredView(source, R.id.recyclerView_right, "field 'recyclerViewRight'");
                target.recyclerViewRight = (RecyclerView) finder.castView(view, R.id.recyclerView_right, "field 'recyclerViewRight'");
                view = finder.findRequiredView(source, R.id.swipeRefresh, "field 'mRefreshLayout'");
                target.mRefreshLayout = (SwipeRefreshLayout) finder.castView(view, R.id.swipeRefresh, "field 'mRefreshLayout'");
                view = finder.findRequiredView(source, R.id.floatingButton, "field 'floatingActionButton'");
                target.floatingActionButton = (ImageView) finder.castView(view, R.id.floatingButton, "field 'floatingActionButton'");
                view = finder.findRequiredView(source, R.id.nestScrollView, "field 'mScrollView'");
                target.mScrollView = (NestedScrollView) finder.castView(view, R.id.nestScrollView, "field 'mScrollView'");
                // This view is both stored in a field and made clickable, so its description names
                // both the field and the onClick method.
                view = finder.findRequiredView(source, R.id.tv_ProposedListDate, "field 'tvProposedListDate' and method 'onClick'");
                target.tvProposedListDate = (TextView) finder.castView(view, R.id.tv_ProposedListDate, "field 'tvProposedListDate'");
                // DebouncingOnClickListener drops clicks that arrive in quick succession. Each
                // accepted click is forwarded to the activity's onClick along with the clicked
                // view.
                view.setOnClickListener(new DebouncingOnClickListener() {
                        @Override
                        public void doClick(View p0) {
                                target.onClick(p0);
                        }
                });
        }

        @Override
        public void unbind(T target) {
                target.horizontalScrollViewTitle = null;
                target.horizontalScrollViewContent = null;
                target.swipeRefreshLayout = null;
                target.recyclerViewLeft = null;
                target.recyclerViewRight = null;
                target.mRefreshLayout = null;
                target.floatingActionButton = null;
                target.mScrollView = null;
                target.tvProposedListDate = null;
        }
}
