package com.dalterel.ztc.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.dalterel.ztc.R;
import com.dalterel.ztc.StandInServer;
import com.dalterel.ztc.activity.KDerivativeActivity;
import com.dalterel.ztc.activity.KIndexActivity;
import com.dalterel.ztc.activity.MainIndicatorActivity;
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
    }

    @Test
    public void aWarrantShowsItsQuoteTermsAndUnderlying() throws Exception {
        final KDerivativeActivity warrant = Screens.launch(KDerivativeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), KDerivativeActivity.class)
                        .putExtra("secucode", "14900").putExtra("warrant_type", "rengourengu"));
        assertTrue(Screens.shows(Screens.root(warrant), "腾讯购2706(14900)"));
        assertTrue("the strike", Screens.texts(warrant).contains("427.46"));
        assertTrue("the underlying", Screens.texts(warrant).contains("腾讯控股"));
    }

    @Test
    public void aStocksMainIndicatorsDrawTheirChartAcrossTheScreen() throws Exception {
        final MainIndicatorActivity page = Screens.launch(MainIndicatorActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainIndicatorActivity.class)
                        .putExtra("secucode", "00700").putExtra("order", "mainindex"));
        final MinutesLineChart chart = (MinutesLineChart) page.findViewById(R.id.lineChart);
        assertTrue("the yearly figures", StandInServer.idleUntil(() -> chart.getData() != null));
        Screens.settle();
        View screen = Screens.root(page);
        assertEquals("the chart has the screen's width", screen.getWidth(), chart.getWidth());
        screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888)));
    }
}
