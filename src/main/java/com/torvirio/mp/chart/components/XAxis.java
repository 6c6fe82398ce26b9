package com.torvirio.mp.chart.components;

import com.torvirio.mp.chart.formatter.XValueFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * The x axis: the x values as labels, their measured size and the label step (modulus).
 */
public class XAxis extends AxisBase {

    protected List<String> mValues = new ArrayList<>();
    public int mLabelWidth = 1;
    public int mLabelHeight = 1;
    public int mAxisLabelModulus = 1;
    private XAxisPosition mPosition = XAxisPosition.TOP;
    private XValueFormatter mValueFormatter;

    public enum XAxisPosition {
        TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE
    }

    public XAxis() {
        mYOffset = com.torvirio.mp.chart.utils.Utils.convertDpToPixel(4f);
    }

    public void setPosition(XAxisPosition pos) {
        mPosition = pos;
    }

    public XAxisPosition getPosition() {
        return mPosition;
    }

    /** The label step is always computed from the label width and the zoom. */
    public boolean isAxisModulusCustom() {
        return false;
    }

    public void setValues(List<String> values) {
        mValues = values;
    }

    public List<String> getValues() {
        return mValues;
    }

    public void setValueFormatter(XValueFormatter formatter) {
        mValueFormatter = formatter;
    }

    public XValueFormatter getValueFormatter() {
        return mValueFormatter;
    }
}
