/*
 * Shows a two-column grid of modules loaded through NCFragmentPresenter; clicking a tile opens
 * NCModuleActivity with that module's title and code. initData sizes the tiles, sets up the grid
 * and marks the fragment prepared. lazyLoad then loads only once the fragment is visible, prepared
 * and not yet loaded. success marks it loaded only when the response is complete.
 */
package com.dalterel.ztc.fragment;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalterel.ztc.R;
import com.dalterel.ztc.activity.NCModuleActivity;
import com.dalterel.ztc.adapter.NCAdapter;
import com.dalterel.ztc.bean.NCModule;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.fragment.quotation.ListQuotationFragment;
import com.dalterel.ztc.presenter.NCFragmentPresenter;

public class NCFragment extends ListQuotationFragment<NCModule> {

    private NCAdapter ncAdapter;
    private int spanCount = 2;
    private int dip10;
    private int dip5;

    @Override
    protected BasePresenter getPresenter() {
        return new NCFragmentPresenter(this);
    }

    @Override
    protected void initData() {
        Resources resources = mContext.getResources();
        dip5 = (int) resources.getDimension(R.dimen.dip_5dp);
        dip10 = (int) resources.getDimension(R.dimen.dip_10dp);
        int width = resources.getDisplayMetrics().widthPixels;
        // The tile height is half the screen width minus the 5dp and 10dp side insets that the
        // decoration gives each column, which makes tiles square when the list spans the screen.
        // For example, at width 1080 with dip5 15 and dip10 30, height is 540 - 15 - 30 = 495.
        int height = width / 2 - dip5 - dip10;
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, spanCount));
        mRecyclerView.addItemDecoration(new GridItemDecoration());
        ncAdapter = new NCAdapter();
        ncAdapter.setHeight(height);
        ncAdapter.setOnClickListener(new NCAdapter.NCClickListener() {
            @Override
            public void click(String title, String code) {
                Intent intent = new Intent(mContext, NCModuleActivity.class);
                intent.putExtra("titleName", title);
                intent.putExtra("code", code);
                startActivity(intent);
            }
        });
        mRecyclerView.setAdapter(ncAdapter);
        // Must be set before lazyLoad, which returns early while isPrepared is false.
        isPrepared = true;
        lazyLoad();
    }

    @Override
    public void lazyLoad() {
        if (!isVisible || !isPrepared || isLoaded()) {
            return;
        }
        presenter.loadData();
    }

    @Override
    public void success(NCModule ncModule) {
        // Only a response with non-null data and list marks the fragment loaded; otherwise a later
        // lazyLoad tries again.
        if (ncModule != null && ncModule.getData() != null && ncModule.getData().getList() != null) {
            setLoaded(true);
            ncAdapter.replace(ncModule.getData().getList());
        }
    }

    @Override
    public void stickTop() {
        mRecyclerView.scrollToPosition(0);
        mSwipeRefreshLayout.setEnabled(true);
        // Skips a new request when a refresh is already running.
        if (!mSwipeRefreshLayout.isRefreshing()) {
            showProgressBar();
            presenter.onRefresh();
        }
    }

    private class GridItemDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            // Column 0 gets a 10dp outer and 5dp inner margin and column 1 the mirror image, so
            // the gap between columns is 10dp, the same as the outer edges.
            int columnNumber = position % spanCount;
            if (columnNumber == 0) {
                outRect.set(dip10, dip10, dip5, 0);
            } else {
                outRect.set(dip5, dip10, dip10, 0);
            }
        }
    }
}
