/*
 * Robolectric tests of the market list screens, each of which starts StandInServer itself. The
 * gainers test reads the top code straight from the server's JSON, then checks the screen's first
 * row, the column alignment, the descending 涨幅, and that tapping a row starts KChartActivity with
 * that code. The Hong Kong test steps through MainActivity's tab and pager to a five-digit code
 * and taps it. The funds and industry test checks ordering and an average, and the hot sectors
 * test counts industry list requests in StandInServer's log before and after the screen is
 * destroyed. The helpers read the 涨幅 column, compare horizontal extents, search depth-first for a
 * code text and tap through the root view.
 */
package com.dalterel.ztc.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.dalterel.ztc.R;
import com.dalterel.ztc.StandInServer;
import com.dalterel.ztc.activity.HotPlatActivity;
import com.dalterel.ztc.activity.KChartActivity;
import com.dalterel.ztc.activity.MainActivity;
import com.dalterel.ztc.activity.RiseDownListActivity;
import com.dalterel.ztc.activity.RiseDownListJJYXActivity;
import com.dalterel.ztc.activity.RiseDownListPlateActivity;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** The gainers list as the Hong Kong tab's "more" opens it, in the stand-in's order; a row opens the stock; 涨幅 in % in the other lists; the hot sectors stop refreshing once left. */
@RunWith(RobolectricTestRunner.class)
public class MarketListsTest {

    @Test
    public void theGainersListShowsTheBiggestRiserFirstAndOpensItsQuote() throws Exception {
        StandInServer.start();
        // Reads data.list[0].SecuCode from the first page of 20 of the up list; the screen's first
        // row must show this code.
        String top = new JsonParser().parse(Screens.fetch("/hqggstock/getggstockuplist.html?page=1&page_size=20"))
                .getAsJsonObject().getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject()
                .get("SecuCode").getAsString();
        // orderId 1112 and rise_fall 1 are the extras that bring up the screen titled 涨幅榜.
        final RiseDownListActivity list = Screens.launch(RiseDownListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RiseDownListActivity.class)
                        .putExtra("orderId", 1112).putExtra("rise_fall", 1));
        assertTrue(Screens.shows(Screens.root(list), "涨幅榜"));
        assertTrue("rows show", StandInServer.idleUntil(() -> Screens.codes(list.getWindow().getDecorView()).size() >= 3));
        assertEquals(top, Screens.codes(list.getWindow().getDecorView()).get(0));
        View screen = list.getWindow().getDecorView();
        // Each pair is a header title's id and the id of the first row's cell beneath it.
        int[][] columns = {{R.id.tv_left_name, R.id.tv_numberName}, {R.id.tv_center_name, R.id.tv_price}, {R.id.tv_right_name, R.id.tv_gain}};
        for (int[] column : columns) {
            assertTrue("each title stands above its column of the first row", overlaps(screen.findViewById(column[0]), screen.findViewById(column[1])));
        }

        RecyclerView rows = Screens.rows(list.getWindow().getDecorView());
        assertEquals("the list has the screen's width", Screens.root(list).getWidth(), rows.getWidth());
        // Starts at Double.MAX_VALUE so the first row always passes; each later 涨幅 must be at most
        // the one before it. Rows without tv_gain are skipped.
        double last = Double.MAX_VALUE;
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView gain = (TextView) rows.getChildAt(i).findViewById(R.id.tv_gain);
            if (gain != null) {
                assertTrue("涨幅 descends down the gainers list", Double.parseDouble(gain.getText().toString()) <= last);
                last = Double.parseDouble(gain.getText().toString());
            }
        }
        // Taps row 0, unless it holds no code and a second row exists, in which case row 1 is
        // tapped.
        tapOn(rows.getChildAt(rows.getChildCount() > 1 && Screens.codes(rows.getChildAt(0)).isEmpty() ? 1 : 0));
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(KChartActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(top, opened.getStringExtra("secucode"));
    }

    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    public void aRowOfTheHongKongPageOpensItsStock() throws Exception {
        StandInServer.start();
        final MainActivity main = Screens.start(MainActivity.class);
        Screens.click(main, R.id.rb_tab_quotation);
        assertTrue(StandInServer.idleUntil(() -> main.findViewById(R.id.tab_quotation_tabLayout) != null));
        Screens.clickText(main.findViewById(R.id.tab_quotation_tabLayout), "港股");
        final ViewPager pager = (ViewPager) main.findViewById(R.id.tab_quotation_viewpager);
        final AtomicReference<TextView> code = new AtomicReference<>();
        // Repeats until the current page's fragment view holds a visible five-digit code.
        assertTrue("a stock row of the page", Screens.settleUntil(() -> {
            // The pager's smooth scroll moves on in drawn frames, which the test host doesn't draw.
            pager.computeScroll();
            View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
            code.set(page == null ? null : firstCode(page));
            return code.get() != null;
        }));
        // Empties the queue of started activities, so the next read returns only what the tap
        // started.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // what the start opened before the tap
        }
        tapOn(code.get());
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Checked first, so a tap that starts nothing fails here instead of dereferencing null
        // below.
        assertTrue("the row opens a screen", opened != null && opened.getComponent() != null);
        assertEquals(KChartActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(code.get().getText().toString(), opened.getStringExtra("secucode"));
    }

    @Test
    public void theFundsAndAnIndustryListShowTheDaysChangeInPercent() throws Exception {
        StandInServer.start();
        final RiseDownListJJYXActivity funds = Screens.launch(RiseDownListJJYXActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RiseDownListJJYXActivity.class).putExtra("titleName", "基金优选"));
        // At least three funds rows with a 涨幅 must show.
        assertTrue(StandInServer.idleUntil(() -> gains(funds).size() >= 3));
        // A copy sorted high to low must equal the rows as shown; [3.1, 1.2, -0.5], for example,
        // passes.
        List<Double> sorted = new ArrayList<>(gains(funds));
        sorted.sort(Collections.reverseOrder());
        assertEquals("涨幅 descends as its ▼ marks", sorted, gains(funds));
        final RiseDownListPlateActivity industry = Screens.launch(RiseDownListPlateActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RiseDownListPlateActivity.class).putExtra("industry", "I01").putExtra("title", "行业"));
        assertTrue(StandInServer.idleUntil(() -> gains(industry).size() >= 2));
        // getAsDouble cannot fail here, because the wait above ensured at least two values.
        double average = gains(industry).stream().mapToDouble(Double::doubleValue).average().getAsDouble();
        // The header text without "%", such as 1.23 from "1.23%", must be within 0.02 of the mean
        // of the shown rows.
        assertEquals("the rows' 涨幅 average to the 平均涨幅 above them", Double.parseDouble(Screens.text(industry, R.id.tv_jungrain_value).replace("%", "")), average, 0.02);
    }

    @Test
    public void theHotSectorsStopRefreshingOnceTheScreenIsLeft() throws Exception {
        StandInServer.start();
        // setup() takes the activity through create, start and resume, and the wait lets its first
        // load show rows.
        ActivityController<HotPlatActivity> hot = Robolectric.buildActivity(HotPlatActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HotPlatActivity.class).putExtra("titleName", "热门板块")).setup();
        assertTrue(StandInServer.idleUntil(() -> Screens.rows(Screens.root(hot.get())) != null));
        hot.pause().stop().destroy();
        // Counted after destroy, so requests made while the screen was alive are excluded from the
        // comparison.
        int asked = industryListRequests();
        // Twenty seconds of main looper time lets any delayed refresh that is still posted fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        Screens.settle();
        assertEquals("no auto-refresh after the screen is gone", asked, industryListRequests());
    }

    /** How many times the stand-in was asked for the hot sectors' industry list. */
    private static int industryListRequests() throws Exception {
        // A limit of -1 keeps trailing empty pieces, so n occurrences always give n+1 pieces, even
        // when the log ends with the path; two requests give 3 pieces and a count of 2.
        return new String(Files.readAllBytes(StandInServer.log().toPath()), StandardCharsets.UTF_8).split("/hqindustry/getindustrylist.html", -1).length - 1;
    }

    /** The 涨幅 column of the list's rows. */
    private static List<Double> gains(Activity list) {
        RecyclerView rows = Screens.rows(Screens.root(list));
        List<Double> out = new ArrayList<>();
        // A screen with no rows yet gives an empty list.
        for (int i = 0; rows != null && i < rows.getChildCount(); i++) {
            TextView gain = (TextView) rows.getChildAt(i).findViewById(R.id.tv_gain);
            // Empty texts are skipped, because parseDouble throws on "".
            if (gain != null && gain.getText().length() > 0) {
                out.add(Double.parseDouble(gain.getText().toString()));
            }
        }
        return out;
    }

    /** Whether the two views share part of their x range on the screen. */
    private static boolean overlaps(View title, View cell) {
        int[] a = new int[2];
        int[] b = new int[2];
        title.getLocationInWindow(a);
        cell.getLocationInWindow(b);
        // Each left edge must lie before the other view's right edge; views that only touch, such
        // as [0,100) and [100,200), do not overlap.
        return a[0] < b[0] + cell.getWidth() && b[0] < a[0] + title.getWidth();
    }

    /** The first shown, laid-out text view under the view that holds a security code. */
    private static TextView firstCode(View view) {
        // An invisible view hides its whole subtree, so the search stops there.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Zero height is excluded, so a code that is not yet laid out cannot be tapped.
        if (view instanceof TextView && ((TextView) view).getText().toString().matches("\\d{5}") && view.getHeight() > 0) {
            return (TextView) view;
        }
        // Searches depth-first in child order, so the earliest code in layout order wins.
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                TextView found = firstCode(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the middle of the view as a finger does, through the window's touch dispatch. */
    static void tapOn(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // The coordinates are window-relative, so the events go to the root view, where they route
        // to whatever lies under that point.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event comes 50 ms after the down at the same point, which makes a short tap.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Idles the main looper so that handlers posted by the tap run before the caller checks
        // the started activity.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
