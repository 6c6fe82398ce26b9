/*
 * Adds group titles to a list from a tag list kept in step with the adapter: getItemOffsets leaves
 * mTitleHeight of space above each row that starts a group, onDraw paints the title bar into that
 * space, and onDrawOver paints the top group's title over the rows after they are drawn. All three
 * look rows up by adapter position in mDatas, so setData must receive the tags in the same order
 * and pages as the adapter's rows.
 */
package com.dalterel.ztc.divideitem;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Group titles of a list: one TitleItemBean a row, in the rows' order; a row whose tag differs
 * from the row before it starts a group and gets a title bar above it, and the title of the group
 * at the top of the list stays pinned there.
 */
public class TitleItemDecoration extends RecyclerView.ItemDecoration {
    private static final int COLOR_TITLE_BG = Color.parseColor("#fafafa");
    private static final int COLOR_TITLE_TEXT = Color.parseColor("#a0a0a0");

    /**
     * One entry per adapter position; positions past its end have no tag and so no title.
     */
    private final List<TitleItemBean> mDatas = new ArrayList<>();
    private final Paint mPaint;
    private final Rect mBounds = new Rect();
    private final int mTitleHeight;
    private final int mPaddingLeft;

    public TitleItemDecoration(Context context) {
        // Title bar height of 30dp and text indent of 10dp, converted to pixels.
        mTitleHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, context.getResources().getDisplayMetrics());
        mPaddingLeft = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics());
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics()));
    }

    /**
     * A refresh replaces the titles; otherwise they are appended for the next page of rows.
     */
    public void setData(boolean isRefresh, List<TitleItemBean> datas) {
        if (isRefresh) {
            mDatas.clear();
        }
        if (datas != null) {
            mDatas.addAll(datas);
        }
    }

    private String getTag(int position) {
        if (position < 0 || position >= mDatas.size()) {
            return null;
        }
        return mDatas.get(position).getTag();
    }

    private boolean isGroupStart(int position) {
        String tag = getTag(position);
        if (tag == null) {
            return false;
        }
        // The first row starts a group whenever it has a tag; e.g. tags A, A, B put titles above
        // positions 0 and 2.
        return position == 0 || !tag.equals(getTag(position - 1));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.set(0, isGroupStart(position) ? mTitleHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (isGroupStart(position)) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // The bar fills the offset gap above the row, ending where the row's top margin
                // begins.
                int bottom = child.getTop() - params.topMargin;
                drawTitle(c, left, right, bottom - mTitleHeight, getTag(position));
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (!(parent.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        // An empty list gives NO_POSITION, which getTag turns into null, so nothing is pinned.
        int position = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
        String tag = getTag(position);
        if (tag == null) {
            return;
        }
        int top = parent.getPaddingTop();
        // The pinned title is pushed up by the next group's title as it arrives.
        RecyclerView.ViewHolder holder = parent.findViewHolderForLayoutPosition(position);
        if (holder != null && isGroupStart(position + 1) && holder.itemView.getBottom() < top + mTitleHeight) {
            // With top padding 0, a title height of 90 and the first row ending at 60 just before
            // a new group, the bar is drawn from -30 to 60 and slides off as the next title rises.
            top = holder.itemView.getBottom() - mTitleHeight;
        }
        drawTitle(c, parent.getPaddingLeft(), parent.getWidth() - parent.getPaddingRight(), top, tag);
    }

    private void drawTitle(Canvas c, int left, int right, int top, String title) {
        mPaint.setColor(COLOR_TITLE_BG);
        c.drawRect(left, top, right, top + mTitleHeight, mPaint);
        mPaint.setColor(COLOR_TITLE_TEXT);
        mPaint.getTextBounds(title, 0, title.length(), mBounds);
        // The baseline at the bar's middle plus half the text's bounds height centres the text
        // vertically, e.g. height 90 and text 30 tall give top + 60.
        c.drawText(title, left + mPaddingLeft, top + mTitleHeight / 2f + mBounds.height() / 2f, mPaint);
    }
}
