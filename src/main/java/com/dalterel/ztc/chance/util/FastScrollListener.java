package com.dalterel.ztc.chance.util;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Shows the back-to-top button once the list is scrolled past its first 25 rows, and hides it
 * again above them.
 */
public class FastScrollListener extends RecyclerView.OnScrollListener {
    private static final int ROWS = 25;
    private final View mTopButton;

    public FastScrollListener(View topButton) {
        this.mTopButton = topButton;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            int first = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
            mTopButton.setVisibility(first > ROWS ? View.VISIBLE : View.GONE);
        }
    }
}
