/*
 * Spaces grid items in a RecyclerView so the outer columns get a wide edge margin, inner gaps stay
 * narrow and every item gets the same top gap. It does nothing when the layout manager is not a
 * GridLayoutManager.
 */
package com.dalterel.ztc.divideitem;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalterel.ztc.R;

public class GaiNianItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int pos = parent.getChildAdapterPosition(view);
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
            GridLayoutManager.SpanSizeLookup lookup = layoutManager.getSpanSizeLookup();
            // Span index 0 is the first column, with the wide margin on the left and the narrow
            // one on the right. With three spans, column 1 gets dip_2_5dp on both sides, so any
            // two neighbouring items are separated by two dip_2_5dp halves.
            if (lookup.getSpanIndex(pos, layoutManager.getSpanCount()) == 0) {
                outRect.left = (int) parent.getContext().getResources().getDimension(R.dimen.dip_7dp);
                outRect.right = (int) parent.getContext().getResources().getDimension(R.dimen.dip_2_5dp);
            } else if (lookup.getSpanIndex(pos, layoutManager.getSpanCount()) == layoutManager.getSpanCount() - 1) {
                outRect.left = (int) parent.getContext().getResources().getDimension(R.dimen.dip_2_5dp);
                outRect.right = (int) parent.getContext().getResources().getDimension(R.dimen.dip_7dp);
            } else {
                outRect.left = (int) parent.getContext().getResources().getDimension(R.dimen.dip_2_5dp);
                outRect.right = (int) parent.getContext().getResources().getDimension(R.dimen.dip_2_5dp);
            }

            outRect.top = (int) parent.getContext().getResources().getDimension(R.dimen.dip_5dp);
        }
    }
}
