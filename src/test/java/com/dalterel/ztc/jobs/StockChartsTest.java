/*
 * Robolectric tests that open stock screens backed by StandInServer and check what their charts
 * and quote blocks show. Every test that reads quotes calls StandInServer.start() before launching
 * a screen, waits on a condition, then reads views or draws them into bitmaps. Several expected
 * values are recomputed from the same API replies the screen used, such as a bar's change, an H
 * share's premium and a warrant's price axis. The static helpers below share no state: minutes()
 * and yMax() return 0 until a chart has data, so they serve as load checks. drawn() builds on
 * picture(), number() parses a text view, and find() searches a view tree.
 */
package com.dalterel.ztc.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dalterel.ztc.R;
import com.dalterel.ztc.StandInServer;
import com.dalterel.ztc.activity.KChartActivity;
import com.dalterel.ztc.activity.KDerivativeActivity;
import com.dalterel.ztc.activity.chart.KChartBigActivity;
import com.dalterel.ztc.activity.chart.KLineCombinedChart;
import com.dalterel.ztc.fragment.TimerChartFragment;
import com.dalterel.ztc.holder.FinaceItemYejitongbiHolder;
import com.dalterel.ztc.widget.finace.YeJiTongBiBean;
import com.dalterel.ztc.widget.finace.YeJiTongBiView;
import com.google.gson.Gson;
import com.torvirio.mp.chart.charts.AJChart;
import com.torvirio.mp.chart.charts.MinutesChart;
import com.torvirio.mp.chart.charts.MinutesLineChart;
import com.torvirio.mp.chart.data.Entry;
import com.torvirio.mp.chart.utils.Highlight;
import com.torvirio.mp.chart.components.AJYAxis;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A stock's quote header, its time-sharing chart, then the day K-line from the stand-in's 120 bars, a held bar's panel, and its 复权 menu. */
@RunWith(RobolectricTestRunner.class)
public class StockChartsTest {

    @Test
    public void aStockShowsItsQuoteTheTimeSharingAndTheDayKLine() throws Exception {
        StandInServer.start();
        // 00700 is opened with SecuType mainsecu here; the test at 201 leaves SecuType out to
        // cover a code-only launch.
        final KChartActivity stock = Screens.launch(KChartActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), KChartActivity.class)
                        .putExtra("secucode", "00700").putExtra("SecuType", "mainsecu"));
        assertTrue("the name and code", Screens.shows(Screens.root(stock), "腾讯控股(00700)"));
        assertTrue("the price", Screens.texts(stock).contains("388.60"));
        assertTrue("the add-to-watchlist bar shows", stock.findViewById(R.id.k_bottom).getGlobalVisibleRect(new Rect()));
        // minutes() returns 0 while the chart or its data is missing, so this condition can be
        // checked before the first load without a null dereference.
        assertTrue("the time-sharing line", StandInServer.idleUntil(() -> minutes(stock) > 0));

        // One session's point count; five days must give more than three times it, so 330 points
        // would need over 990.
        final int oneDay = minutes(stock);
        Screens.clickText(stock, "五日");
        assertTrue("five days of minutes", StandInServer.idleUntil(() -> minutes(stock) > 3 * oneDay));

        Screens.clickText(stock, "日K");
        // The K-line view and its data appear only after the tab switch loads, so both are
        // null-checked before the bar count is compared with 120.
        assertTrue("120 day candles", StandInServer.idleUntil(() -> {
            KLineCombinedChart kline = (KLineCombinedChart) stock.findViewById(R.id.klineChart);
            return kline != null && kline.getKLineChart().getData() != null
                    && kline.getKLineChart().getData().getXValCount() == 120;
        }));
        Screens.settle();
        int width = Screens.root(stock).getWidth();
        View kline = stock.findViewById(R.id.klineChart);
        // The chart must be wider than half the screen, taller than a third of the screen width,
        // and have more than 1 in 50 of its pixels non-transparent; for a 1000x600 chart that is
        // more than 12000 pixels.
        assertTrue("the candles and volume bars are drawn, " + kline.getWidth() + "x" + kline.getHeight(),
                kline.getWidth() > width / 2 && kline.getHeight() > width / 3 && drawn(kline) > kline.getWidth() * kline.getHeight() / 50);
        View quoteBlock = ((ViewGroup) stock.findViewById(R.id.k_variable_container)).getChildAt(0);
        assertEquals("the high, low and open block has the screen's width", width, quoteBlock.getWidth());
        // The tab strip is the first child of k_tab_bottom; each of its at least five tabs must
        // have a positive width and height.
        ViewGroup contentTabs = (ViewGroup) ((ViewGroup) stock.findViewById(R.id.k_tab_bottom)).getChildAt(0);
        assertTrue("the content tabs show", contentTabs.getChildCount() >= 5);
        for (int i = 0; i < contentTabs.getChildCount(); i++) {
            assertTrue("content tab " + i + " has room", contentTabs.getChildAt(i).getWidth() > 0 && contentTabs.getChildAt(i).getHeight() > 0);
        }

        // The same down time is reused by the ACTION_UP at the end, so both events belong to one
        // gesture.
        long down = SystemClock.uptimeMillis();
        kline.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, width * 0.8f, kline.getHeight() / 3f, 0));
        // The main looper is advanced 200 ms past the long-press timeout while the finger stays
        // down, so the hold fires before any release.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 200));
        assertTrue("the held bar's panel", Screens.settleUntil(() -> stock.findViewById(R.id.tv_zhangdie_k) != null && stock.findViewById(R.id.tv_zhangdie_k).isShown()));
        // The held bar is found by matching the panel's close and open texts against the day bars
        // from the same endpoint; if several bars match, the last one wins.
        JSONArray bars = Screens.api("/echarts/getkline.html", "code", "00700", "type", "rik").getJSONObject("data").getJSONArray("list");
        JSONObject held = null;
        for (int i = 0; i < bars.length(); i++) {
            if (bars.getJSONObject(i).getString("closePrice").equals(Screens.text(stock, R.id.tv_shou_k))
                    && bars.getJSONObject(i).getString("openPrice").equals(Screens.text(stock, R.id.tv_open_k))) {
                held = bars.getJSONObject(i);
            }
        }
        double close = held.getDouble("closePrice"), prev = held.getDouble("prevcloseprice");
        String change = Screens.text(stock, R.id.tv_zhangdie_k);
        // Expected change is (close - prev) / prev * 100; close 390 on prev 380 gives 2.63. The
        // 0.011 tolerance covers the panel's rounding to two decimals.
        assertEquals("涨跌 " + change + " is the held bar's change on its previous close " + prev, (close - prev) / prev * 100,
                Double.parseDouble(change.replace("%", "")), 0.011);
        TextView open = (TextView) stock.findViewById(R.id.tv_open_k);
        // The label is taken as the first child of the open value's parent; it must read the
        // ThisOpen string, end left of the value, and leave the value on one line.
        TextView name = (TextView) ((ViewGroup) open.getParent()).getChildAt(0);
        assertTrue("今开 stands before the open, on one line", name.getText().toString().equals(stock.getString(R.string.ThisOpen))
                && name.getRight() <= open.getLeft() && open.getLineCount() == 1);
        drawn(kline); // the chart fills and measures its price and date tags as it draws them
        // Reflection reads the two private tag views from AJChart itself, so getDeclaredField
        // needs them declared on that class and not on a subclass.
        for (String tagField : new String[] {"mLeftMarkerView", "mXAxisMarkerView"}) {
            Field field = AJChart.class.getDeclaredField(tagField);
            field.setAccessible(true);
            TextView tag = ((View) field.get(((KLineCombinedChart) kline).getKLineChart())).findViewById(R.id.tvContent);
            String shown = tag.getText().toString();
            // Each tag's text must be non-empty, on one line, and measure no wider than the tag's
            // width minus both paddings.
            assertTrue(tagField + " '" + shown + "' whole on one line in " + tag.getWidth() + "px", !shown.isEmpty() && tag.getLineCount() == 1
                    && tag.getPaint().measureText(shown) <= tag.getWidth() - tag.getTotalPaddingLeft() - tag.getTotalPaddingRight());
        }
        // Lifting the finger at the same point ends the hold begun above.
        kline.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, width * 0.8f, kline.getHeight() / 3f, 0));
        Screens.settle();
    }

    @Test
    public void theFuQuanMenuReadsEachTypeAndAPickReloadsTheKLine() throws Exception {
        StandInServer.start();
        final KChartActivity stock = Screens.launch(KChartActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), KChartActivity.class)
                        .putExtra("secucode", "00700").putExtra("SecuType", "mainsecu"));
        assertTrue("the quote", Screens.shows(Screens.root(stock), "腾讯控股(00700)"));
        Screens.clickText(stock, "日K");
        // yMax() returns 0 until the day K-line has data, so a positive maximum signals the load.
        assertTrue("the day K-line", StandInServer.idleUntil(() -> yMax(stock) > 0));
        // The unadjusted maximum is kept to compare with the reloaded line after a pick.
        final float unadjusted = yMax(stock);
        drawn(stock.findViewById(R.id.klineChart)); // a frame places the chart's 复权 label
        Screens.find(Screens.root(stock), "~" + stock.getString(R.string.bfq)).performClick();
        // The click opens a popup; idling the looper lets it show before the latest popup window
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        ListView rows = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.listView);
        assertEquals(3, rows.getChildCount());
        for (int i = 0; i < 3; i++) {
            TextView row = (TextView) rows.getChildAt(i).findViewById(R.id.textView);
            // Each of the three rows must use a text size of at least 10 px, stay on one line and
            // measure no wider than the row.
            assertTrue(row.getText() + " reads on one line, " + row.getTextSize() + "px in " + row.getWidth(), row.getTextSize() >= 10
                    && row.getLineCount() == 1 && row.getPaint().measureText(row.getText().toString()) <= row.getWidth());
        }
        // Position 1 picks the second row; the reload must then raise the maximum above 1.2 times
        // the unadjusted one, so 400 must become more than 480.
        rows.performItemClick(rows.getChildAt(1), 1, 1);
        assertTrue("the back-adjusted K-line", StandInServer.idleUntil(() -> yMax(stock) > unadjusted * 1.2f));
    }

    private static float yMax(Activity stock) {
        KLineCombinedChart kline = (KLineCombinedChart) stock.findViewById(R.id.klineChart);
        // Returns 0 when the view or its data is absent, which callers read as not loaded yet.
        return kline == null || kline.getKLineChart().getData() == null ? 0 : kline.getKLineChart().getData().getYMax();
    }

    @Test
    public void aDoubleTapOnTheChartOpensTheFullScreenChart() throws Exception {
        StandInServer.start();
        final KChartActivity stock = Screens.launch(KChartActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), KChartActivity.class)
                        .putExtra("secucode", "00700").putExtra("SecuType", "mainsecu"));
        assertTrue("the quote", Screens.shows(Screens.root(stock), "腾讯控股(00700)"));
        assertTrue("the time-sharing line", StandInServer.idleUntil(() -> minutes(stock) > 0));
        ((MinutesChart) stock.findViewById(R.id.minutesChart)).getLineChart().getOnChartGestureListener().onChartDoubleTapped(null);
        final KChartBigActivity big = Screens.next(KChartBigActivity.class);
        assertTrue("the full-screen time-sharing line", StandInServer.idleUntil(() -> minutes(big) > 0));
        assertTrue("its header", Screens.shows(Screens.root(big), "~腾讯控股"));
        // The private find() needs an exact text match, and the tab must have a positive size to
        // be tappable.
        View dayTab = find(Screens.root(big), "日K");
        assertTrue("its day K-line tab can be tapped", dayTab != null && dayTab.getWidth() > 0 && dayTab.getHeight() > 0);
        View chart = big.findViewById(R.id.minutesChart);
        Rect shown = new Rect();
        // The visible part of the chart must be taller than half the chart, and at least one pixel
        // must be drawn.
        assertTrue("its chart shows on the screen", chart.getGlobalVisibleRect(shown) && shown.height() > chart.getHeight() / 2 && drawn(chart) > 0);
    }

    @Test
    public void anHShareWithAnAShareShowsTheAShareRowLabelled() throws Exception {
        StandInServer.start();
        KChartActivity stock = Screens.launch(KChartActivity.class, new Intent(RuntimeEnvironment.getApplication(), KChartActivity.class)
                .putExtra("secucode", "00939").putExtra("SecuType", "mainsecu"));
        // The test waits until the price, premium and A-share price all hold text, since number()
        // below parses them.
        assertTrue(Screens.settleUntil(() -> !Screens.text(stock, R.id.tv_price).isEmpty() && !Screens.text(stock, R.id.tv_Premium).isEmpty()
                && !Screens.text(stock, R.id.tv_Premium_price).isEmpty()));
        // The labels are matched to their values by having the same parent view.
        assertEquals("the premium beside its label", Screens.find(Screens.root(stock), "溢价率").getParent(), stock.findViewById(R.id.tv_Premium).getParent());
        assertEquals("the A-share price beside its label", Screens.find(Screens.root(stock), "A股").getParent(), stock.findViewById(R.id.tv_Premium_price).getParent());
        // Expected premium is (H price * 0.92 / A price - 1) * 100; an H price of 6.00 on an A
        // price of 5.00 gives (5.52 / 5.00 - 1) * 100 = 10.4, with 0.1 tolerance.
        assertEquals("the premium of the H price in CNY (HKD x 0.92) over the A price", (number(stock, R.id.tv_price) * 0.92 / number(stock, R.id.tv_Premium_price) - 1) * 100,
                number(stock, R.id.tv_Premium), 0.1);
        // Tapping iv_arrow expands the quote block so that 成交额 shows.
        Screens.click(stock, R.id.iv_arrow);
        assertTrue(Screens.shows(Screens.root(stock), "成交额"));
        // The turnover value is looked up inside its label's parent, so a tv_itemValue from
        // another row is never read.
        TextView turnover = (TextView) ((View) Screens.find(Screens.root(stock), "成交额").getParent()).findViewById(R.id.tv_itemValue);
        assertTrue("成交额 " + turnover.getText() + " reads on one line, in 亿", turnover.getLineCount() == 1 && turnover.getText().toString().endsWith("亿"));
        // 601398 is opened next; an A share must hide the premium block rather than leave it
        // empty.
        KChartActivity aShare = Screens.launch(KChartActivity.class, new Intent(RuntimeEnvironment.getApplication(), KChartActivity.class)
                .putExtra("secucode", "601398").putExtra("SecuType", "mainsecu"));
        assertTrue(Screens.shows(Screens.root(aShare), "昨收"));
        assertTrue("an A share shows no empty A股 / 溢价率 block", !aShare.findViewById(R.id.tv_Premium).isShown());
    }

    @Test
    public void aStockOpenedWithOnlyItsCodeShowsItsQuoteAndContentTabs() throws Exception {
        StandInServer.start();
        // A news article's stock tag (util/QuoJumpUtil) opens a main-board stock with its code only.
        final KChartActivity stock = Screens.launch(KChartActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), KChartActivity.class).putExtra("secucode", "00700"));
        assertTrue("the name and code", Screens.shows(Screens.root(stock), "腾讯控股(00700)"));
        // The tab strip from the first test is checked the same way, at least five tabs.
        assertTrue("the content tabs", Screens.settleUntil(() -> ((ViewGroup) ((ViewGroup) stock.findViewById(R.id.k_tab_bottom)).getChildAt(0)).getChildCount() >= 5));
        Screens.click(stock, R.id.ll_stockInformation);
        assertTrue("the price", Screens.texts(stock).contains("388.60"));
    }

    @Test
    public void aThinlyTradedStocksFullScreenVolumeReadsInShares() throws Exception {
        StandInServer.start();
        final KChartActivity stock = Screens.launch(KChartActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), KChartActivity.class)
                        .putExtra("secucode", "601633").putExtra("SecuType", "mainsecu"));
        assertTrue("the time-sharing line", StandInServer.idleUntil(() -> minutes(stock) > 0));
        ((MinutesChart) stock.findViewById(R.id.minutesChart)).getLineChart().getOnChartGestureListener().onChartDoubleTapped(null);
        final KChartBigActivity big = Screens.next(KChartBigActivity.class);
        assertTrue("the full-screen time-sharing line", StandInServer.idleUntil(() -> minutes(big) > 0));
        MinutesChart chart = (MinutesChart) big.findViewById(R.id.minutesChart);
        // The largest volume in the full-screen bar chart feeds the axis formatter.
        float most = chart.getBarChart().getData().getYMax();
        AJYAxis volumes = chart.getBarChart().getAxisLeft();
        // The top label is the formatter's text for that maximum followed by getShowOnlyMax(); a
        // maximum of 1234 must read 1234.00股.
        String label = volumes.getValueFormatter().getFormattedValue(most) + volumes.getShowOnlyMax();
        assertEquals("the volume axis' top label", Math.round(most) + ".00股", label);
    }

    @Test
    public void aHeldPointAboveTheTimeSharingKeepsItsPriceTagsOnTheChart() throws Exception {
        StandInServer.start();
        final KChartActivity stock = Screens.launch(KChartActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), KChartActivity.class)
                        .putExtra("secucode", "00700").putExtra("SecuType", "mainsecu"));
        assertTrue("the time-sharing line", StandInServer.idleUntil(() -> minutes(stock) > 0));
        Screens.settle();
        MinutesLineChart line = ((MinutesChart) stock.findViewById(R.id.minutesChart)).getLineChart();
        // A refresh brings a new high, above the price axis that the first load fixed.
        Entry last = line.getData().getDataSetByIndex(0).getEntryForXIndex(minutes(stock) - 1);
        // The last point is lifted 10 above the price axis' fixed maximum, so its tags would fall
        // past the axis.
        last.setVal(line.getAxisLeft().getAxisMaxValue() + 10);
        line.highlightValues(new Highlight[] {new Highlight(last.getXIndex(), 0)});
        final List<Float> tags = new ArrayList<>();
        // The chart draws onto a Canvas that records the x of each numeric text, mapped through
        // the canvas matrix into bitmap coordinates.
        line.draw(new Canvas(Bitmap.createBitmap(line.getWidth(), line.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(CharSequence text, int start, int end, float x, float y, Paint paint) {
                float[] at = {x, y};
                getMatrix().mapPoints(at);
                // The pattern takes an optional minus sign, digits and dots, and an optional
                // percent sign: 388.60 and -1.25% match, a time such as 14:30 does not.
                if (text.subSequence(start, end).toString().matches("-?[\\d.]+%?")) { // not the time tag
                    tags.add(at[0]);
                }
                super.drawText(text, start, end, x, y, paint);
            }
        });
        // Exactly two numeric tags are expected, the price and its change.
        assertEquals("the price and change tags, " + tags, 2, tags.size());
        for (float x : tags) {
            // Each tag must start inside the chart and more than 10 px before its right edge.
            assertTrue("a tag starts at " + x + " in a " + line.getWidth() + "px chart", x >= 0 && x < line.getWidth() - 10);
        }
    }

    @Test
    public void aWarrantsTimeSharingRescalesItsPriceAxisToARefreshsPrices() throws Exception {
        StandInServer.start();
        KDerivativeActivity warrant = Screens.launch(KDerivativeActivity.class, new Intent(RuntimeEnvironment.getApplication(), KDerivativeActivity.class)
                .putExtra("secucode", "14900").putExtra("warrant_type", "rengourengu"));
        final MinutesChart minutes = (MinutesChart) warrant.findViewById(R.id.minutesChart);
        assertTrue("the time-sharing line", StandInServer.idleUntil(() -> minutes.getLineChart().getData() != null));
        // A refresh hands the page new prices, as its presenter does: here the session before, with its own previous close.
        String day = Screens.api("/echarts/getfskdatabytime.html", "code", "14900").getJSONObject("data").getJSONArray("list").getJSONObject(1).getString("date");
        // The date comes from the second entry (index 1) of the day list, and that day's minutes
        // are fetched as a raw reply.
        String reply = Screens.fetch("/echarts/getfsdata.html?code=14900&gettime=" + day);
        // The reply is handed to every TimerChartFragment's success(), as a refresh would do.
        for (Fragment page : warrant.getSupportFragmentManager().getFragments()) {
            if (page instanceof TimerChartFragment) {
                ((TimerChartFragment) page).success(reply);
            }
        }
        JSONObject data = new JSONObject(reply).getJSONObject("data");
        // move is the larger distance from the previous close to the high or the low; prev 0.100,
        // max 0.130, min 0.080 give 0.030.
        double prev = data.getDouble("prev"), move = Math.max(data.getDouble("max") - prev, prev - data.getDouble("min"));
        AJYAxis prices = minutes.getLineChartAxisLeft();
        assertEquals("the price axis centres on the new previous close", prev, (prices.getAxisMaxValue() + prices.getAxisMinValue()) / 2, 0.0005);
        assertTrue("and spans the new largest move " + move + " with its margin, up to " + prices.getAxisMaxValue(),
                prices.getAxisMaxValue() - prev >= move && prices.getAxisMaxValue() - prev <= move * 1.2);
    }

    @Test
    public void theFinanceGrowthChartRedrawsNewDataAndMarksTheLastYearOnATapRightOfIt() throws Exception {
        // The holder is built on a plain Activity, so it needs no server; its item view becomes
        // the content and is laid out by idling.
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        FinaceItemYejitongbiHolder holder = new FinaceItemYejitongbiHolder(LayoutInflater.from(screen), new LinearLayout(screen));
        screen.setContentView(holder.itemView);
        shadowOf(Looper.getMainLooper()).idle();
        YeJiTongBiView chart = holder.getYiJiTongBi();
        // Two %d slots set yscale_max and the last year's netprofit, so the two loads differ only
        // in those values.
        String years = "{operatingrevenuedesc:'营收同比',netprofitdesc:'净利润同比',yscale_max:%d,yscale_min:-20,list:[{year:'2019',operatingrevenue:-20,"
                + "netprofit:-10},{year:'2020',operatingrevenue:5,netprofit:30},{year:'2021',operatingrevenue:50,netprofit:10},{year:'2022',operatingrevenue:15,netprofit:%d}]}";
        chart.setData(new Gson().fromJson(String.format(years, 60, 60), YeJiTongBiBean.class));
        Bitmap before = picture(chart);
        chart.setData(new Gson().fromJson(String.format(years, 90, 90), YeJiTongBiBean.class));
        // The two loads must draw pictures that are not pixel-identical.
        assertFalse("a refresh draws the new figures", before.sameAs(picture(chart)));
        long down = SystemClock.uptimeMillis();
        // A touch 2 px from the right edge at half height lies right of the last year; the test
        // expects that year's marker to be drawn.
        chart.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, chart.getWidth() - 2, chart.getHeight() / 2f, 0));
        int[] pixels = new int[chart.getWidth() * chart.getHeight()];
        picture(chart).getPixels(pixels, 0, chart.getWidth(), 0, 0, chart.getWidth(), chart.getHeight());
        // The marker's box is detected by at least one pixel of exactly that ARGB value.
        assertTrue("the marker's box for the last year", Arrays.stream(pixels).anyMatch(p -> p == 0xE6FFFFFF));
    }

    private static Bitmap picture(View view) {
        // Bitmap.createBitmap throws for a zero width or height, so the view must be laid out
        // first.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static double number(Activity activity, int id) {
        // The whole text is parsed, so text with a unit or percent sign would throw; it is used
        // only on plain number fields.
        return Double.parseDouble(((TextView) activity.findViewById(id)).getText().toString());
    }

    /** The pixels that the view draws (not left transparent) on a bitmap of its size. */
    private static int drawn(View view) {
        Bitmap bitmap = picture(view);
        int[] pixels = new int[view.getWidth() * view.getHeight()];
        // The pixel array is read with a stride equal to the view's width, one int per pixel.
        bitmap.getPixels(pixels, 0, view.getWidth(), 0, 0, view.getWidth(), view.getHeight());
        int count = 0;
        for (int p : pixels) {
            // Any alpha above zero counts, so even faint grid lines add to the total.
            count += Color.alpha(p) > 0 ? 1 : 0;
        }
        return count;
    }

    private static TextView find(View view, String text) {
        // The text must be equal, not contained, so 日K does not match a longer label.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            // The search is depth-first in child order and returns the first match, or null when
            // nothing matches.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The points of the minutes chart that the chart pager shows. */
    private static int minutes(Activity stock) {
        MinutesChart minutes = (MinutesChart) stock.findViewById(R.id.minutesChart);
        // Counts the line's y values; 0 while the view or its data is missing.
        return minutes == null || minutes.getLineChart().getData() == null ? 0 : minutes.getLineChart().getData().getYValCount();
    }
}
