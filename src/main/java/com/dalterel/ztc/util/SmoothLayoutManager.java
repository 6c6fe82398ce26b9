/*
 * A LinearLayoutManager whose smoothScrollToPosition runs a custom LinearSmoothScroller. Scroll
 * speed is the MILLISECONDS_PER_INCH field divided by screen density. Scroll time is computed as
 * if the distance were at most 3000 px. setSpeedSlow and setSpeedFast rescale the field by
 * density.
 */
package com.dalterel.ztc.util;

import android.content.Context;
import android.graphics.PointF;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;

public class SmoothLayoutManager extends LinearLayoutManager {

    /**
     * Acts as milliseconds per pixel once divided by density in calculateSpeedPerPixel; it starts
     * at 0.05 before any setSpeed call.
     */
    private float MILLISECONDS_PER_INCH = 0.05f;
    private Context context;

    public SmoothLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        this.context = context;
    }

    public SmoothLayoutManager(Context context) {
        this(context, RecyclerView.VERTICAL, false);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, final int position) {
        LinearSmoothScroller linearSmoothScroller =
                new LinearSmoothScroller(recyclerView.getContext()) {
                    @Override
                    public PointF computeScrollVectorForPosition(int targetPosition) {
                        // Scroll direction comes from LinearLayoutManager's own vector for the
                        // target.
                        return SmoothLayoutManager.this.computeScrollVectorForPosition(targetPosition);
                    }

                    @Override
                    protected int calculateTimeForScrolling(int dx) {
                        // Longer distances are timed as 3000 px. Example: 6000 px at 0.05 ms per
                        // pixel is timed as 150 ms rather than 300 ms.
                        return super.calculateTimeForScrolling(dx > 3000 ? 3000 : dx);//控制滑动速度
                    }

                    @Override
                    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                        return MILLISECONDS_PER_INCH / displayMetrics.density;
                    }
                };

        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);
    }

    public void setSpeedSlow() {
        setSpeed(0.1f);
    }

    public void setSpeedFast() {
        setSpeed(0.05f);
    }
    
    private void setSpeed(float speed) {
        // Multiplying by density here cancels the division in calculateSpeedPerPixel. Example:
        // slow on density 2 stores 0.2, which gives 0.1 ms per pixel on any screen.
        MILLISECONDS_PER_INCH = speed * context.getResources().getDisplayMetrics().density;
    }
}
