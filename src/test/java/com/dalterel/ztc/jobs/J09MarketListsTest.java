package com.dalterel.ztc.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.dalterel.ztc.StandInServer;
import com.dalterel.ztc.activity.KChartActivity;
import com.dalterel.ztc.activity.RiseDownListActivity;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J9: the gainers list as the Hong Kong tab's "more" opens it, in the stand-in's order; a row opens the stock. */
@RunWith(RobolectricTestRunner.class)
public class J09MarketListsTest {

    @Test
    public void theGainersListShowsTheBiggestRiserFirstAndOpensItsQuote() throws Exception {
        StandInServer.start();
        String top = new JsonParser().parse(Screens.fetch("/hqggstock/getggstockuplist.html?page=1&page_size=20"))
                .getAsJsonObject().getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject()
                .get("SecuCode").getAsString();
        final RiseDownListActivity list = Screens.launch(RiseDownListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RiseDownListActivity.class)
                        .putExtra("orderId", 1112).putExtra("rise_fall", 1));
        assertTrue(Screens.shows(Screens.root(list), "涨幅榜"));
        assertTrue("rows show", StandInServer.idleUntil(() -> Screens.codes(list.getWindow().getDecorView()).size() >= 3));
        assertEquals(top, Screens.codes(list.getWindow().getDecorView()).get(0));

        RecyclerView rows = Screens.rows(list.getWindow().getDecorView());
        rows.getChildAt(rows.getChildCount() > 1 && Screens.codes(rows.getChildAt(0)).isEmpty() ? 1 : 0).performClick();
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(KChartActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(top, opened.getStringExtra("secucode"));
    }
}
