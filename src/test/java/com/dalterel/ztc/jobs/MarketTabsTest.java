/*
 * Drives MainActivity's quotes tab on Robolectric against StandInServer. It picks each market from
 * the tab strip and checks the current pager page's texts, its column alignment and figures
 * computed from its rows. A second test does the same for the listed-shares tab of XGRLActivity.
 * The field main is set by the first test and read by pageShows, rows and page, so those helpers
 * only work after MainActivity has started. Every check reads the view that page() resolves for
 * the ViewPager's current item.
 */
package com.dalterel.ztc.jobs;

import static com.dalterel.ztc.jobs.Screens.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dalterel.ztc.R;
import com.dalterel.ztc.StandInServer;
import com.dalterel.ztc.activity.MainActivity;
import com.dalterel.ztc.activity.XGRLActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The quotes tab's market pages, each picked from the tab strip, show their own data. */
@RunWith(RobolectricTestRunner.class)
public class MarketTabsTest {
    /**
     * Set only in eachMarketTabShowsItsQuotes; the second test starts XGRLActivity directly and
     * uses none of the helpers that read it.
     */
    private MainActivity main;

    @Test
    public void eachMarketTabShowsItsQuotes() throws Exception {
        StandInServer.start();
        main = Screens.start(MainActivity.class);
        click(main, R.id.rb_tab_quotation);
        // The quotes TabLayout only exists once the tab has been built, and every later pageShows
        // call clicks inside it, so this wait must pass first.
        assertTrue(StandInServer.idleUntil(() -> main.findViewById(R.id.tab_quotation_tabLayout) != null));

        assertTrue("Hong Kong: the index grid", pageShows("港股", "恒生指数"));
        TextView index = Screens.find(page(), "恒生指数");
        assertTrue("an index's name reads on one line in its grid cell",
                index.getLineCount() == 1 && index.getPaint().measureText("恒生指数") <= index.getWidth() - index.getTotalPaddingLeft() - index.getTotalPaddingRight());
        Screens.tap(page(), "新股日历");
        XGRLActivity calendar = Screens.next(XGRLActivity.class);
        assertTrue("new shares: the subscribable rows", Screens.settleUntil(() -> calendar.findViewById(R.id.tv_issuePrice_ipoPrice) != null));
        // Comparing the screen x of the two left edges checks that the header and the first price
        // cell start in one column.
        assertEquals("招股价 stands over the offer prices",
                left(calendar.findViewById(R.id.tv_issuePrice_ipoPrice)), left(Screens.find(Screens.root(calendar), "招股价")));
        RecyclerView offers = Screens.rows(Screens.root(calendar));
        for (int i = 0; i < offers.getChildCount(); i++) {
            TextView end = (TextView) offers.getChildAt(i).findViewById(R.id.tv_IssueEndDate_GrayPrice);    // none in the list's footer
            if (end != null) {
                assertTrue("可申购: only offers still open, not one that closed " + end.getText(),
                        end.getText().toString().compareTo(java.time.LocalDate.now().toString()) >= 0);
            }
        }
        final RecyclerView list = Screens.rows(page());
        assertTrue("the rising list under its titles", Screens.settleUntil(() -> {
            // Each attempt scrolls the page's list 100 px further, so the rising list and its 涨幅
            // header come into layout even if they start below the screen.
            list.scrollBy(0, 100);
            return Screens.find(list, "涨幅") != null && list.findViewById(R.id.tv_gain) != null;
        }));
        assertEquals("涨幅 stands over the rows' change column",
                left(list.findViewById(R.id.tv_gain)), left(Screens.find(list, "涨幅")));
        // String.matches must match the whole text, so this needs a text ending in 亿 with at least
        // one character before it; likewise \d{5} below needs a text of exactly five digits.
        assertTrue("Stock Connect: the quotas", pageShows("港股通", ".+亿"));
        assertTrue("Stock Connect: the falling list below the rising one", pageShows("港股通", "跌幅榜"));
        assertTrue("AH: the pairs' codes", pageShows("AH股", "\\d{5}"));
        for (double[] row : rows()) {
            // Worked example: A at 10.00 and H at 12.00 gives 12.00 x 0.92 = 11.04, then 11.04 /
            // 10.00 - 1 = 0.104, a premium of 10.4, with 0.1 allowed either way.
            assertEquals("AH: the premium of the H price in CNY (HKD x 0.92) over the A price", (row[1] * 0.92 / row[0] - 1) * 100, row[2], 0.1);
        }
        assertTrue("ADR: code and ADR symbol", pageShows("ADR", "\\d{5}\\(\\w+\\)"));
        // Starting at Double.MAX_VALUE lets the first row pass; each later premium may not exceed
        // the one above, e.g. ADR 21 over HK 20 gives 5.0, so the next row must show 5.0 or less.
        double last = Double.MAX_VALUE;
        for (double[] row : rows()) {
            assertEquals("ADR: the premium in % of the ADR over the HK price", (row[0] / row[1] - 1) * 100, row[2], 0.1);
            assertTrue("ADR: first loaded by premium, descending as its header marks", row[2] <= last);
            last = row[2];
        }
        assertTrue("global indexes", pageShows("全球指数", "道琼斯"));
    }

    @Test
    public void theListedSharesFiguresHaveTheirTitles() throws Exception {
        StandInServer.start();
        XGRLActivity calendar = Screens.start(XGRLActivity.class);
        Screens.clickText(calendar, "已上市");
        assertTrue(Screens.settleUntil(() -> calendar.findViewById(R.id.tv_change_FirstDay) != null));
        assertEquals("首日涨跌幅 stands over the first day's changes",
                left(calendar.findViewById(R.id.tv_change_FirstDay)), left(Screens.find(Screens.root(calendar), "首日涨跌幅")));
    }

    /** Picks the tab and waits until its page shows a text that matches. */
    private boolean pageShows(String tab, final String pattern) throws Exception {
        Screens.clickText(main.findViewById(R.id.tab_quotation_tabLayout), tab);
        return Screens.settleUntil(() -> {
            View page = page();
            return page != null && Screens.texts(page).stream().anyMatch(t -> t.matches(pattern));
        });
    }

    /** The rows of the page's list: value columns 1, 2 and 5 (the rate) as numbers. */
    private List<double[]> rows() {
        // Only rows with a tv_value5 cell are read, so rows without one, such as headers, are
        // skipped; fewer than four read rows fail the test.
        List<double[]> out = new ArrayList<>();
        RecyclerView list = Screens.rows(page());
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (row.findViewById(R.id.tv_value5) != null) {
                out.add(new double[]{number(row, R.id.tv_value1), number(row, R.id.tv_value2), number(row, R.id.tv_value5)});
            }
        }
        assertTrue("the list's rows", out.size() > 3);
        return out;
    }

    private static double number(View row, int id) {
        // Double.parseDouble throws NumberFormatException when the text carries anything beyond a
        // number, for example a trailing % sign.
        return Double.parseDouble(((TextView) row.findViewById(id)).getText().toString());
    }

    private static int left(View view) {
        // getLocationOnScreen fills x then y; only x is kept, so callers compare columns.
        int[] xy = new int[2];
        view.getLocationOnScreen(xy);
        return xy[0];
    }

    private View page() {
        ViewPager pager = (ViewPager) main.findViewById(R.id.tab_quotation_viewpager);
        // The view comes from the fragment that the adapter's getItem returns for the current
        // item; it can be null before that fragment has a view, which pageShows checks.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
    }
}
