/*
 * Draws a dashed divider after every row of a linear list except the last: getItemOffsets reserves
 * an mSize gap below or to the right of each such row, and onDraw strokes a dashed path through
 * the middle of that gap across the parent's padded width or height. Both decide with isLast, so
 * gaps and lines appear on the same rows.
 */
package com.dalterel.ztc.divideitem;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

import com.dalterel.ztc.R;

/**
 * Dotted line between rows: under each row of a VERTICAL (1) list, right of each column of a
 * HORIZONTAL (0) list; the last one gets none.
 */
public class ItemDividerDotted extends RecyclerView.ItemDecoration {
    private final int mOrientation;
    private final int mSize;
    private final Paint mPaint;
    private final Path mPath = new Path();

    public ItemDividerDotted(Context context, int orientation) {
        if (orientation != LinearLayoutManager.HORIZONTAL && orientation != LinearLayoutManager.VERTICAL) {
            throw new IllegalArgumentException("invalid orientation");
        }
        mOrientation = orientation;
        // Length of each dash and each space: 2dp, converted to pixels for this screen.
        float dash = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, context.getResources().getDisplayMetrics());
        mSize = Math.max(1, context.getResources().getDimensionPixelSize(R.dimen.underline_height));
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mSize);
        mPaint.setColor(ContextCompat.getColor(context, R.color.underline_color));
        mPaint.setPathEffect(new DashPathEffect(new float[]{dash, dash}, 0));
    }

    private boolean isLast(View child, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(child);
        // A row with no known position, a list without an adapter and the final position all count
        // as last, so they get neither a gap nor a line.
        return position == RecyclerView.NO_POSITION || parent.getAdapter() == null
                || position >= parent.getAdapter().getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (isLast(view, parent)) {
            outRect.set(0, 0, 0, 0);
        } else if (mOrientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, mSize);
        } else {
            outRect.set(0, 0, mSize, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent)) {
                continue;
            }
            // The one Path is reused for every row, so it must be cleared; without reset each
            // drawPath would stroke the earlier rows' lines again.
            mPath.reset();
            if (mOrientation == LinearLayoutManager.VERTICAL) {
                // A stroke is centred on its path, so offsetting by half the width puts it exactly
                // in the reserved gap: bottom 100 and mSize 2 give y = 101, painting 100 to 102.
                float y = child.getBottom() + mSize / 2f;
                mPath.moveTo(parent.getPaddingLeft(), y);
                mPath.lineTo(parent.getWidth() - parent.getPaddingRight(), y);
            } else {
                float x = child.getRight() + mSize / 2f;
                mPath.moveTo(x, parent.getPaddingTop());
                mPath.lineTo(x, parent.getHeight() - parent.getPaddingBottom());
            }
            c.drawPath(mPath, mPaint);
        }
    }
}
