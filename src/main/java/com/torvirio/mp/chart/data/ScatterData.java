package com.torvirio.mp.chart.data;

import java.util.List;

public class ScatterData extends ChartData<LineDataSet> {

    public ScatterData(List<String> xVals, List<LineDataSet> dataSets) {
        super(xVals, dataSets);
    }
}
