package com.dalterel.ztc.jobs;

import static com.dalterel.ztc.StandInServer.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import com.dalterel.ztc.R;
import com.dalterel.ztc.StandInServer;
import com.dalterel.ztc.activity.MainActivity;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** J2: the channel tabs come from the server, a channel's feed fills, an edit of the channels is saved. */
@RunWith(RobolectricTestRunner.class)
public class J02ChannelsFeedsTest {

    @Test
    public void aUserDropsAChannelAndTheServerKeepsIt() throws Exception {
        StandInServer.start();
        final String token = Screens.newUser();
        final MainActivity main = Screens.start(MainActivity.class);
        final TabLayout tabs = (TabLayout) main.findViewById(R.id.tabLayout);
        assertTrue(idleUntil(() -> titles(tabs).contains("沪深")
                && J01StartTabsTest.filledList(main.getWindow().getDecorView()) != null));

        tabs.getTabAt(titles(tabs).indexOf("港股")).select();
        assertTrue("the chosen channel's feed fills", Screens.shows(Screens.root(main), "港股"));

        Screens.click(main, R.id.iv_add);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView grid = Screens.layOut((RecyclerView) popup.getContentView().findViewById(R.id.recyclerView));
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (Screens.texts(grid.getChildAt(i)).contains("沪深")) {
                Screens.click(grid.getChildAt(i));
                break;
            }
        }
        Screens.click(popup.getContentView().findViewById(R.id.tv_certain));

        assertTrue(idleUntil(() -> !titles(tabs).contains("沪深") && titles(tabs).contains("港股")));
        JSONArray nav = Screens.api("/v1/systemconfig/gettopnav.html", "access_token", token).getJSONArray("data");
        String saved = nav.getJSONObject(0).getJSONArray("list").toString();
        assertTrue(saved.contains("ganggu"));
        assertFalse(saved.contains("hushen"));

        Screens.api("/hqstockcollect/collectstock.html", "access_token", token, "secucode", "00001");
        tabs.getTabAt(titles(tabs).indexOf("自选")).select();
        assertTrue("自选 shows the news of the watched stock with its change in %", Screens.settleUntil(() -> watched(main) != null));
        assertEquals("the stock's name, code and change on one line", 1, Screens.find(Screens.root(main), watched(main)).getLineCount());
    }

    static List<String> titles(TabLayout tabs) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            out.add(String.valueOf(tabs.getTabAt(i).getText()));
        }
        return out;
    }

    private static String watched(MainActivity main) {
        for (String t : Screens.texts(main)) {
            if (t.matches("长和\\(00001\\) -?\\d+\\.\\d{2}%")) {
                return t;
            }
        }
        return null;
    }
}
