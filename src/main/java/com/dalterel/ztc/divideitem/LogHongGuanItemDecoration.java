/*
 * A timeline decoration for a list of LogBean.ListBean entries. It draws a vertical line through
 * each row's "timeLine" marker and a gray or red point bitmap chosen from that entry's date and
 * time. It also covers the top gap with a background strip. replaceAll feeds the entries; they
 * must follow adapter order, because each row's adapter position indexes this list. Nothing is
 * drawn while the list is empty, but the top gap is still applied.
 */
package com.dalterel.ztc.divideitem;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.dalterel.ztc.R;
import com.dalterel.ztc.bean.LogBean;
import com.dalterel.ztc.util.TimeUtil;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class LogHongGuanItemDecoration extends RecyclerView.ItemDecoration {
    //上边的实际值
    private int top;

    private Rect mBounds;
    private Paint mStickPaint;
    private Paint mPaint;

    /**
     * This is an owned copy: replaceAll clears it and adds the given elements, so later changes to
     * the caller's list are not seen.
     */
    private List<LogBean.ListBean> mList = new ArrayList<>();

    private Bitmap mBitmapGray;//标志Bitmap
    private Bitmap mBitmapRed;

    public LogHongGuanItemDecoration(Context context) {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(ContextCompat.getColor(context, R.color.bgColor));
        // The line width comes from the dip_2dp dimension; the bitmaps are also drawn with this
        // paint.
        mPaint.setStrokeWidth(context.getResources().getDimension(R.dimen.dip_2dp));
        mBitmapGray = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_timeline_point_gray);
        mBitmapRed = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_timeline_point_red);
        init(context);
    }

    private void init(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        top = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, metrics);

        mStickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mStickPaint.setColor(ContextCompat.getColor(context, R.color.bgColor));
        mBounds = new Rect();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        if (position == 0) {
            outRect.top = top;
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        if (!mList.isEmpty()) {
            drawTimeLine(c, parent);
            stick(c, parent);
        }
    }

    private void drawTimeLine(Canvas c, RecyclerView parent) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            int position = parent.getChildAdapterPosition(child);
            // Rows without an adapter position (-1) or beyond the list size are skipped, e.g.
            // extra footer rows or a list not yet refreshed.
            if (position < 0 || position >= mList.size()) {
                continue;
            }
            Bitmap mBitmap = getBitmap(position);

            View keyView = containsKeyLineKey("timeLine", child);
            if (keyView != null) {
                int top = child.getTop();
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                int pointTop = top + params.topMargin + child.getPaddingTop() + keyView.getHeight() / 2;
                // The first attached row's line starts at its point, not at the row top.
                top = i == 0 ? pointTop : top;
                int bottom = child.getBottom();
                bottom = i > childCount - 1 ? parent.getChildAt(i + 1).getBottom() : bottom;
                c.drawLine(keyView.getRight(), top, keyView.getRight(), bottom, mPaint);
                // The bitmap is centred on the marker's right edge and on the point's vertical
                // centre.
                c.drawBitmap(mBitmap, keyView.getRight() - mBitmap.getWidth() / 2, pointTop - mBitmap.getHeight() / 2, mPaint);
            }
        }
    }

    /**
     * No redraw is requested here; the new entries show on the next draw pass.
     */
    public void replaceAll(List<LogBean.ListBean> list) {
        mList.clear();
        mList.addAll(list);
    }

    private Bitmap getBitmap(int position) {
        // The entry's date and time are joined with a space; the result is gray when
        // TimeUtil.isCurrentBefore returns true for that string, and red otherwise.
        String time = MessageFormat.format("{0} {1}", mList.get(position).getOccurDate(), mList.get(position).getOccurTime());

        return TimeUtil.isCurrentBefore(time) ? mBitmapGray : mBitmapRed;
    }

    //查找ViewGroup中是否含有key是key的View
    private View containsKeyLineKey(String key, View view) {
        // This searches direct children only; the first child whose tag equals the key is
        // returned, or null.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Object tag = ((ViewGroup) view).getChildAt(i).getTag();
                if (tag != null && tag.equals(key))
                    return ((ViewGroup) view).getChildAt(i);
            }
        }
        return null;
    }

    private void stick(Canvas c, RecyclerView parent) {
        // The cast means this decoration works only with a LinearLayoutManager.
        LinearLayoutManager layoutManager = ((LinearLayoutManager) parent.getLayoutManager());
        int pos = layoutManager.findFirstVisibleItemPosition();
        // The strip shows until the last item is the first visible one, e.g. for positions 0–8 of
        // 10 items.
        if (pos < parent.getLayoutManager().getItemCount() - 1) {
            // The strip has the same height as the top gap and covers rows scrolling under it.
            mBounds.set(0, 0, parent.getWidth(), top);
            c.drawRect(mBounds, mStickPaint);
        }
    }
}
