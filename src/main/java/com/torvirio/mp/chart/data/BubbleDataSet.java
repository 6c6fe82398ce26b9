package com.torvirio.mp.chart.data;

import java.util.List;

/**
 * A bubble series; besides its y range it keeps the range of its x indices.
 */
public class BubbleDataSet extends DataSet<Entry> {

    public BubbleDataSet(List<Entry> yVals, String label) {
        super(yVals, label);
    }

    public float getXMin() {
        return mYVals.isEmpty() ? 0f : mYVals.get(0).getXIndex();
    }

    public float getXMax() {
        return mYVals.isEmpty() ? 0f : mYVals.get(mYVals.size() - 1).getXIndex();
    }
}
