/*
 * Builds a KLineCombinedChart from five fixed candles and their volumes, lays it out at 1000 by
 * 800 and draws it. It then checks the price axis bounds and the pixel position of one close. It
 * also checks that a long press there selects that candle in the price chart and the volume chart,
 * and that lifting the finger clears both. The steps depend on each other: the axis values and the
 * transformer are read only after measure, layout and draw, and the touch coordinates come from
 * the computed pixel.
 */
package com.dalterel.ztc.activity.chart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

import com.torvirio.mp.chart.charts.AJChart;
import com.torvirio.mp.chart.components.YAxis;
import com.torvirio.mp.chart.data.AJData;
import com.torvirio.mp.chart.data.BarData;
import com.torvirio.mp.chart.data.BarDataSet;
import com.torvirio.mp.chart.data.BarEntry;
import com.torvirio.mp.chart.data.CandleEntry;
import com.torvirio.mp.chart.data.Entry;
import com.torvirio.mp.chart.data.KLineData;
import com.torvirio.mp.chart.listener.OnMarketSelectValueListener;
import com.torvirio.mp.chart.utils.ViewPortHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Five days of open, high, low and close (and volumes) fed to the K-line chart as KLineController
 * feeds them: the price axis spans the lows and highs, a candle's close sits at its computed pixel
 * place, and a long press there selects that day in both charts until the finger lifts.
 */
@RunWith(RobolectricTestRunner.class)
public class KLineCombinedChartTest {

    /**
     * Each row is open, high, low and close for one day. The lowest low is 9.8 on the first day
     * and the highest high is 11.5 on the third.
     */
    private static final float[][] OHLC = {
            {10.0f, 10.6f, 9.8f, 10.4f},
            {10.4f, 11.0f, 10.2f, 10.9f},
            {10.9f, 11.5f, 10.7f, 11.2f},
            {11.2f, 11.3f, 10.5f, 10.6f},
            {10.6f, 10.8f, 10.0f, 10.1f},
    };

    @Test
    public void candlesGiveTheAxisRangeThePixelPlaceAndTheLongPressHighlight() {
        KLineCombinedChart chart = new KLineCombinedChart(RuntimeEnvironment.getApplication());
        SparseArray<String> labels = new SparseArray<>();
        List<KLineData> days = new ArrayList<>();
        List<String> xVals = new ArrayList<>();
        List<BarEntry> volumes = new ArrayList<>();
        for (int i = 0; i < OHLC.length; i++) {
            KLineData d = new KLineData();
            d.open = OHLC[i][0];
            d.high = OHLC[i][1];
            d.low = OHLC[i][2];
            d.close = OHLC[i][3];
            d.date = "2024-01-0" + (i + 1);
            labels.put(i, d.date);
            days.add(d);
            // One x value per day keeps the volume data at the same five slots as the candles.
            xVals.add(null);
            // Volumes are 1000, 2000 and so on up to 5000 at indexes 0 to 4.
            volumes.add(new BarEntry(1000f * (i + 1), i));
        }
        // The order is: clear the old data, set the labels, set the candles, then give the volume
        // chart its data.
        chart.clearKLineData();
        chart.setShowXLabels(labels);
        chart.setData(days);
        AJData volumeData = new AJData(xVals);
        volumeData.setData(new BarData(xVals, new BarDataSet(volumes, "VOL")));
        chart.setAffilateChartData(volumeData);
        chart.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 1000, 800);
        chart.moveToLast();
        // Axis bounds and pixel positions are asserted only after this first full draw.
        chart.draw(new Canvas(Bitmap.createBitmap(1000, 800, Bitmap.Config.ARGB_8888)));

        AJChart kLine = chart.getKLineChart();
        // lows 9.8 to highs 11.5, with 10% of the 1.7 range as space below and above
        assertEquals(9.63f, kLine.getAxisLeft().mAxisMinimum, 0.001f);
        assertEquals(11.67f, kLine.getAxisLeft().mAxisMaximum, 0.001f);

        // day 3 (index 2) closes at 11.2: the middle of the third of five slots, 1.57 of 2.04 up
        ViewPortHandler vph = kLine.getViewPortHandler();
        // The x value is the candle index and the y value is its close; the transformer overwrites
        // both with pixel coordinates.
        float[] pt = {2, 11.2f};
        kLine.getTransformer(YAxis.AxisDependency.LEFT).pointValuesToPixel(pt);
        // Five equal slots with the candle in the middle of its slot put index 2 at 2.5/5 of the
        // content width. The y value is measured up from the bottom: (11.2 - 9.63) / 2.04 is about
        // 0.77 of the height. The tolerance is half a pixel.
        assertEquals(vph.contentLeft() + vph.contentWidth() * 2.5f / 5f, pt[0], 0.5f);
        assertEquals(vph.contentBottom() - vph.contentHeight() * (11.2f - 9.63f) / 2.04f, pt[1], 0.5f);

        // One-element arrays let the anonymous listener store results that the test then reads.
        final Entry[] selected = new Entry[1];
        final boolean[] cleared = new boolean[1];
        chart.setOnMarketSelectValueListener(new OnMarketSelectValueListener() {
            @Override
            public void onValueSelected(int xIndex, Entry e, Entry e1) {
                selected[0] = e;
            }

            @Override
            public void onValueNothing() {
                cleared[0] = true;
            }
        });
        long t = SystemClock.uptimeMillis();
        // The press lands 20 px right of the close at the same height and still picks index 2, the
        // third candle.
        kLine.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, pt[0] + 20, pt[1], 0));
        // Advancing the main looper by one second without moving the finger lets the long-press
        // timeout fire.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNotNull(selected[0]);
        CandleEntry candle = (CandleEntry) selected[0];
        assertEquals(2, candle.getXIndex());
        assertEquals(10.9f, candle.getOpen(), 0f);
        assertEquals(11.5f, candle.getHigh(), 0f);
        assertEquals(10.7f, candle.getLow(), 0f);
        assertEquals(11.2f, candle.getClose(), 0f);
        assertEquals("2024-01-03", ((KLineData) candle.getData()).date);
        assertTrue(kLine.valuesToHighlight());
        assertTrue(chart.getAffilateChart().valuesToHighlight());
        // Drawing again while the highlight is set must complete without an error.
        chart.draw(new Canvas(Bitmap.createBitmap(1000, 800, Bitmap.Config.ARGB_8888)));

        // The up event comes 1100 ms after the down event and ends the press, which should report
        // onValueNothing and clear both highlights.
        kLine.dispatchTouchEvent(MotionEvent.obtain(t, t + 1100, MotionEvent.ACTION_UP, pt[0] + 20, pt[1], 0));
        assertTrue(cleared[0]);
        assertFalse(kLine.valuesToHighlight());
        assertFalse(chart.getAffilateChart().valuesToHighlight());
    }
}
