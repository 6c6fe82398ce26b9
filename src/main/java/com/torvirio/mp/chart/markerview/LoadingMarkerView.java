/*
 * A marker with a fixed layout that binds no entry data, so refreshContent does nothing and both
 * offsets are 0. refreshView re-measures the inflated layout so it can report a fresh size after
 * its content changes.
 */
package com.torvirio.mp.chart.markerview;

import android.content.Context;
import android.view.View;

import com.torvirio.mp.chart.components.MarkerView;
import com.torvirio.mp.chart.data.Entry;

/**
 * @desc 折线和K线最后一个value标记，加载动画
 */

public class LoadingMarkerView extends MarkerView {


    public LoadingMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
    }

    @Override
    public void refreshContent(Entry e, int dataSetIndex) {
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        return 0;
    }

    public void refreshView() {
        // UNSPECIFIED specs with size 0 let each child take its wanted size. After this call,
        // getMeasuredWidth and getMeasuredHeight reflect the content, but layout is not run.
        measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
    }
}
