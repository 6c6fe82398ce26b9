/*
 * Draws grid lines between the cells of a RecyclerView: getItemOffsets reserves a gap of mSize
 * pixels to the right of and below each cell, and onDraw fills those same gaps with mPaint, so
 * both use the same last-column and last-row tests. Column and row come only from the adapter
 * position and the span count, which matches the layout when each cell takes one span and cells
 * fill row by row.
 */
package com.dalterel.ztc.divideitem;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalterel.ztc.R;

/**
 * Grid lines: each cell gets a line on its right unless it ends its row, and one below unless it
 * is in the last row.
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Line thickness in pixels, at least 1, so a zero underline_height still leaves a visible
     * line.
     */
    private final int mSize;
    private final Paint mPaint;

    public DividerGridItemDecoration(Context context) {
        mSize = Math.max(1, context.getResources().getDimensionPixelSize(R.dimen.underline_height));
        mPaint = new Paint();
        mPaint.setColor(ContextCompat.getColor(context, R.color.underline_color));
    }

    private int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        // Any other layout manager counts as one column, so every cell is last in its row and only
        // bottom lines appear.
        return manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
    }

    private boolean isLastColumn(int position, int spanCount) {
        return (position + 1) % spanCount == 0;
    }

    private boolean isLastRow(int position, int spanCount, int itemCount) {
        // Ceiling division: with 3 spans and 7 items, rows = (7 + 2) / 3 = 3, so position 6 alone
        // is in row 2, the last row.
        int rows = (itemCount + spanCount - 1) / spanCount;
        return position / spanCount == rows - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view with no known adapter position, or a list with no adapter, gets no gap.
        if (position == RecyclerView.NO_POSITION || parent.getAdapter() == null) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        int spanCount = spanCount(parent);
        int itemCount = parent.getAdapter().getItemCount();
        outRect.set(0, 0, isLastColumn(position, spanCount) ? 0 : mSize,
                isLastRow(position, spanCount, itemCount) ? 0 : mSize);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (parent.getAdapter() == null) {
            return;
        }
        int spanCount = spanCount(parent);
        int itemCount = parent.getAdapter().getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            boolean lastColumn = isLastColumn(position, spanCount);
            boolean lastRow = isLastRow(position, spanCount, itemCount);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int left = child.getLeft() - params.leftMargin;
            int right = child.getRight() + params.rightMargin;
            int top = child.getTop() - params.topMargin;
            int bottom = child.getBottom() + params.bottomMargin;
            if (!lastRow) {
                // The bottom line runs mSize past the cell's right edge when there is a right gap,
                // filling the corner where a row gap and a column gap cross.
                c.drawRect(left, bottom, right + (lastColumn ? 0 : mSize), bottom + mSize, mPaint);
            }
            if (!lastColumn) {
                // The right line likewise runs mSize below the cell unless it is in the last row,
                // so that corner square is painted by both calls.
                c.drawRect(right, top, right + mSize, bottom + (lastRow ? 0 : mSize), mPaint);
            }
        }
    }
}
