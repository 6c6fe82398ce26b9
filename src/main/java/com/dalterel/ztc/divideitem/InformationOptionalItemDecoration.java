/*
 * Draws a vertical timeline with a point bitmap through each visible row that has a direct child
 * tagged "timeLine", and a horizontal divider under each visible row that has a direct child
 * tagged "line". onDrawOver runs the timeline pass first and the divider pass second, so dividers
 * paint over the timeline. Both passes find their marker views with containsKeyLineKey. The paint,
 * divider drawable and bitmap are loaded once in the constructor and reused on every frame.
 */
package com.dalterel.ztc.divideitem;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.example.refreshlib.haorefresh.HaoRecyclerView;
import com.example.refreshlib.xrefresh.XRecyclerView;
import com.dalterel.ztc.R;
import com.dalterel.ztc.widget.haorefresh.HRRecyclerView;

public class InformationOptionalItemDecoration extends RecyclerView.ItemDecoration {
    private Drawable mDivider;
    private Paint mPaint;
    private android.graphics.Bitmap mBitmap;

    public InformationOptionalItemDecoration(Context context) {
        mDivider = ContextCompat.getDrawable(context, R.drawable.divider_bg);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(ContextCompat.getColor(context, R.color.underline_color));
        // The timeline stroke is as thick as the divider drawable is tall, so both lines match.
        mPaint.setStrokeWidth(mDivider.getIntrinsicHeight());
        mBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_timeline_point);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        drawTimeLine(c, parent);
        drawLine(c, parent);
    }

    private void drawTimeLine(Canvas c, RecyclerView parent) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            View keyView = containsKeyLineKey("timeLine", child);
            if (keyView != null) {
                int top = child.getTop();
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // The point's centre is the row top plus its top margin, its top padding and half
                // the marker's height, e.g. 100 + 0 + 10 + 20/2 = 120.
                int pointTop = top + params.topMargin + child.getPaddingTop() + keyView.getHeight() / 2;
                // For the first attached row the line starts at the point rather than at the row
                // top, so no line shows above the topmost point.
                top = i == 0 ? pointTop : top;
                int bottom = child.getBottom();
                bottom = i > childCount - 1 ? parent.getChildAt(i + 1).getBottom() : bottom;
                // The line and the bitmap share the x of the marker's right edge, and the bitmap
                // is centred on that x and on pointTop.
                c.drawLine(keyView.getRight(), top, keyView.getRight(), bottom, mPaint);
                c.drawBitmap(mBitmap, keyView.getRight() - mBitmap.getWidth() / 2, pointTop - mBitmap.getHeight() / 2, mPaint);
            }
        }
    }

    //绘制尾部的线
    private void drawLine(Canvas c, RecyclerView parent) {
        // For these list types the last attached child is left out of the divider pass.
        boolean isRefreshList = parent instanceof HaoRecyclerView | parent instanceof XRecyclerView | parent instanceof HRRecyclerView;

        int childCount = parent.getChildCount() - (isRefreshList ? 1 : 0);
        // Each divider runs from its marker's left edge to the parent's right content edge.
        int right = parent.getWidth() - parent.getPaddingRight();

        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            View keyView = containsKeyLineKey("line", child);
            if (keyView != null) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // The divider sits just below the row's bottom margin and is as tall as the
                // drawable's intrinsic height.
                int top = child.getBottom() + params.bottomMargin;
                int bottom = top + mDivider.getIntrinsicHeight();
                mDivider.setBounds(keyView.getLeft(), top, right, bottom);
                mDivider.draw(c);
            }
        }
    }

    //查找ViewGroup中是否含有key是key的View
    private View containsKeyLineKey(String key, View view) {
        // Only the row's direct children are searched, and the first one whose tag equals the key
        // wins; a row that is not a ViewGroup, or that has no match, gives null.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Object tag = ((ViewGroup) view).getChildAt(i).getTag();
                if (tag != null && tag.equals(key))
                    return ((ViewGroup) view).getChildAt(i);
            }
        }
        return null;
    }
}
