package com.torvirio.mp.chart.data;

import java.util.List;

/**
 * The data of an AJChart: candle, bar, line, bubble, scatter, SAR and Boll parts sharing one list
 * of x values. The data sets of all parts form one list, in this order, so a highlight's data set
 * index counts through all of them.
 */
public class AJData extends ChartData<DataSet<?>> {

    private CandleData mCandleData;
    private BarData mBarData;
    private LineData mLineData;
    private BubbleData mBubbleData;
    private ScatterData mScatterData;
    private SarData mSarData;
    private BollData mBollData;

    public AJData(List<String> xVals) {
        super(xVals);
    }

    public void setData(CandleData data) {
        mCandleData = data;
        rebuild();
    }

    public void setData(BarData data) {
        mBarData = data;
        rebuild();
    }

    public void setData(LineData data) {
        mLineData = data;
        rebuild();
    }

    public void setData(BubbleData data) {
        mBubbleData = data;
        rebuild();
    }

    public void setData(ScatterData data) {
        mScatterData = data;
        rebuild();
    }

    public void setData(SarData data) {
        mSarData = data;
        rebuild();
    }

    public void setData(BollData data) {
        mBollData = data;
        rebuild();
    }

    private void rebuild() {
        mDataSets.clear();
        ChartData<?>[] parts = {mCandleData, mBarData, mLineData, mBubbleData, mScatterData, mSarData, mBollData};
        for (ChartData<?> part : parts) {
            if (part != null) {
                mDataSets.addAll(part.getDataSets());
            }
        }
        init();
    }

    public CandleData getCandleData() {
        return mCandleData;
    }

    public BarData getBarData() {
        return mBarData;
    }

    public LineData getLineData() {
        return mLineData;
    }

    public BubbleData getBubbleData() {
        return mBubbleData;
    }

    public ScatterData getScatterData() {
        return mScatterData;
    }

    public SarData getSarData() {
        return mSarData;
    }

    public BollData getBollData() {
        return mBollData;
    }
}
