/*
 * Robolectric tests that launch quote screens with intent extras naming a code and a security
 * type, with StandInServer started before each test, and then assert on what those screens lay out
 * and draw. The index tests check that the chart sits above the members' tabs and list, and which
 * market's codes that list holds. The warrant test checks the warrant's terms. The bull/bear test
 * checks its five content tabs and that each figure fits on one line, and the main indicators test
 * checks that its chart is as wide as the screen. The K-line test drags the chart with synthetic
 * touch events, and datesApart intercepts the chart's text drawing to check that no two date
 * labels overlap.
 */
package com.dalterel.ztc.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalterel.ztc.R;
import com.dalterel.ztc.StandInServer;
import com.dalterel.ztc.activity.KChartActivity;
import com.dalterel.ztc.activity.KDerivativeActivity;
import com.dalterel.ztc.activity.KIndexActivity;
import com.dalterel.ztc.activity.MainIndicatorActivity;
import com.dalterel.ztc.activity.chart.KLineCombinedChart;
import com.torvirio.mp.chart.charts.AJChart;
import com.torvirio.mp.chart.charts.MinutesChart;
import com.torvirio.mp.chart.charts.MinutesLineChart;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** An index's quote with its rising members, a warrant's quote with its terms, a stock's main indicators. */
@RunWith(RobolectricTestRunner.class)
public class IndexDerivativeTest {

    @Before
    public void setUp() throws Exception {
        // Runs before each test, so every screen launched below starts with StandInServer already
        // started.
        StandInServer.start();
    }

    @Test
    public void anIndexShowsItsQuoteAndRisingMembers() throws Exception {
        // The "secucode" extra picks the index; HSI is checked below against five-digit member
        // codes.
        final KIndexActivity index = Screens.launch(KIndexActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), KIndexActivity.class).putExtra("secucode", "HSI"));
        assertTrue("the index's name and code", Screens.shows(Screens.root(index), "恒生指数(HSI)"));
        // Counts on-screen texts that are exactly five digits, such as "00700"; at least three
        // must appear before the idle poll gives up.
        assertTrue("the rising members' codes", StandInServer.idleUntil(
                () -> Screens.texts(index).stream().filter(t -> t.matches("\\d{5}")).count() >= 3));
        final MinutesChart minutes = (MinutesChart) index.findViewById(R.id.minutesChart);
        // The rects below only mean something once the chart holds data, so the geometry is read
        // after this wait.
        assertTrue("the time-sharing line", Screens.settleUntil(() -> minutes.getLineChart().getData() != null));
        // Global visible rects put all three views in screen coordinates, so their edges can be
        // compared directly.
        Rect chart = new Rect(), tabs = new Rect(), list = new Rect();
        minutes.getGlobalVisibleRect(chart);
        index.findViewById(R.id.viewpagerIndicatorBottom).getGlobalVisibleRect(tabs);
        index.findViewById(R.id.viewpagerBottom).getGlobalVisibleRect(list);
        // The chart must span the root's whole width and be taller than half of it; a 480-wide
        // root, for example, needs a chart taller than 240. Chart, tabs and list must then stack
        // top to bottom without overlap, and the list must have some height.
        assertTrue("the chart across the screen, the members' tabs and list below it", chart.width() == Screens.root(index).getWidth()
                && chart.height() > chart.width() / 2 && chart.bottom <= tabs.top && tabs.bottom <= list.top && list.height() > 0);
    }

    @Test
    public void aMainlandIndexListsItsOwnMarketsMembers() throws Exception {
        final KIndexActivity index = Screens.launch(KIndexActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), KIndexActivity.class).putExtra("secucode", "000001.SH"));
        // Shanghai codes are taken as six digits starting with 60; five-digit codes would not
        // match this pattern.
        assertTrue("the Shanghai members' codes", StandInServer.idleUntil(
                () -> Screens.texts(index).stream().filter(t -> t.matches("60\\d{4}")).count() >= 3));
        // Checked only after the Shanghai rows have appeared, so an empty screen cannot pass it.
        assertTrue("no Hong Kong stock", Screens.texts(index).stream().noneMatch(t -> t.matches("\\d{5}")));
    }

    @Test
    public void theKLinesDatesStandApart() throws Exception {
        KIndexActivity index = Screens.launch(KIndexActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), KIndexActivity.class).putExtra("secucode", "HSI"));
        // Switches to the daily K-line, whose axis labels are read by datesApart.
        Screens.clickText(index, "日K");
        // Holds the "yyyy-" prefix of the last label that carried a year; "-" starts it, and no
        // date label begins with that.
        String year = "-";
        for (String date : datesApart(index)) {
            // A label shaped "yyyy-MM-dd" must not repeat the year of an earlier one, so within a
            // year only the first label may show it.
            assertTrue(date + ": a date after one of its year reads month and day", !date.startsWith(year));
            // Only labels longer than five characters carry a year; a five-character "MM-dd"
            // leaves the prefix unchanged.
            year = date.length() > 5 ? date.substring(0, 5) : year;
        }
        KChartActivity stock = Screens.launch(KChartActivity.class, new Intent(RuntimeEnvironment.getApplication(), KChartActivity.class)
                .putExtra("secucode", "00939").putExtra("SecuType", "mainsecu"));
        Screens.clickText(stock, "日K");
        datesApart(stock);
        AJChart chart = ((KLineCombinedChart) stock.findViewById(R.id.klineChart)).getKLineChart();
        // Drags at most ten times and stops early once the lowest visible x index reaches 0, the
        // oldest bar.
        for (int i = 0; i < 10 && chart.getLowestVisibleXIndex() > 0; i++) {
            // A finger drags the chart to the right, to older bars, and rests before it lifts.
            long t = SystemClock.uptimeMillis();
            // Down at x 0, a third of the way down the chart, so the drag can run rightward across
            // it.
            chart.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, chart.getHeight() / 3f, 0));
            // Ten moves, each 1/12 of the width further right, with 16 ms of looper time between
            // them; the drag ends at 10/12 of the width.
            for (int x = 1; x <= 10; x++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
                chart.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x * chart.getWidth() / 12f, chart.getHeight() / 3f, 0));
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            // The up event carries the last move's x, so the gesture lifts exactly where it
            // stopped.
            chart.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10 * chart.getWidth() / 12f, chart.getHeight() / 3f, 0));
        }
        // Fails if ten drags did not bring index 0 into view.
        assertEquals("dragged to the oldest bars", 0, chart.getLowestVisibleXIndex());
        datesApart(stock);
    }

    /** The dates under the activity's K-line as the chart draws them, checked to stand apart from each other. */
    private static List<String> datesApart(Activity activity) throws Exception {
        final KLineCombinedChart kline = (KLineCombinedChart) activity.findViewById(R.id.klineChart);
        // Requires at least one x value as well as data, so the axis has labels to draw.
        assertTrue("the K-line", Screens.settleUntil(() -> kline.getKLineChart().getData() != null
                && kline.getKLineChart().getData().getXValCount() > 0));
        Screens.settle();
        final List<String> dates = new ArrayList<>();
        final List<float[]> spans = new ArrayList<>();
        View chart = kline.getKLineChart();
        // Draws into an off-screen bitmap through an anonymous Canvas, recording each text the
        // chart draws and still passing it on to the real canvas.
        chart.draw(new Canvas(Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                float half = paint.measureText(text) / 2; // the labels are centred on x
                // An end date moved inward is drawn twice in the same place.
                if (text.matches("[\\d-]*\\d\\d-\\d\\d") && (spans.isEmpty() || spans.get(spans.size() - 1)[0] != x - half)) {
                    dates.add(text);
                    // Each span is the label's left and right edge, taken from its measured width.
                    spans.add(new float[] {x - half, x + half});
                }
                super.drawText(text, x, y, paint);
            }
        });
        // Fewer than two labels leaves nothing to compare.
        assertTrue("dates under the chart", dates.size() >= 2);
        for (int i = 1; i < dates.size(); i++) {
            // Each label's left edge must lie strictly right of the previous label's right edge.
            // Spans [10,60] and [60,110] fail, because touching does not count as apart.
            assertTrue(dates + ": " + dates.get(i) + " stands apart from " + dates.get(i - 1), spans.get(i)[0] > spans.get(i - 1)[1]);
        }
        // Returned so that the caller can check the labels' year prefixes.
        return dates;
    }

    @Test
    public void aWarrantShowsItsQuoteTermsAndUnderlying() throws Exception {
        // Code 14900 with warrant_type "rengourengu" opens the warrant screen.
        final KDerivativeActivity warrant = Screens.launch(KDerivativeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), KDerivativeActivity.class)
                        .putExtra("secucode", "14900").putExtra("warrant_type", "rengourengu"));
        assertTrue(Screens.shows(Screens.root(warrant), "腾讯购2706(14900)"));
        // Exact text matches: the strike and the underlying's name must each appear as a whole
        // text.
        assertTrue("the strike", Screens.texts(warrant).contains("427.46"));
        assertTrue("the underlying", Screens.texts(warrant).contains("腾讯控股"));
        final MinutesChart minutes = (MinutesChart) warrant.findViewById(R.id.minutesChart);
        assertTrue("the time-sharing line", Screens.settleUntil(() -> minutes.getLineChart().getData() != null));
        Rect shown = new Rect();
        // getGlobalVisibleRect returns false when nothing of the view shows, which fails the check
        // before any size is compared.
        assertTrue("the chart shows across the screen", minutes.getGlobalVisibleRect(shown)
                && shown.width() == Screens.root(warrant).getWidth() && shown.height() > shown.width() / 2);
    }

    @Test
    public void aBullBearRowOpensItsQuoteWithItsContentTabs() throws Exception {
        // As a row of the bull/bear list (TurnoverListActivity) opens it.
        final KChartActivity quote = Screens.launch(KChartActivity.class, new Intent(RuntimeEnvironment.getApplication(), KChartActivity.class)
                .putExtra("SecuType", "niuxiong").putExtra("secucode", "18409"));
        assertTrue(Screens.shows(Screens.root(quote), "~(18409)"));
        // The tabs are children of the strip's first child; five of them must appear with nonzero
        // height.
        final ViewGroup tabs = (ViewGroup) ((ViewGroup) quote.findViewById(R.id.k_tab_bottom)).getChildAt(0);
        assertTrue("the content tabs", Screens.settleUntil(() -> tabs.getChildCount() == 5 && tabs.getHeight() > 0));
        Screens.expect(quote.findViewById(R.id.k_viewpager_bottom), "~中国移动");
        // The grid is looked up inside k_variable_container, so a recyclerView id elsewhere on the
        // screen is not picked up.
        final RecyclerView grid = (RecyclerView) quote.findViewById(R.id.k_variable_container).findViewById(R.id.recyclerView);
        assertTrue("the figures", Screens.settleUntil(() -> grid.getChildCount() > 0));
        for (int i = 0; i < grid.getChildCount(); i++) {
            for (int id : new int[] {R.id.tv_itemName, R.id.tv_itemValue}) {
                TextView t = (TextView) grid.getChildAt(i).findViewById(id);
                // Name and value each need exactly one line, whose width fits within the view
                // minus its padding; a 100-wide view with 8 padding on each side allows 84.
                assertTrue(t.getText() + " whole on one line", t.getLineCount() == 1
                        && t.getLayout().getLineWidth(0) <= t.getWidth() - t.getTotalPaddingLeft() - t.getTotalPaddingRight());
            }
        }
    }

    @Test
    public void aStocksMainIndicatorsDrawTheirChartAcrossTheScreen() throws Exception {
        final KChartActivity stock = Screens.launch(KChartActivity.class, new Intent(RuntimeEnvironment.getApplication(), KChartActivity.class)
                .putExtra("secucode", "00700").putExtra("SecuType", "mainsecu"));
        Screens.expect(stock.findViewById(R.id.k_tab_bottom), "简况");
        Screens.clickText(stock.findViewById(R.id.k_tab_bottom), "简况");
        Screens.expect(stock.findViewById(R.id.k_viewpager_bottom), "主要指标");
        // The brief's section of the main indicators opens them with its 更多 (KChartBriefFragment.clickMore).
        View section = Screens.find(stock.findViewById(R.id.k_viewpager_bottom), "主要指标");
        // Climbs from the section's title to the view directly inside the RecyclerView, which is
        // the section's row and holds its iv_more.
        while (!(section.getParent() instanceof RecyclerView)) {
            section = (View) section.getParent();
        }
        Screens.click(section.findViewById(R.id.iv_more));
        // Takes the MainIndicatorActivity that the tap started.
        final MainIndicatorActivity page = Screens.next(MainIndicatorActivity.class);
        final MinutesLineChart chart = (MinutesLineChart) page.findViewById(R.id.lineChart);
        // The yearly figures arrive as the line chart's data, so the width is read only after they
        // have come.
        assertTrue("the yearly figures", StandInServer.idleUntil(() -> chart.getData() != null));
        Screens.settle();
        View screen = Screens.root(page);
        assertEquals("the chart has the screen's width", screen.getWidth(), chart.getWidth());
        // Draws the whole screen into a bitmap, so any exception thrown while drawing fails the
        // test.
        screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888)));
    }
}
