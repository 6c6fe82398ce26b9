package com.dalterel.ztc.jobs;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dalterel.ztc.StandInServer;
import com.dalterel.ztc.activity.BriefInDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J12: a company's data pages as the stock's brief tab opens them. */
@RunWith(RobolectricTestRunner.class)
public class J12CompanyDataTest {

    @Test
    public void theDividendPageShowsTheCompanysDividends() throws Exception {
        StandInServer.start();
        final BriefInDetailActivity page = Screens.launch(BriefInDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BriefInDetailActivity.class)
                        .putExtra("secucode", "00700").putExtra("order", "dividend"));
        assertTrue("the page's title", Screens.shows(Screens.root(page), "派息"));
        assertTrue("the dividends", StandInServer.idleUntil(
                () -> Screens.texts(page).stream().filter(t -> t.startsWith("每股派息")).count() >= 3));
    }
}
