package com.dalterel.ztc.jobs;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.dalterel.ztc.R;
import com.dalterel.ztc.StandInServer;
import com.dalterel.ztc.activity.KChartActivity;
import com.dalterel.ztc.activity.chart.KChartBigActivity;
import com.dalterel.ztc.activity.chart.KLineCombinedChart;
import com.torvirio.mp.chart.charts.MinutesChart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J10: a stock's quote header, its time-sharing chart, then the day K-line from the stand-in's 120 bars. */
@RunWith(RobolectricTestRunner.class)
public class J10StockChartsTest {

    @Test
    public void aStockShowsItsQuoteTheTimeSharingAndTheDayKLine() throws Exception {
        StandInServer.start();
        final KChartActivity stock = Screens.launch(KChartActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), KChartActivity.class)
                        .putExtra("secucode", "00700").putExtra("SecuType", "mainsecu"));
        assertTrue("the name and code", Screens.shows(Screens.root(stock), "腾讯控股(00700)"));
        assertTrue("the price", Screens.texts(stock).contains("388.60"));
        assertTrue("the time-sharing line", StandInServer.idleUntil(() -> minutes(stock) > 0));

        final int oneDay = minutes(stock);
        Screens.clickText(stock, "五日");
        assertTrue("five days of minutes", StandInServer.idleUntil(() -> minutes(stock) > 3 * oneDay));

        Screens.clickText(stock, "日K");
        assertTrue("120 day candles", StandInServer.idleUntil(() -> {
            KLineCombinedChart kline = (KLineCombinedChart) stock.findViewById(R.id.klineChart);
            return kline != null && kline.getKLineChart().getData() != null
                    && kline.getKLineChart().getData().getXValCount() == 120;
        }));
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
    }

    /** The points of the minutes chart that the chart pager shows. */
    private static int minutes(Activity stock) {
        MinutesChart minutes = (MinutesChart) stock.findViewById(R.id.minutesChart);
        return minutes == null || minutes.getLineChart().getData() == null ? 0 : minutes.getLineChart().getData().getYValCount();
    }
}
