package com.torvirio.mp.chart.data;

import java.util.List;

public class SarData extends ChartData<LineDataSet> {

    public SarData(List<String> xVals, List<LineDataSet> dataSets) {
        super(xVals, dataSets);
    }
}
