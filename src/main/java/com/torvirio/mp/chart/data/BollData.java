package com.torvirio.mp.chart.data;

import java.util.List;

public class BollData extends ChartData<LineDataSet> {

    public BollData(List<String> xVals, List<LineDataSet> dataSets) {
        super(xVals, dataSets);
    }
}
