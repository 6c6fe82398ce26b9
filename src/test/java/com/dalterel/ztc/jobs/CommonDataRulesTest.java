/*
 * Checks the common-data rules on the chance tab in edit mode, which setUp enters for a freshly
 * signed-up user on a tall screen. showsTimes() waits until a text appears a given number of times
 * on screen. The tests read two as an item shown among the chosen as well as in the full list, and
 * one as not chosen. The three tests cover the limit of seven, a save surviving a relaunch, and a
 * failed save being undone.
 */
package com.dalterel.ztc.jobs;

import static com.dalterel.ztc.jobs.Screens.api;
import static com.dalterel.ztc.jobs.Screens.expect;
import static com.dalterel.ztc.jobs.Screens.root;
import static com.dalterel.ztc.jobs.Screens.settleUntil;
import static com.dalterel.ztc.jobs.Screens.tap;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.dalterel.ztc.R;
import com.dalterel.ztc.StandInServer;
import com.dalterel.ztc.activity.MainActivity;
import com.dalterel.ztc.util.ACache;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;

/** The rules of the data centre's common data (HKDataFragment): at most seven, and a failed save undone. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class CommonDataRulesTest {
    private String token;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        token = Screens.newUser();
        main = Screens.launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main.findViewById(R.id.rb_tab_chance).performClick();
        expect(root(main), "窝轮成交");
        main.findViewById(R.id.tv_edit).performClick();
    }

    private boolean showsTimes(final String text, final int times) throws Exception {
        // Collections.frequency counts exact string matches. settleUntil retries until the count
        // fits, so false means it never did.
        return settleUntil(() -> Collections.frequency(Screens.texts(root(main)), text) == times);
    }

    @Test
    public void noMoreThanSevenAreKept() throws Exception {
        // four by default; three more reach the limit
        for (String name : new String[]{"52周新高新低", "牛熊证街货", "窝轮成交"}) {
            tap(root(main), name);
            assertTrue(showsTimes(name, 2));
        }
        tap(root(main), "席位查询");
        // The refused eighth leaves the count at one, so showsTimes waits out its full retry
        // before returning false.
        assertFalse("an eighth is refused", showsTimes("席位查询", 2));
    }

    @Test
    public void theChosenCommonDataComeBackAfterANewStart() throws Exception {
        // Two items are added and 资金流向, chosen by default, is tapped off.
        tap(root(main), "窝轮成交");
        tap(root(main), "席位查询");
        tap(root(main), "资金流向");
        main.findViewById(R.id.tv_complete).performClick();
        // The relaunch waits until the server no longer holds 资金流向, so the new MainActivity loads
        // the saved choice.
        assertTrue(settleUntil(() -> !api("/bigdata/getnavlist.html", "access_token", token).getJSONArray("data").getJSONObject(0).toString().contains("资金流向")));
        // A new activity is launched against the same server and token; the counts after it come
        // from what the server saved.
        main = Screens.launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main.findViewById(R.id.rb_tab_chance).performClick();
        assertTrue(showsTimes("窝轮成交", 2) && showsTimes("席位查询", 2) && showsTimes("资金流向", 1));
    }

    @Test
    public void aFailedSaveRestoresTheLastLoadedData() throws Exception {
        tap(root(main), "窝轮成交");
        assertTrue(showsTimes("窝轮成交", 2));
        // The token is overwritten under the key "access_token_New", so the save request made at
        // the next click fails.
        ACache.get(main).put("access_token_New", "expired");
        main.findViewById(R.id.tv_complete).performClick();
        assertTrue("back to the loaded common data", showsTimes("窝轮成交", 1));
        // After the failure, the server's first group must still lack data_kccd.
        assertFalse(api("/bigdata/getnavlist.html", "access_token", token).getJSONArray("data").getJSONObject(0).toString().contains("data_kccd"));
        assertTrue(main.findViewById(R.id.rl_titleBar).getVisibility() == View.VISIBLE);
    }
}
