/*
 * Spaces items in an XRecyclerView. The header positions and the one after them get no inset, and
 * every later item gets 5dp on the left, top and right. The constructor also paints the list
 * background, so these gaps show that colour.
 */
package com.dalterel.ztc.divideitem;

import android.content.Context;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.example.refreshlib.xrefresh.XRecyclerView;
import com.dalterel.ztc.R;

public class LuYanItemDecoration extends RecyclerView.ItemDecoration {
    private XRecyclerView mRecyclerView;

    private int dip5;

    public LuYanItemDecoration(Context context, XRecyclerView recyclerView) {
        this.mRecyclerView = recyclerView;
        mRecyclerView.setBackgroundColor(ContextCompat.getColor(context, R.color.bgColor));
        // The dimension in pixels is truncated to an int.
        dip5 = (int) context.getResources().getDimension(R.dimen.dip_5dp);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        int itemCount = 0;
        if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            itemCount = parent.getLayoutManager().getItemCount();
        }
        // This covers the first getHeadersCount() + 1 adapter positions; with 2 headers, positions
        // 0–2 get no inset.
        if (position < mRecyclerView.getHeadersCount() + 1) {
            outRect.set(0, 0, 0, 0);
        } else {
            // Bottom inset only on the last item, at itemCount - 2 before the load-more footer;
            // itemCount stays 0 unless the layout manager is a LinearLayoutManager.
            outRect.set(dip5, dip5, dip5, position == itemCount - 2 ? dip5 : 0);
        }
    }
}
