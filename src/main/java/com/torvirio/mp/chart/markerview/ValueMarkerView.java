package com.torvirio.mp.chart.markerview;

import android.content.Context;

import com.torvirio.mp.chart.components.MarkerView;
import com.torvirio.mp.chart.data.Entry;

/**
 * A marker that shows the values of the highlighted entry in a corner of the chart; the chart
 * tells it which side (1 left, 2 right, 0 unset) before it is filled.
 */
public abstract class ValueMarkerView extends MarkerView {

    private int mMarkViewPosition;

    public ValueMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
    }

    public void setMarkViewPosition(int position) {
        mMarkViewPosition = position;
    }

    /** Fills the view from the entry; pos is the side set by setMarkViewPosition. */
    public abstract void refreshContent(Entry e, int dataSetIndex, int pos);

    @Override
    public void refreshContent(Entry e, int dataSetIndex) {
        refreshContent(e, dataSetIndex, mMarkViewPosition);
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        return 0;
    }
}
