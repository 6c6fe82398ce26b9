/*
 * Covers the quote screens' edge cases and error paths under Robolectric, with StandInServer
 * started before each test. One test searches for a code that matches nothing, and another opens
 * an index code the server does not know. One compares the five-day chart's labels with the dates
 * the server returns, and one opens a quote from a bull-contract row. The last sorts, pins and
 * groups a four-stock watchlist. The helpers walk the view tree for chart labels, read the
 * watchlist's change column and check its order.
 */
package com.dalterel.ztc.jobs;

import static com.dalterel.ztc.jobs.Screens.click;
import static com.dalterel.ztc.jobs.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dalterel.ztc.R;
import com.dalterel.ztc.StandInServer;
import com.dalterel.ztc.activity.KChartActivity;
import com.dalterel.ztc.activity.KIndexActivity;
import com.dalterel.ztc.activity.MainActivity;
import com.dalterel.ztc.activity.SearchActivity2;
import com.dalterel.ztc.activity.TurnoverListActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.torvirio.mp.chart.charts.MinutesChart;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The rules and error paths that the quote jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class QuoteRulesTest {

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
    }

    /** A search that finds nothing says so instead of leaving the list empty. */
    @Test
    public void aSearchWithNoMatchSaysNothingWasFound() throws Exception {
        final SearchActivity2 search = Screens.start(SearchActivity2.class);
        // "zzqq" is typed as a search that matches nothing, so the no-data text must appear with
        // the string resource meant for that case.
        type(search, R.id.search_content, "zzqq");
        final TextView none = (TextView) search.findViewById(R.id.tv_noData);
        assertTrue(StandInServer.idleUntil(() -> none.getVisibility() == View.VISIBLE));
        assertEquals(search.getString(R.string.search_nodata_stock), none.getText().toString());
    }

    /** An index the server does not know: its error takes the title's place and the spinner stops. */
    @Test
    public void anUnknownIndexShowsTheServersErrorInTheTitle() throws Exception {
        // The unknown code arrives through the "secucode" extra; the test passes once the title
        // contains that code and the progress bar is GONE, meaning loading has stopped.
        final KIndexActivity index = Screens.launch(KIndexActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), KIndexActivity.class).putExtra("secucode", "NOSUCH"));
        final TextView title = (TextView) index.findViewById(R.id.tv_title_name);
        assertTrue(StandInServer.idleUntil(() -> title.getText().toString().contains("NOSUCH")));
        assertEquals(View.GONE, index.findViewById(R.id.progressBar).getVisibility());
    }

    /** The five-day chart runs from the oldest day on the left to the newest on the right. */
    @Test
    public void theFiveDayChartEndsWithTheNewestDay() throws Exception {
        // The expected order comes from the server's own data: the "date" of every entry in
        // data.list, sorted ascending with natural String order because sort(null) is given no
        // comparator.
        JsonArray days = new JsonParser().parse(Screens.fetch("/echarts/getfskdatabytime.html?code=00700"))
                .getAsJsonObject().getAsJsonObject("data").getAsJsonArray("list");
        List<String> byDate = new ArrayList<>();
        for (JsonElement d : days) {
            byDate.add(d.getAsJsonObject().get("date").getAsString());
        }
        byDate.sort(null);
        final KChartActivity stock = Screens.launch(KChartActivity.class, new Intent(RuntimeEnvironment.getApplication(), KChartActivity.class)
                .putExtra("secucode", "00700").putExtra("SecuType", "mainsecu"));
        // The five-day tab has to be on screen before it is clicked by its text.
        assertTrue(Screens.shows(Screens.root(stock), "五日"));
        Screens.clickText(stock, "五日");
        final List<String> labels = new ArrayList<>();
        // Each poll walks the chart screen afresh; labels is refilled only when a chart with
        // exactly five labels is found.
        assertTrue("five day labels", StandInServer.idleUntil(() -> dayLabels(Screens.root(stock), labels) == 5));
        List<String> expected = new ArrayList<>();
        for (String d : byDate) {
            // substring(5) drops the first five characters of each date, so the expected labels
            // are the sorted date strings without that prefix.
            expected.add(d.substring(5));
        }
        // List equality compares order as well as content, so a chart drawn newest-first fails
        // here.
        assertEquals(expected, labels);
    }

    /** A bull contract's row in its turnover list opens its quote, with its own time-sharing line. */
    @Test
    public void aWarrantRowOpensItsQuoteAndChart() throws Exception {
        // The "secu_type" extra "niuzhenglist" selects the bull-contract list; the title extra is
        // only what the header shows.
        final TurnoverListActivity list = Screens.launch(TurnoverListActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                TurnoverListActivity.class).putExtra("secu_type", "niuzhenglist").putExtra("title", "牛证"));
        // At least three codes must be shown before the first one is taken, so the list has loaded
        // and is not still empty.
        assertTrue(StandInServer.idleUntil(() -> Screens.codes(Screens.root(list)).size() >= 3));
        String code = Screens.codes(Screens.root(list)).get(0);
        Screens.tap(Screens.root(list), code);
        final KChartActivity quote = Screens.next(KChartActivity.class);
        // The quote page has to show the tapped code inside brackets, preceded by the text pattern
        // passed to Screens.shows.
        assertTrue("its name and code", Screens.shows(Screens.root(quote), "~(" + code + ")"));
        assertTrue("its time-sharing line", StandInServer.idleUntil(() -> {
            MinutesChart m = (MinutesChart) quote.findViewById(R.id.minutesChart);
            // The chart may not exist yet, and its data may still be null, while the quote loads;
            // each is checked before counting Y values.
            return m != null && m.getLineChart().getData() != null && m.getLineChart().getData().getYValCount() > 0;
        }));
    }

    /** The watchlist's 涨幅 sorts up then down, 置顶 moves a row to the top, and "+" adds a group as a tab of its own. */
    @Test
    public void theWatchlistSortsBothWaysPinsARowAndAddsAGroup() throws Exception {
        // A fresh user collects exactly four stocks through the API, so the watchlist has a known
        // size of four.
        String token = Screens.newUser();
        for (String code : new String[]{"00700", "00005", "09988", "00939"}) {
            Screens.api("/hqstockcollect/collectstock.html", "access_token", token, "secucode", code);
        }
        final MainActivity main = Screens.start(MainActivity.class);
        click(main, R.id.rb_tab_quotation);
        final RecyclerView rows = (RecyclerView) main.findViewById(R.id.haoRecyclerView);
        // Waits until four rows show a parsable change value before any sorting is tried.
        assertTrue(Screens.settleUntil(() -> changes(rows).size() == 4));

        click(main, R.id.tv_up_down);
        // The first tap on the change header must sort rising and the second falling, and each is
        // polled until the whole column complies.
        assertTrue("rising", Screens.settleUntil(() -> isSorted(changes(rows), 1)));
        click(main, R.id.tv_up_down);
        assertTrue("falling", Screens.settleUntil(() -> isSorted(changes(rows), -1)));

        // The code of the fourth and last row is noted before the long press, so the pin can be
        // checked by code rather than by position.
        final String last = Screens.codes(Screens.layOut(rows)).get(3);
        rows.getChildAt(3).performLongClick();
        // The long press opens a dialog, and its stick-top button pins that row.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_stickTop));
        assertTrue("pinned first", Screens.settleUntil(() -> Screens.codes(Screens.layOut(rows)).get(0).equals(last)));

        click(main, R.id.iv_add_group);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_content_style1)).setText("科技");
        // tv_view_style1 confirms the dialog; the tab strip must then read exactly "全部" followed
        // by the new "科技".
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_view_style1));
        final View tabs = main.findViewById(R.id.group_scrollTabs);
        assertTrue("its own tab", Screens.settleUntil(() -> Screens.texts(tabs).equals(Arrays.asList("全部", "科技"))));
    }

    /** The day labels of the five-day chart, in x order (the chart with five of them); their count. */
    private static int dayLabels(View view, List<String> out) {
        // A depth-first walk of the view tree that stops at MinutesChart views. out is cleared and
        // refilled only when a chart has exactly five labels; otherwise it keeps what it held
        // before, and the returned size reflects that.
        if (view instanceof MinutesChart) {
            SparseArray<String> shown = ((MinutesChart) view).getLineChart().getXAxis().getShowLabels();
            if (shown != null && shown.size() == 5) {
                out.clear();
                // SparseArray keeps its keys in ascending order, so valueAt(0) through valueAt(4)
                // give the labels by ascending key.
                for (int i = 0; i < shown.size(); i++) {
                    out.add(shown.valueAt(i));
                }
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                dayLabels(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out.size();
    }

    /** The change column of the watchlist's rows, top down. */
    private static List<Double> changes(RecyclerView rows) {
        List<Double> out = new ArrayList<>();
        // Laying out the list first makes its children match the current data before their change
        // cells are read.
        Screens.layOut(rows);
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView gain = (TextView) rows.getChildAt(i).findViewById(R.id.tv_gain);
            // Rows without a change cell, or whose cell is still empty, are skipped, so the list
            // may hold fewer values than there are rows.
            if (gain != null && !gain.getText().toString().isEmpty()) {
                out.add(Double.parseDouble(gain.getText().toString()));
            }
        }
        return out;
    }

    /**
     * With sign 1, every value must be at least the one before it, and with -1 at most. For
     * example, in [1.2, -0.5] with sign 1, Double.compare(-0.5, 1.2) is -1, so the result is
     * false.
     */
    private static boolean isSorted(List<Double> values, int sign) {
        for (int i = 1; i < values.size(); i++) {
            if (sign * Double.compare(values.get(i), values.get(i - 1)) < 0) {
                return false;
            }
        }
        // An ordered list of fewer than four values still counts as unsorted, so a half-loaded
        // watchlist never passes.
        return values.size() == 4;
    }
}
