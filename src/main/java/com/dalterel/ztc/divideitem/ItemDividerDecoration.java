/*
 * Puts one divider after each row of a linear list: getItemOffsets reserves mSize pixels below
 * (vertical) or to the right of (horizontal) each row that hasDivider allows, and onDraw paints a
 * bar into that gap. Both consult hasDivider, so the reserved space and the painted bars fall on
 * the same rows. The bar spans the parent's padded width or height, shortened at its start by
 * mInset, rather than the row's own bounds.
 */
package com.dalterel.ztc.divideitem;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalterel.ztc.R;

/**
 * Line between the rows of a list: for a VERTICAL (1) list a line under each row, for a HORIZONTAL
 * (0) list a line to the right of each column, in underline_color and underline_height. The
 * optional inset leaves that much room before the line starts; with drawLast(false) the last row
 * gets none.
 */
public class ItemDividerDecoration extends RecyclerView.ItemDecoration {
    private final int mOrientation;
    private final int mInset;
    private final int mSize;
    private final Paint mPaint;
    /**
     * Not final: a change after the list is laid out affects the offsets only when RecyclerView
     * asks for them again at its next layout pass.
     */
    private boolean mDrawLast = true;

    public ItemDividerDecoration(Context context, int orientation) {
        this(context, orientation, 0);
    }

    public ItemDividerDecoration(Context context, int orientation, int inset) {
        if (orientation != LinearLayoutManager.HORIZONTAL && orientation != LinearLayoutManager.VERTICAL) {
            throw new IllegalArgumentException("invalid orientation");
        }
        mOrientation = orientation;
        mInset = inset;
        mSize = Math.max(1, context.getResources().getDimensionPixelSize(R.dimen.underline_height));
        mPaint = new Paint();
        mPaint.setColor(ContextCompat.getColor(context, R.color.underline_color));
        mPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Same as setDrawLast but returns this, so it can be chained onto the constructor.
     */
    public ItemDividerDecoration drawLast(boolean drawLast) {
        mDrawLast = drawLast;
        return this;
    }

    public void setDrawLast(boolean drawLast) {
        mDrawLast = drawLast;
    }

    private boolean hasDivider(View child, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(child);
        if (position == RecyclerView.NO_POSITION) {
            return false;
        }
        RecyclerView.Adapter adapter = parent.getAdapter();
        // With mDrawLast every row with a known position gets a line; otherwise the last is left
        // out, e.g. with 5 items only positions 0 to 3 get one. With no adapter every row gets a
        // line.
        return mDrawLast || adapter == null || position < adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (!hasDivider(view, parent)) {
            outRect.set(0, 0, 0, 0);
        } else if (mOrientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, mSize);
        } else {
            outRect.set(0, 0, mSize, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(child, parent)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (mOrientation == LinearLayoutManager.VERTICAL) {
                // mInset moves only the start of the line; its end stays at the padded edge.
                int left = parent.getPaddingLeft() + mInset;
                int right = parent.getWidth() - parent.getPaddingRight();
                // Adding the translation keeps the line with its row while the view is translated,
                // for example during item animations.
                int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
                c.drawRect(left, top, right, top + mSize, mPaint);
            } else {
                int top = parent.getPaddingTop() + mInset;
                int bottom = parent.getHeight() - parent.getPaddingBottom();
                int left = child.getRight() + params.rightMargin + Math.round(child.getTranslationX());
                c.drawRect(left, top, left + mSize, bottom, mPaint);
            }
        }
    }
}
