package com.dalterel.ztc.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalterel.ztc.R;
import com.dalterel.ztc.StandInServer;
import com.dalterel.ztc.activity.KChartActivity;
import com.dalterel.ztc.activity.KDerivativeActivity;
import com.dalterel.ztc.activity.KIndexActivity;
import com.dalterel.ztc.activity.MainIndicatorActivity;
import com.torvirio.mp.chart.charts.MinutesChart;
import com.torvirio.mp.chart.charts.MinutesLineChart;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J11: an index's quote with its rising members, a warrant's quote with its terms, a stock's main indicators. */
@RunWith(RobolectricTestRunner.class)
public class J11IndexDerivativeTest {

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
    }

    @Test
    public void anIndexShowsItsQuoteAndRisingMembers() throws Exception {
        final KIndexActivity index = Screens.launch(KIndexActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), KIndexActivity.class).putExtra("secucode", "HSI"));
        assertTrue("the index's name and code", Screens.shows(Screens.root(index), "恒生指数(HSI)"));
        assertTrue("the rising members' codes", StandInServer.idleUntil(
                () -> Screens.texts(index).stream().filter(t -> t.matches("\\d{5}")).count() >= 3));
        final MinutesChart minutes = (MinutesChart) index.findViewById(R.id.minutesChart);
        assertTrue("the time-sharing line", Screens.settleUntil(() -> minutes.getLineChart().getData() != null));
        Rect chart = new Rect(), tabs = new Rect(), list = new Rect();
        minutes.getGlobalVisibleRect(chart);
        index.findViewById(R.id.viewpagerIndicatorBottom).getGlobalVisibleRect(tabs);
        index.findViewById(R.id.viewpagerBottom).getGlobalVisibleRect(list);
        assertTrue("the chart across the screen, the members' tabs and list below it", chart.width() == Screens.root(index).getWidth()
                && chart.height() > chart.width() / 2 && chart.bottom <= tabs.top && tabs.bottom <= list.top && list.height() > 0);
    }

    @Test
    public void aMainlandIndexListsItsOwnMarketsMembers() throws Exception {
        final KIndexActivity index = Screens.launch(KIndexActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), KIndexActivity.class).putExtra("secucode", "000001.SH"));
        assertTrue("the Shanghai members' codes", StandInServer.idleUntil(
                () -> Screens.texts(index).stream().filter(t -> t.matches("60\\d{4}")).count() >= 3));
        assertTrue("no Hong Kong stock", Screens.texts(index).stream().noneMatch(t -> t.matches("\\d{5}")));
    }

    @Test
    public void aWarrantShowsItsQuoteTermsAndUnderlying() throws Exception {
        final KDerivativeActivity warrant = Screens.launch(KDerivativeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), KDerivativeActivity.class)
                        .putExtra("secucode", "14900").putExtra("warrant_type", "rengourengu"));
        assertTrue(Screens.shows(Screens.root(warrant), "腾讯购2706(14900)"));
        assertTrue("the strike", Screens.texts(warrant).contains("427.46"));
        assertTrue("the underlying", Screens.texts(warrant).contains("腾讯控股"));
        final MinutesChart minutes = (MinutesChart) warrant.findViewById(R.id.minutesChart);
        assertTrue("the time-sharing line", Screens.settleUntil(() -> minutes.getLineChart().getData() != null));
        Rect shown = new Rect();
        assertTrue("the chart shows across the screen", minutes.getGlobalVisibleRect(shown)
                && shown.width() == Screens.root(warrant).getWidth() && shown.height() > shown.width() / 2);
    }

    @Test
    public void aBullBearRowOpensItsQuoteWithItsContentTabs() throws Exception {
        // As a row of the bull/bear list (TurnoverListActivity) opens it.
        final KChartActivity quote = Screens.launch(KChartActivity.class, new Intent(RuntimeEnvironment.getApplication(), KChartActivity.class)
                .putExtra("SecuType", "niuxiong").putExtra("secucode", "18409"));
        assertTrue(Screens.shows(Screens.root(quote), "~(18409)"));
        final ViewGroup tabs = (ViewGroup) ((ViewGroup) quote.findViewById(R.id.k_tab_bottom)).getChildAt(0);
        assertTrue("the content tabs", Screens.settleUntil(() -> tabs.getChildCount() == 5 && tabs.getHeight() > 0));
        Screens.expect(quote.findViewById(R.id.k_viewpager_bottom), "~中国移动");
        final RecyclerView grid = (RecyclerView) quote.findViewById(R.id.k_variable_container).findViewById(R.id.recyclerView);
        assertTrue("the figures", Screens.settleUntil(() -> grid.getChildCount() > 0));
        for (int i = 0; i < grid.getChildCount(); i++) {
            for (int id : new int[] {R.id.tv_itemName, R.id.tv_itemValue}) {
                TextView t = (TextView) grid.getChildAt(i).findViewById(id);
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
        while (!(section.getParent() instanceof RecyclerView)) {
            section = (View) section.getParent();
        }
        Screens.click(section.findViewById(R.id.iv_more));
        final MainIndicatorActivity page = Screens.next(MainIndicatorActivity.class);
        final MinutesLineChart chart = (MinutesLineChart) page.findViewById(R.id.lineChart);
        assertTrue("the yearly figures", StandInServer.idleUntil(() -> chart.getData() != null));
        Screens.settle();
        View screen = Screens.root(page);
        assertEquals("the chart has the screen's width", screen.getWidth(), chart.getWidth());
        screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888)));
    }
}
