package com.torvirio.mp.chart.data;

import java.util.List;

public class CandleData extends ChartData<CandleDataSet> {

    public CandleData(List<String> xVals) {
        super(xVals);
    }

    public CandleData(List<String> xVals, List<CandleDataSet> dataSets) {
        super(xVals, dataSets);
    }

    public CandleData(String[] xVals, List<CandleDataSet> dataSets) {
        super(xVals, dataSets);
    }

    public CandleData(List<String> xVals, CandleDataSet dataSet) {
        super(xVals, listOf(dataSet));
    }
}
