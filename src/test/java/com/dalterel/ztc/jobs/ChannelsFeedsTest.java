/*
 * Runs one long flow on MainActivity's news tabs, whose titles are loaded from the server for a
 * new user. The test closes the pop-up a channel shows and pulls 港股's list to reload it, counting
 * requests in the server log with feedLoads(). It drops 沪深 in the channel editor and checks the
 * saved list on the server. Finally it watches stocks through the API and from KChartActivity,
 * expecting 自选 to list their news. titles() reads the tab texts, drawFrame() advances view
 * animations the host never draws, and watched() finds the line for stock 00001.
 */
package com.dalterel.ztc.jobs;

import static com.dalterel.ztc.StandInServer.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.dalterel.ztc.R;
import com.dalterel.ztc.StandInServer;
import com.dalterel.ztc.activity.KChartActivity;
import com.dalterel.ztc.activity.MainActivity;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowView;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** The channel tabs come from the server, a channel's feed fills, an edit of the channels is saved. */
@RunWith(RobolectricTestRunner.class)
public class ChannelsFeedsTest {

    @Test
    public void aUserDropsAChannelAndTheServerKeepsIt() throws Exception {
        StandInServer.start();
        final String token = Screens.newUser();
        final MainActivity main = Screens.start(MainActivity.class);
        final TabLayout tabs = (TabLayout) main.findViewById(R.id.tabLayout);
        // The wait lasts until the tabs hold the server's channels and some list on screen has
        // rows.
        assertTrue(idleUntil(() -> titles(tabs).contains("沪深")
                && StartTabsTest.filledList(main.getWindow().getDecorView()) != null));

        tabs.getTabAt(titles(tabs).indexOf("港股")).select();
        assertTrue("the chosen channel's feed fills", Screens.shows(Screens.root(main), "港股"));
        // A dialog is expected to pop up after the channel is chosen.
        assertTrue(Screens.settleUntil(() -> ShadowDialog.getLatestDialog() != null));
        Dialog pop = ShadowDialog.getLatestDialog();
        View panel = (View) pop.findViewById(R.id.iv_close).getParent();
        // The panel must take less than half of the dialog window's height.
        assertTrue("the channel's pop-up is a panel, not a page", panel.getHeight() < pop.getWindow().getDecorView().getHeight() / 2);
        MarketListsTest.tapOn(pop.findViewById(R.id.iv_close));
        assertFalse("its X closes it", pop.isShowing());

        // A finger pull from the top of 港股's list reloads it, and the spinner ends.
        ViewPager pager = (ViewPager) main.findViewById(R.id.viewpager_information);
        // The pager's smooth scroll moves on in drawn frames, which the test host doesn't draw.
        assertTrue(Screens.settleUntil(() -> {
            // Each poll calls computeScroll once to move the pager's scroller a step; the loop
            // ends when the scroll offset equals the current page's x position.
            pager.computeScroll();
            return pager.getScrollX() == pager.getCurrentItem() * pager.getWidth();
        }));
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem())
                .getView().findViewById(R.id.swipeRefresh);
        // The user pulls once the channel's first load has shown its rows (a pull during that load is ignored).
        assertTrue(Screens.settleUntil(() -> StartTabsTest.filledList(swipe) != null && !swipe.isRefreshing()));
        // This is the count before the pull; the reload is proven only by a count above it.
        int loads = feedLoads();
        int[] at = new int[2];
        swipe.getLocationInWindow(at);
        long t = SystemClock.uptimeMillis();
        // The spinner's animation starts the reload at its end (View.onAnimationEnd), which the host's own
        // animation runner never calls: the view animations run in frames drawn here, as a device draws them.
        ShadowView.setUseRealViewAnimations(true);
        try {
            // Thirteen events 16 ms apart: DOWN at i=0, MOVE for 1 to 11 and UP at 12. The finger
            // starts 10 px below the list's top and drops by height/20 each step. With a 1000 px
            // list, UP lands at 10 + 12*50 = 610 px.
            for (int i = 0; i <= 12; i++) {
                main.dispatchTouchEvent(MotionEvent.obtain(t, t + 16 * i, i == 0 ? MotionEvent.ACTION_DOWN : i == 12 ? MotionEvent.ACTION_UP
                        : MotionEvent.ACTION_MOVE, at[0] + swipe.getWidth() / 2f, at[1] + 10 + i * swipe.getHeight() / 20f, 0));
            }
            // This is an offscreen canvas the size of the list, used only to draw frames.
            Canvas frame = new Canvas(Bitmap.createBitmap(swipe.getWidth(), swipe.getHeight(), Bitmap.Config.ARGB_8888));
            assertTrue("the reload reaches the stand-in", Screens.settleUntil(() -> {
                drawFrame(swipe, frame);
                return feedLoads() > loads && !swipe.isRefreshing();
            }));
        } finally {
            // The flag is static, so finally restores it even when the pull fails, and later tests
            // get the default runner.
            ShadowView.setUseRealViewAnimations(false);
        }

        Screens.click(main, R.id.iv_add);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // layOut forces a layout pass, so the grid has child rows to search.
        RecyclerView grid = Screens.layOut((RecyclerView) popup.getContentView().findViewById(R.id.recyclerView));
        // Only the first row showing 沪深 is clicked, after which the loop stops.
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (Screens.texts(grid.getChildAt(i)).contains("沪深")) {
                Screens.click(grid.getChildAt(i));
                break;
            }
        }
        Screens.click(popup.getContentView().findViewById(R.id.tv_certain));

        // The tab bar is rebuilt from the edit: 沪深 must be gone and 港股 kept.
        assertTrue(idleUntil(() -> !titles(tabs).contains("沪深") && titles(tabs).contains("港股")));
        JSONArray nav = Screens.api("/v1/systemconfig/gettopnav.html", "access_token", token).getJSONArray("data");
        // Only the first group of the saved nav list is checked: it must keep ganggu and drop
        // hushen.
        String saved = nav.getJSONObject(0).getJSONArray("list").toString();
        assertTrue(saved.contains("ganggu"));
        assertFalse(saved.contains("hushen"));

        // 00001 is watched through the API, so 自选 has a stock without going through its page.
        Screens.api("/hqstockcollect/collectstock.html", "access_token", token, "secucode", "00001");
        tabs.getTabAt(titles(tabs).indexOf("自选")).select();
        assertTrue("自选 shows the news of the watched stock with its change in %", Screens.settleUntil(() -> watched(main) != null));
        // A line count of 1 shows the name, code and percentage did not wrap.
        assertEquals("the stock's name, code and change on one line", 1, Screens.find(Screens.root(main), watched(main)).getLineCount());

        // A stock added on its own page reloads 自选, which then lists the news of both stocks.
        KChartActivity stock = Screens.launch(KChartActivity.class, new Intent(RuntimeEnvironment.getApplication(), KChartActivity.class)
                .putExtra("secucode", "00700").putExtra("SecuType", "mainsecu"));
        assertTrue(Screens.shows(Screens.root(stock), "腾讯控股(00700)"));
        Screens.click(stock, R.id.k_rl_add);
        assertTrue("自选 reloads with the added stock's news", Screens.settleUntil(() -> watched(main) != null
                && Screens.texts(main).stream().anyMatch(x -> x.startsWith("腾讯控股(00700) "))));
    }

    /** Draws the view at the clock's time: the host draws no frames, so its view animations stand still. */
    private static void drawFrame(View view, Canvas canvas) throws Exception {
        // This reaches into View's private fields by reflection. mAttachInfo is null when the view
        // is not attached, and the next call then fails.
        Field attachInfo = View.class.getDeclaredField("mAttachInfo");
        attachInfo.setAccessible(true);
        Object info = attachInfo.get(view);
        Field time = info.getClass().getDeclaredField("mDrawingTime");
        time.setAccessible(true);
        // Setting the drawing time to the current clock makes draw() evaluate each running
        // animation at now, so repeated calls move it to its end.
        time.setLong(info, SystemClock.uptimeMillis());
        view.draw(canvas);
    }

    private static int feedLoads() throws Exception {
        int n = 0;
        for (String line : Files.readAllLines(StandInServer.log().toPath(), StandardCharsets.UTF_8)) {
            // A log line counts once when it holds both the feed path and the ganggu key.
            n += line.contains("/common/index.html") && line.contains("&key=ganggu") ? 1 : 0;
        }
        return n;
    }

    static List<String> titles(TabLayout tabs) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // String.valueOf turns a tab with no text into "null" rather than failing.
            out.add(String.valueOf(tabs.getTabAt(i).getText()));
        }
        return out;
    }

    private static String watched(MainActivity main) {
        for (String t : Screens.texts(main)) {
            // The change must have exactly two decimals: "长和(00001) -1.25%" matches, "长和(00001)
            // 1.5%" does not. The first match is returned, and null when there is none.
            if (t.matches("长和\\(00001\\) -?\\d+\\.\\d{2}%")) {
                return t;
            }
        }
        return null;
    }
}
