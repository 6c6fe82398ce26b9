/*
 * Stacks two AJChart views vertically, the K-line chart over the affiliate chart. setData turns
 * bars into candles and three moving-average lines on the K-line chart; setAffilateChartData
 * supplies the lower chart. This view listens to both charts for selections and mirrors each one
 * onto the other. Some style setters only store a value that setData or setAffilateChartData reads
 * later; others change the axes at once and also store the value for styleAffilateAxis. moveToLast
 * waits for a laid-out chart with data and is retried from onLayout.
 */
package com.dalterel.ztc.activity.chart;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dalterel.ztc.BaseApplication;
import com.torvirio.mp.chart.charts.AJChart;
import com.torvirio.mp.chart.components.AJYAxis;
import com.torvirio.mp.chart.components.MarkerView;
import com.torvirio.mp.chart.components.YAxis;
import com.torvirio.mp.chart.data.AJData;
import com.torvirio.mp.chart.data.CandleData;
import com.torvirio.mp.chart.data.CandleDataSet;
import com.torvirio.mp.chart.data.CandleEntry;
import com.torvirio.mp.chart.data.DataSet;
import com.torvirio.mp.chart.data.Entry;
import com.torvirio.mp.chart.data.KLineData;
import com.torvirio.mp.chart.data.LineData;
import com.torvirio.mp.chart.data.LineDataSet;
import com.torvirio.mp.chart.formatter.ValueFormatter;
import com.torvirio.mp.chart.formatter.XValueFormatter;
import com.torvirio.mp.chart.listener.OnChartGestureListener;
import com.torvirio.mp.chart.listener.OnChartValueSelectedListener;
import com.torvirio.mp.chart.listener.OnMarketSelectValueListener;
import com.torvirio.mp.chart.markerview.HightCircleMarkerView;
import com.torvirio.mp.chart.markerview.ValueMarkerView;
import com.torvirio.mp.chart.utils.Highlight;
import com.torvirio.mp.chart.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * The K-line chart of a stock: candles with MA5/MA10/MA20 lines above an affiliate chart (the
 * volume bars). Both scroll and zoom together and share the highlighted x index; the y range of
 * each follows its visible bars.
 */
public class KLineCombinedChart extends LinearLayout implements OnChartValueSelectedListener {

    private AJChart mKLineChart;
    private AJChart mAffilateChart;
    private OnMarketSelectValueListener mOnMarketSelectValueListener;
    /**
     * Read when setData builds the MA lines; a change takes effect on the next setData.
     */
    private int[] mMAColors = {0xFFF9AE57, 0xFF4A90E2, 0xFFB14AE2};
    /**
     * Used for the candle set in setData and for every affiliate set in setAffilateChartData.
     */
    private int mHighlightColor = 0xFF999999;
    private Paint.Style mIncreasingPaintStyle = Paint.Style.FILL;
    private Paint.Style mDecreasingPaintStyle = Paint.Style.FILL;
    /**
     * Kept, like the label fields below, so that styleAffilateAxis can put the style back after
     * restoreAffilateChart.
     */
    private int mGridLineColor = 0xFFE5E5E5;
    private int mYLabelColor = 0xFF999999;
    private YAxis.YAxisLabelPosition mYLabelPosition = YAxis.YAxisLabelPosition.INSIDE_CHART;
    private float mYAxisOffset = 2.5f;
    private boolean mDrawYLabels = true;
    /**
     * When true, applyFullScreenOffsets sets fixed offsets on every layout.
     */
    private boolean mFullScreen;
    /**
     * Set when moveToLast was called too early; onLayout retries it.
     */
    private boolean mMoveToLastPending;

    public KLineCombinedChart(Context context) {
        super(context);
        init(context);
    }

    public KLineCombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        mKLineChart = new AJChart(context, "kline");
        mAffilateChart = new AJChart(context, "affilate");
        // With zero height, the weights 3 and 1 alone divide the height, giving the K-line chart
        // three quarters.
        addView(mKLineChart, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 3));
        addView(mAffilateChart, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        for (AJChart chart : new AJChart[] {mKLineChart, mAffilateChart}) {
            // Blank until setNoDataText gives a text.
            chart.setNoDataText("");
            chart.setScaleEnabled(true);
            chart.setDoubleTapToZoomEnabled(false);
            chart.setHighlightPerDragEnabled(false);
            chart.setAutoScaleMinMaxEnabled(true);
            chart.getLegend().setEnabled(false);
            // An empty label map, so no x labels are drawn until setShowXLabels supplies one.
            chart.getXAxis().setShowLabels(new SparseArray<String>());
            // Selections from either chart come to onValueSelected here.
            chart.setOnChartValueSelectedListener(this);
        }
        // The price axes fit the price range rather than reaching down to zero.
        mKLineChart.getAxisLeft().setStartAtZero(false);
        mKLineChart.getAxisRight().setStartAtZero(false);
        // Only the K-line chart shows x labels and a right axis.
        mAffilateChart.getXAxis().setDrawLabels(false);
        mAffilateChart.getAxisRight().setEnabled(false);
        // scrolling or zooming one chart moves the other
        mKLineChart.setOnSyncChartListener(mAffilateChart);
        mAffilateChart.setOnSyncChartListener(mKLineChart);
        // Runs last so that the stored style is applied to the new axis.
        styleAffilateAxis();
    }

    public AJChart getKLineChart() {
        return mKLineChart;
    }

    public AJChart getAffilateChart() {
        return mAffilateChart;
    }

    // ------------------------------------------------------------ data

    /** Candles and MA lines from the bars, one x index per bar. */
    public void setData(List<KLineData> kLineDatas) {
        List<String> xVals = new ArrayList<>();
        List<CandleEntry> candles = new ArrayList<>();
        List<Entry> ma5 = new ArrayList<>();
        List<Entry> ma10 = new ArrayList<>();
        List<Entry> ma20 = new ArrayList<>();
        // Bar i becomes x index i in every set, and each entry carries its KLineData so that a
        // selection can give back the whole bar. Example: three bars give x indexes 0, 1 and 2 and
        // xVals of their three dates.
        for (int i = 0; i < kLineDatas.size(); i++) {
            KLineData d = kLineDatas.get(i);
            xVals.add(d.date);
            candles.add(new CandleEntry(i, d.high, d.low, d.open, d.close, d));
            ma5.add(new Entry(d.ma5, i, d));
            ma10.add(new Entry(d.ma10, i, d));
            ma20.add(new Entry(d.ma20, i, d));
        }
        CandleDataSet candleSet = new CandleDataSet(candles, "K");
        // The candles and the MA lines share the left axis, so they are drawn on one price scale.
        candleSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        candleSet.setIncreasingColor(quotationColor(true));
        candleSet.setDecreasingColor(quotationColor(false));
        candleSet.setIncreasingPaintStyle(mIncreasingPaintStyle);
        candleSet.setDecreasingPaintStyle(mDecreasingPaintStyle);
        candleSet.setShadowWidth(Utils.convertDpToPixel(1f));
        candleSet.setHighLightColor(mHighlightColor);
        candleSet.setDrawValues(false);

        List<LineDataSet> lines = new ArrayList<>();
        lines.add(maSet(ma5, "MA5", mMAColors[0]));
        lines.add(maSet(ma10, "MA10", mMAColors[1]));
        lines.add(maSet(ma20, "MA20", mMAColors[2]));

        // One AJData holds both the candle data and the line data over the same x values.
        AJData data = new AJData(xVals);
        data.setData(new CandleData(xVals, candleSet));
        data.setData(new LineData(xVals, lines));
        // The old highlight is dropped before the new data arrive, since its x index may not exist
        // among the new bars.
        mKLineChart.highlightValues(null);
        mKLineChart.setData(data);
        mKLineChart.invalidate();
    }

    private LineDataSet maSet(List<Entry> entries, String label, int color) {
        LineDataSet set = new LineDataSet(entries, label);
        set.setAxisDependency(YAxis.AxisDependency.LEFT);
        set.setColor(color);
        set.setLineWidth(1f);
        set.setDrawCircles(false);
        set.setDrawValues(false);
        // a touch selects the candle, never an average
        set.setHighlightEnabled(false);
        return set;
    }

    private int quotationColor(boolean rise) {
        // Uses the application's rise and fall colours; the fixed colours below apply only when no
        // application instance is available.
        BaseApplication app = BaseApplication.getInstance();
        if (app != null) {
            return app.getQuotationColor(rise);
        }
        return rise ? 0xFFE84A4A : 0xFF2DB86B;
    }

    public void setAffilateChartData(AJData data) {
        // Changes the sets of the data passed in: each one gets this chart's highlight colour and
        // no value labels.
        for (DataSet<?> set : data.getDataSets()) {
            set.setHighLightColor(mHighlightColor);
            set.setDrawValues(false);
        }
        mAffilateChart.highlightValues(null);
        mAffilateChart.setData(data);
        mAffilateChart.invalidate();
    }

    /** Drops the candles (the chart shows its no-data text until new data come). */
    public void clearKLineData() {
        mKLineChart.clear();
    }

    /** A fresh volume axis with this chart's style, and no highlight. */
    public void restoreAffilateChart() {
        mAffilateChart.restoreSetting();
        // The highlight is cleared and the axis styled after restoreSetting, so the stored style
        // is the one that remains.
        mAffilateChart.highlightValues(null);
        styleAffilateAxis();
    }

    private void styleAffilateAxis() {
        AJYAxis axis = mAffilateChart.getAxisLeft();
        axis.setPosition(mYLabelPosition);
        axis.setTextColor(mYLabelColor);
        axis.setGridColor(mGridLineColor);
        axis.setDrawAxisLine(false);
        axis.setDrawLabels(mDrawYLabels);
        axis.setXOffset(mYAxisOffset);
        // No space above the highest value, so the tallest bar reaches the top.
        axis.setSpaceTop(0f);
    }

    public void setShowXLabels(SparseArray<String> showXLabels) {
        // The same map goes to both charts; the affiliate chart has its x labels turned off in
        // init.
        mKLineChart.getXAxis().setShowLabels(showXLabels);
        mAffilateChart.getXAxis().setShowLabels(showXLabels);
    }

    public void setNoDataText(String text) {
        // Only the K-line chart shows this text; the affiliate chart keeps the blank text from
        // init.
        mKLineChart.setNoDataText(text);
        mKLineChart.invalidate();
    }

    // ------------------------------------------------------------ view port

    /** The candles keep their width: with few bars at least minRange slots are shown. */
    public void setVisiableMin(float minRange) {
        mKLineChart.setVisibleXRangeMinimum(minRange);
        mAffilateChart.setVisibleXRangeMinimum(minRange);
    }

    public void setVisibleXRange(float minRange, float maxRange) {
        // Both charts get the same range, so their bars keep the same width.
        mKLineChart.setVisibleXRange(minRange, maxRange);
        mAffilateChart.setVisibleXRange(minRange, maxRange);
    }

    /** Gives the affiliate chart the K-line chart's zoom and scroll. */
    public void syncAffilateChart() {
        float[] values = new float[9];
        // The touch matrix is read as nine values, and only the horizontal translation and scale
        // are passed on; the vertical values stay each chart's own. Example: when zoomed in twice,
        // values[MSCALE_X] is 2.
        mKLineChart.getViewPortHandler().getMatrixTouch().getValues(values);
        mAffilateChart.syncMatrix(values[Matrix.MTRANS_X], values[Matrix.MSCALE_X], true);
    }

    /** Scrolls to the latest bar (once the charts have a size). */
    public void moveToLast() {
        // Before the first layout the view port has no size, and without data there is no last
        // index. In either case the move is marked pending and done later from onLayout.
        if (!mKLineChart.getViewPortHandler().hasChartDimens() || mKLineChart.getData() == null) {
            mMoveToLastPending = true;
            return;
        }
        mMoveToLastPending = false;
        // The last bar has index count - 1: with 120 bars the view moves to x 119, and then the
        // affiliate chart copies the new position.
        mKLineChart.moveViewToX(mKLineChart.getData().getXValCount() - 1);
        syncAffilateChart();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // In full screen the offsets are set again after each layout.
        applyFullScreenOffsets();
        if (mMoveToLastPending) {
            // If data are still missing, moveToLast marks itself pending again for the next
            // layout.
            moveToLast();
        }
    }

    public void restoreScale() {
        mKLineChart.restoreScale();
        mAffilateChart.restoreScale();
    }

    /** Ends the current highlight of both charts. */
    public void stopChart() {
        mKLineChart.highlightTouchWithoutEvent(null);
        mAffilateChart.highlightTouchWithoutEvent(null);
    }

    /**
     * Full screen puts the y labels outside; both charts then get the same fixed side offsets so
     * that candles and bars stay in line.
     */
    public void setFullScreen(boolean fullScreen) {
        mFullScreen = fullScreen;
        if (!fullScreen) {
            // Leaving full screen returns both charts to their computed offsets; entering it sets
            // the fixed offsets below.
            mKLineChart.resetViewPortOffsets();
            mAffilateChart.resetViewPortOffsets();
        }
        applyFullScreenOffsets();
    }

    public void setFullScreenView(boolean fullScreen) {
        setFullScreen(fullScreen);
        // Also redraws both charts through the invalidate override.
        invalidate();
    }

    private void applyFullScreenOffsets() {
        if (!mFullScreen) {
            return;
        }
        // 50 dp on each side for the outside y labels; the top and bottom offsets differ per
        // chart.
        float side = Utils.convertDpToPixel(50f);
        mKLineChart.setViewPortOffsets(side, Utils.convertDpToPixel(15f), side, Utils.convertDpToPixel(18f));
        mAffilateChart.setViewPortOffsets(side, Utils.convertDpToPixel(4f), side, Utils.convertDpToPixel(4f));
    }

    @Override
    public void invalidate() {
        // Every invalidate of this view also invalidates both charts.
        super.invalidate();
        mKLineChart.invalidate();
        mAffilateChart.invalidate();
    }

    // ------------------------------------------------------------ selection

    /** A touch on either chart highlights the same bar in both and reports both entries. */
    @Override
    public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
        // Only the x index of the touch is kept; whichever chart was touched, each chart
        // highlights that index in data set 0.
        Entry kLineEntry = mKLineChart.highlightTouchWithoutEvent(new Highlight(h.getXIndex(), 0));
        Entry affilateEntry = mAffilateChart.highlightTouchWithoutEvent(new Highlight(h.getXIndex(), 0));
        // The listener hears of a selection only when the K-line chart has an entry at that index;
        // the affiliate entry may be null.
        if (mOnMarketSelectValueListener != null && kLineEntry != null) {
            mOnMarketSelectValueListener.onValueSelected(h.getXIndex(), kLineEntry, affilateEntry);
        }
    }

    @Override
    public void onNothingSelected() {
        // Clearing the selection on one chart clears it on both.
        mKLineChart.highlightTouchWithoutEvent(null);
        mAffilateChart.highlightTouchWithoutEvent(null);
        if (mOnMarketSelectValueListener != null) {
            mOnMarketSelectValueListener.onValueNothing();
        }
    }

    public void setOnMarketSelectValueListener(OnMarketSelectValueListener listener) {
        mOnMarketSelectValueListener = listener;
    }

    public void setOnChartGestureListener(OnChartGestureListener listener) {
        mKLineChart.setOnChartGestureListener(listener);
        mAffilateChart.setOnChartGestureListener(listener);
    }

    // ------------------------------------------------------------ style

    public void setDrawYLabels(boolean draw) {
        // Stored for styleAffilateAxis and also applied now to the three y axes.
        mDrawYLabels = draw;
        mKLineChart.getAxisLeft().setDrawLabels(draw);
        mKLineChart.getAxisRight().setDrawLabels(draw);
        mAffilateChart.getAxisLeft().setDrawLabels(draw);
    }

    public void setDrawXLabels(boolean draw) {
        // Affects only the K-line chart; the affiliate chart's x labels stay off.
        mKLineChart.getXAxis().setDrawLabels(draw);
    }

    public void setTouchEnable(boolean enable) {
        mKLineChart.setTouchEnabled(enable);
        mAffilateChart.setTouchEnabled(enable);
    }

    public void setMAColor(int ma5Color, int ma10Color, int ma20Color) {
        // Affects only the MA lines built by later setData calls.
        mMAColors = new int[] {ma5Color, ma10Color, ma20Color};
    }

    public void setHighlightColor(int color) {
        // Applied on the next setData or setAffilateChartData.
        mHighlightColor = color;
    }

    public void setIncreasingPaintStyle(Paint.Style style) {
        // Read by setData; existing candles keep their current style.
        mIncreasingPaintStyle = style;
    }

    public void setDecreasingPaintStyle(Paint.Style style) {
        mDecreasingPaintStyle = style;
    }

    /** A border around both contents instead of axis lines. */
    public void setDrawBorder(int color, float width) {
        for (AJChart chart : new AJChart[] {mKLineChart, mAffilateChart}) {
            // Axis lines are turned off on all three axes of both charts, so the border is the
            // only frame.
            chart.setDrawBorders(true);
            chart.setBorderColor(color);
            chart.setBorderWidth(width);
            chart.getXAxis().setDrawAxisLine(false);
            chart.getAxisLeft().setDrawAxisLine(false);
            chart.getAxisRight().setDrawAxisLine(false);
        }
    }

    public void setGridLineColor(int color) {
        // Stored for the affiliate y axis after restoreAffilateChart, and applied now to every
        // axis of both charts.
        mGridLineColor = color;
        for (AJChart chart : new AJChart[] {mKLineChart, mAffilateChart}) {
            chart.getXAxis().setGridColor(color);
            chart.getAxisLeft().setGridColor(color);
            chart.getAxisRight().setGridColor(color);
        }
    }

    public void setXAxisLabelColor(int color) {
        mKLineChart.getXAxis().setTextColor(color);
    }

    public void setYAxixLabelColor(int color) {
        mYLabelColor = color;
        mKLineChart.getAxisLeft().setTextColor(color);
        mKLineChart.getAxisRight().setTextColor(color);
        mAffilateChart.getAxisLeft().setTextColor(color);
    }

    public void setYValueFormatter(ValueFormatter formatter) {
        // Only the price axes get the formatter; the volume axis keeps its own.
        mKLineChart.getAxisLeft().setValueFormatter(formatter);
        mKLineChart.getAxisRight().setValueFormatter(formatter);
    }

    public void setYAxixPosition(YAxis.YAxisLabelPosition position) {
        // Stored, like the label colour and offset, for styleAffilateAxis.
        mYLabelPosition = position;
        mKLineChart.getAxisLeft().setPosition(position);
        mKLineChart.getAxisRight().setPosition(position);
        mAffilateChart.getAxisLeft().setPosition(position);
    }

    /** @param offset in dp, between the labels and the content edge */
    public void setYAxisOffset(float offset) {
        mYAxisOffset = offset;
        mKLineChart.getAxisLeft().setXOffset(offset);
        mKLineChart.getAxisRight().setXOffset(offset);
        mAffilateChart.getAxisLeft().setXOffset(offset);
    }

    public void setXAxisValueFormat(XValueFormatter formatter) {
        mKLineChart.getXAxis().setValueFormatter(formatter);
    }

    public void setHighLowValueMarkerView(MarkerView high, MarkerView low) {
        // These markers go to the K-line chart only.
        mKLineChart.setHighValueMarkerView(high);
        mKLineChart.setLowValueMarkerView(low);
    }

    public void setValueMarkerView(ValueMarkerView markerView) {
        mKLineChart.setValueMarkerView(markerView);
    }

    public void setLMarkerView(MarkerView markerView) {
        mKLineChart.setLeftMarkerView(markerView);
    }

    public void setXMarkerView(MarkerView markerView) {
        mKLineChart.setXAxisMarkerView(markerView);
    }

    public void setHighLightCircle(HightCircleMarkerView markerView) {
        mKLineChart.setHighLightCircleView(markerView);
    }
}
