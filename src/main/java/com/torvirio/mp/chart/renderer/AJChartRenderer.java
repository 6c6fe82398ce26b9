/*
 * Draws a stock chart's bars, lines and candles in the order the chart asks for, then marks
 * highlights on top. drawData walks drawOrder() and sends each kind of data to its own routine:
 * bars and candles are drawn here, and lines go to a LineChartRenderer built only when the chart
 * provides line data. drawValues passes only the line values on. drawHighlighted resolves each
 * highlight through allDataSets(), so that list must keep the chart's data set index order.
 * mRenderPaint is shared by every routine, so each one sets color, style and alpha itself before
 * drawing.
 */
package com.torvirio.mp.chart.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.torvirio.mp.chart.animation.ChartAnimator;
import com.torvirio.mp.chart.charts.AJChart;
import com.torvirio.mp.chart.data.BarData;
import com.torvirio.mp.chart.data.BarDataSet;
import com.torvirio.mp.chart.data.BarEntry;
import com.torvirio.mp.chart.data.CandleData;
import com.torvirio.mp.chart.data.CandleDataSet;
import com.torvirio.mp.chart.data.CandleEntry;
import com.torvirio.mp.chart.data.DataSet;
import com.torvirio.mp.chart.data.Entry;
import com.torvirio.mp.chart.data.MinutesData;
import com.torvirio.mp.chart.interfaces.AJProvider;
import com.torvirio.mp.chart.interfaces.BarDataProvider;
import com.torvirio.mp.chart.interfaces.BarLineScatterCandleDataProvider;
import com.torvirio.mp.chart.interfaces.CandleDataProvider;
import com.torvirio.mp.chart.interfaces.LineDataProvider;
import com.torvirio.mp.chart.utils.Highlight;
import com.torvirio.mp.chart.utils.Transformer;
import com.torvirio.mp.chart.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws the data of a stock chart in its draw order: bars (volume, colored by their MinutesData
 * when they carry one), lines (through a LineChartRenderer) and candles; and a crosshair (or,
 * with the full-bar highlight style, a band) at highlights. The chart's data set indices count
 * through candle, bar and line sets in that order, as AJData lists them.
 */
public class AJChartRenderer extends DataRenderer {

    private final BarLineScatterCandleDataProvider mChart;
    /**
     * Stays null when the chart is not a LineDataProvider; drawData and drawValues then skip
     * lines.
     */
    private LineChartRenderer mLineRenderer;
    /**
     * Reused for every bar so that drawing makes no new rectangle per entry.
     */
    private final RectF mBarRect = new RectF();

    public AJChartRenderer(BarLineScatterCandleDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        if (chart instanceof LineDataProvider) {
            mLineRenderer = new LineChartRenderer((LineDataProvider) chart, animator, viewPortHandler);
        }
    }

    /**
     * An AJChart supplies its own order; any other provider gets bars first, then lines, then
     * candles, so candles are painted over volume bars.
     */
    private AJChart.DrawOrder[] drawOrder() {
        if (mChart instanceof AJChart) {
            return ((AJChart) mChart).getDrawOrder();
        }
        return new AJChart.DrawOrder[] {AJChart.DrawOrder.BAR, AJChart.DrawOrder.LINE, AJChart.DrawOrder.CANDLE};
    }

    /**
     * Null when the chart provides no bar data; callers check for null before using the result.
     */
    private BarData barData() {
        return mChart instanceof BarDataProvider ? ((BarDataProvider) mChart).getBarData() : null;
    }

    private CandleData candleData() {
        return mChart instanceof CandleDataProvider ? ((CandleDataProvider) mChart).getCandleData() : null;
    }

    @Override
    public void drawData(Canvas c) {
        for (AJChart.DrawOrder order : drawOrder()) {
            switch (order) {
                case BAR:
                    if (barData() != null) {
                        for (BarDataSet set : barData().getDataSets()) {
                            drawBars(c, set);
                        }
                    }
                    break;
                case LINE:
                    if (mLineRenderer != null) {
                        mLineRenderer.drawData(c);
                    }
                    break;
                case CANDLE:
                    if (candleData() != null) {
                        for (CandleDataSet set : candleData().getDataSets()) {
                            drawCandles(c, set);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /** The positions of the entries between the visible x indices, widened by one. */
    private int[] visibleRange(List<? extends Entry> entries) {
        // One x index is added on each side so that partly visible bars and candles at the edges
        // are still drawn; the range is not clamped, since a negative low only means that scanning
        // starts at the first entry.
        int low = mChart.getLowestVisibleXIndex() - 1;
        // The animator's phase limits how far entries are revealed, e.g. with 100 x values, phaseX
        // 0.5 and a highest visible index of 20, high is min(21, 50) = 21.
        int high = (int) Math.min(mChart.getHighestVisibleXIndex() + 1,
                Math.ceil(mChart.getXValCount() * mAnimator.getPhaseX()));
        int from = 0;
        // Both scans assume the entries are sorted by x index; the result is a half-open range
        // [from, to) of list positions, not of x indices.
        while (from < entries.size() && entries.get(from).getXIndex() < low) {
            from++;
        }
        int to = from;
        while (to < entries.size() && entries.get(to).getXIndex() <= high) {
            to++;
        }
        return new int[] {from, to};
    }

    private void drawBars(Canvas c, BarDataSet set) {
        Transformer trans = mChart.getTransformer(set.getAxisDependency());
        List<BarEntry> entries = set.getYVals();
        int[] range = visibleRange(entries);
        // With a bar space of 0.2, half is 0.4, so the bar at x index 5 runs from 4.6 to 5.4 and
        // leaves a gap of 0.2 between neighbours.
        float half = (1f - set.getBarSpace()) / 2f;
        float[] pts = new float[4];
        boolean shadow = mChart instanceof BarDataProvider && ((BarDataProvider) mChart).isDrawBarShadowEnabled();
        for (int i = range[0]; i < range[1]; i++) {
            BarEntry e = entries.get(i);
            if (Float.isNaN(e.getVal())) {
                continue;
            }
            // The bar is given as two corners, the value at the top and zero at the base, and both
            // are turned into pixels in one call.
            pts[0] = e.getXIndex() - half;
            pts[1] = e.getVal() * mAnimator.getPhaseY();
            pts[2] = e.getXIndex() + half;
            pts[3] = 0f;
            trans.pointValuesToPixel(pts);
            // The shadow is drawn first, over the full content height behind the bar's column, so
            // the bar itself is painted on top of it.
            if (shadow) {
                mRenderPaint.setStyle(Paint.Style.FILL);
                mRenderPaint.setColor(0x33A0A0A0);
                c.drawRect(pts[0], mViewPortHandler.contentTop(), pts[2], mViewPortHandler.contentBottom(), mRenderPaint);
            }
            int color = set.getColor(i);
            Paint.Style style = Paint.Style.FILL;
            // A MinutesData color of 0 counts as unset, and then the set's color and a fill are
            // used; a null bar style also falls back to fill.
            if (e.getData() instanceof MinutesData && ((MinutesData) e.getData()).color != 0) {
                color = ((MinutesData) e.getData()).color;
                style = ((MinutesData) e.getData()).barStyle;
            }
            mRenderPaint.setColor(color);
            mRenderPaint.setStyle(style == null ? Paint.Style.FILL : style);
            // Pixel y grows downward and negative values lie below the baseline, so min and max
            // order the rectangle's top and bottom either way.
            mBarRect.set(pts[0], Math.min(pts[1], pts[3]), pts[2], Math.max(pts[1], pts[3]));
            c.drawRect(mBarRect, mRenderPaint);
        }
    }

    private void drawCandles(Canvas c, CandleDataSet set) {
        Transformer trans = mChart.getTransformer(set.getAxisDependency());
        List<CandleEntry> entries = set.getYVals();
        int[] range = visibleRange(entries);
        // A body space of 0.1 gives a body from x - 0.4 to x + 0.4.
        float half = 0.5f - set.getBodySpace();
        float phaseY = mAnimator.getPhaseY();
        float[] shadow = new float[4];
        float[] body = new float[4];
        // Set once for the whole set; the same width applies to the wick, to flat bodies and to
        // stroked bodies.
        mRenderPaint.setStrokeWidth(set.getShadowWidth());
        for (int i = range[0]; i < range[1]; i++) {
            CandleEntry e = entries.get(i);
            int x = e.getXIndex();
            // Equal open and close count as increasing and take the increasing color.
            boolean decreasing = e.getClose() < e.getOpen();
            mRenderPaint.setColor(decreasing ? set.getDecreasingColor() : set.getIncreasingColor());
            shadow[0] = x;
            shadow[1] = e.getHigh() * phaseY;
            shadow[2] = x;
            shadow[3] = e.getLow() * phaseY;
            trans.pointValuesToPixel(shadow);
            mRenderPaint.setStyle(Paint.Style.STROKE);
            c.drawLine(shadow[0], shadow[1], shadow[2], shadow[3], mRenderPaint);
            body[0] = x - half;
            body[1] = e.getClose() * phaseY;
            body[2] = x + half;
            body[3] = e.getOpen() * phaseY;
            trans.pointValuesToPixel(body);
            // A flat candle would be a rectangle of zero height, so a horizontal line is drawn at
            // the close instead.
            if (e.getOpen() == e.getClose()) {
                c.drawLine(body[0], body[1], body[2], body[1], mRenderPaint);
            } else {
                // The paint style comes from the candle's direction, so a set can draw hollow
                // rising candles and filled falling candles, or the other way round.
                mRenderPaint.setStyle(decreasing ? set.getDecreasingPaintStyle() : set.getIncreasingPaintStyle());
                c.drawRect(body[0], Math.min(body[1], body[3]), body[2], Math.max(body[1], body[3]), mRenderPaint);
            }
        }
    }

    @Override
    public void drawValues(Canvas c) {
        // Only line values are drawn; bars and candles show no value text.
        if (mLineRenderer != null) {
            mLineRenderer.drawValues(c);
        }
    }

    @Override
    public void drawExtras(Canvas c) {
    }

    /** The chart's data sets in the order of its data set indices. */
    private List<DataSet<?>> allDataSets() {
        // An AJChart's own data is taken as it lists its sets; for any other chart, candle, bar
        // and line sets are appended in that order so that the positions match the data set
        // indices.
        List<DataSet<?>> sets = new ArrayList<>();
        if (mChart instanceof AJChart) {
            if (((AJChart) mChart).getData() != null) {
                sets.addAll(((AJChart) mChart).getData().getDataSets());
            }
        } else {
            if (candleData() != null) {
                sets.addAll(candleData().getDataSets());
            }
            if (barData() != null) {
                sets.addAll(barData().getDataSets());
            }
            if (mChart instanceof LineDataProvider && ((LineDataProvider) mChart).getLineData() != null) {
                sets.addAll(((LineDataProvider) mChart).getLineData().getDataSets());
            }
        }
        return sets;
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        List<DataSet<?>> sets = allDataSets();
        // The full-bar style replaces the crosshair with a band one x index wide for every
        // highlight.
        boolean fullBar = mChart instanceof AJProvider && ((AJProvider) mChart).getHighLightStyle();
        for (Highlight h : indices) {
            // Highlights with an index that no data set has, or at an x index with no entry or a
            // NaN value, are skipped.
            if (h.getDataSetIndex() < 0 || h.getDataSetIndex() >= sets.size()) {
                continue;
            }
            DataSet<?> set = sets.get(h.getDataSetIndex());
            Entry e = set.getEntryForXIndex(h.getXIndex());
            if (e == null || Float.isNaN(e.getVal())) {
                continue;
            }
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            mHighlightPaint.setColor(set.getHighLightColor());
            if (fullBar) {
                // Only the x values matter here: the band runs from x - 0.5 to x + 0.5 and spans
                // the whole content height.
                float[] band = new float[] {h.getXIndex() - 0.5f, 0f, h.getXIndex() + 0.5f, 0f};
                trans.pointValuesToPixel(band);
                mRenderPaint.setStyle(Paint.Style.FILL);
                mRenderPaint.setColor(set.getHighLightColor());
                // The alpha is set after the color, because setColor also replaces the alpha; sets
                // other than bar sets use 120.
                mRenderPaint.setAlpha(set instanceof BarDataSet ? ((BarDataSet) set).getHighLightAlpha() : 120);
                c.drawRect(band[0], mViewPortHandler.contentTop(), band[2], mViewPortHandler.contentBottom(), mRenderPaint);
                // Restores full opacity, because drawData uses the same paint later.
                mRenderPaint.setAlpha(255);
                continue;
            }
            float[] pt = new float[] {h.getXIndex(), e.getVal() * mAnimator.getPhaseY()};
            trans.pointValuesToPixel(pt);
            // The vertical line is drawn for every set, but bar sets get no horizontal line at
            // their value.
            c.drawLine(pt[0], mViewPortHandler.contentTop(), pt[0], mViewPortHandler.contentBottom(), mHighlightPaint);
            if (!(set instanceof BarDataSet)) {
                c.drawLine(mViewPortHandler.contentLeft(), pt[1], mViewPortHandler.contentRight(), pt[1], mHighlightPaint);
            }
        }
    }
}
