/*
 * Adds a top gap above the first adapter item and draws over the list either a background-coloured
 * strip or a centred "no data" text, chosen by a flag. The flag starts false and changes only
 * through isEmpty(boolean), which must be set before layout and draw so that getItemOffsets and
 * onDrawOver agree on the gap size.
 */
package com.dalterel.ztc.divideitem;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import com.dalterel.ztc.R;

public class LogCompanyItemDecoration extends RecyclerView.ItemDecoration {
    //上边的实际值
    private int top;
    //没有数据的上边的实际值
    private int noDataTop;

    private Rect mBounds;
    private Paint mStickPaint;

    private boolean isEmpty;//没有数据

    private android.content.Context context;

    public LogCompanyItemDecoration(android.content.Context context) {
        this.context = context;
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // The normal gap is 5dp and the empty gap is 80dp; at density 2 these are 10px and 160px.
        top = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, metrics);
        noDataTop = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80f, metrics);

        mStickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mStickPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, metrics));
        mBounds = new Rect();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        if (position == 0) {
            // Only adapter position 0 gets the gap, so only the first row is pushed down.
            outRect.top = isEmpty ? noDataTop : top;
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        if (isEmpty) {
            noData(c, parent);
        } else {
            stick(c, parent);
        }
    }

    private void stick(Canvas c, RecyclerView parent) {
        // The cast means this decoration works only with a GridLayoutManager.
        GridLayoutManager layoutManager = ((GridLayoutManager) parent.getLayoutManager());
        int pos = layoutManager.findFirstVisibleItemPosition();
        // The strip is drawn while the first visible position is before the last item. With 10
        // items, positions 0–8 draw it and 9 does not; with a single item it is never drawn.
        if (pos < parent.getLayoutManager().getItemCount() - 1) {
            mStickPaint.setColor(ContextCompat.getColor(context, R.color.bgColor));
            // The strip covers the full width and the gap's height, hiding rows that scroll under
            // it.
            mBounds.set(0, 0, parent.getWidth(), top);
            c.drawRect(mBounds, mStickPaint);
        }
    }

    private void noData(Canvas c, RecyclerView parent) {
        mStickPaint.setColor(ContextCompat.getColor(context, R.color.colorGray));
        String textLine = context.getString(R.string.noData);
        float widthLine = mStickPaint.measureText(textLine);
        // The text is centred horizontally, with its baseline at half the empty gap's height.
        c.drawText(textLine, parent.getWidth() / 2 - widthLine / 2, noDataTop / 2, mStickPaint);
    }

    public void isEmpty(boolean empty) {
        this.isEmpty = empty;
    }

}
