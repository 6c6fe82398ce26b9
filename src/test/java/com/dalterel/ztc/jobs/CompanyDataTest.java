/*
 * Robolectric tests that open a stock's company-data screens and check what they show. Each test
 * starts StandInServer, then builds an Intent carrying the extras the opening screen would pass
 * (secucode, order, titleName, SecuType) and launches it through Screens. The checks read shown
 * texts, screen positions from getLocationOnScreen, and the pixels of views drawn into bitmaps.
 * The private helpers at, columnsOf, card and more measure positions, count coloured pixel columns
 * and walk view trees for the tests.
 */
package com.dalterel.ztc.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalterel.ztc.R;
import com.dalterel.ztc.StandInServer;
import com.dalterel.ztc.activity.BriefInCompanyProfileDetailActivity;
import com.dalterel.ztc.activity.BriefInDetailActivity;
import com.dalterel.ztc.activity.FinanceDetailMainActivity;
import com.dalterel.ztc.activity.FundsDetailActivity;
import com.dalterel.ztc.activity.KChartActivity;
import com.dalterel.ztc.activity.MainIndicatorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A company's data pages as the stock's brief tab opens them. */
@RunWith(RobolectricTestRunner.class)
public class CompanyDataTest {

    @Test
    public void theDividendPageShowsTheCompanysDividends() throws Exception {
        StandInServer.start();
        // Launched as the brief tab would open it, with stock 00700 and the "dividend" order.
        final BriefInDetailActivity page = Screens.launch(BriefInDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BriefInDetailActivity.class)
                        .putExtra("secucode", "00700").putExtra("order", "dividend"));
        assertTrue("the page's title", Screens.shows(Screens.root(page), "派息"));
        // The dividend rows can arrive after launch, so StandInServer.idleUntil repeats the count
        // until at least three shown texts begin with 每股派息.
        assertTrue("the dividends", StandInServer.idleUntil(
                () -> Screens.texts(page).stream().filter(t -> t.startsWith("每股派息")).count() >= 3));
        // Compares the decor root's width with the width of the RecyclerView that Screens.rows
        // finds under it, so a list narrower than the window fails.
        assertEquals("the list has the screen's width", Screens.root(page).getWidth(), Screens.rows(Screens.root(page)).getWidth());
    }

    @Test
    public void theShareholdingChangesShowIncreases() throws Exception {
        StandInServer.start();
        final FundsDetailActivity page = Screens.launch(FundsDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FundsDetailActivity.class)
                        .putExtra("secucode", "00700").putExtra("titleName", "持股变动").putExtra("order", "stodiscinf"));
        // Passes once 增持 shows anywhere under the page's root.
        Screens.expect(Screens.root(page), "增持");
    }

    /**
     * The short 400dp screen makes the broker list longer than the window, so a jump to a late
     * letter has room to scroll.
     */
    @Test
    @Config(qualifiers = "w360dp-h400dp")    // a list longer than the screen
    public void theBrokerListsSideBarJumpsToTheLetterTouched() throws Exception {
        StandInServer.start();
        final com.dalterel.ztc.activity.BrokerListActivity page = Screens.launch(com.dalterel.ztc.activity.BrokerListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), com.dalterel.ztc.activity.BrokerListActivity.class)
                        .putExtra("code", "data_qscg").putExtra("titleName", "券商持股"));
        final android.widget.ListView list = (android.widget.ListView) page.findViewById(R.id.country_lvcountry);
        // The side bar's position means nothing until the list has rows, so the test waits for a
        // non-empty adapter first.
        assertTrue(Screens.settleUntil(() -> list.getCount() > 0));
        View bar = page.findViewById(R.id.sidrbar);
        // The bar must start right of the list's middle and be taller than half the list.
        assertTrue("the letters stand down the right edge", bar.getLeft() > list.getWidth() / 2 && bar.getHeight() > list.getHeight() / 2);
        // Only an ACTION_DOWN is sent, at the bar's horizontal middle and 25.5/27 of its height.
        // On a bar 540 pixels high that is y = 510, close to the bottom.
        bar.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, bar.getWidth() / 2f, bar.getHeight() * 25.5f / 27, 0));
        // Any first visible position above 0 shows the list moved away from its top.
        assertTrue("Z's brokers at the top", Screens.settleUntil(() -> list.getFirstVisiblePosition() > 0));
    }

    @Test
    public void theShortSellingPageDrawsItsSixtyDayChart() throws Exception {
        StandInServer.start();
        final FundsDetailActivity page = Screens.launch(FundsDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FundsDetailActivity.class)
                        .putExtra("secucode", "00700").putExtra("titleName", "沽空").putExtra("order", "shortst"));
        // The colour comes from resources so it equals, ARGB for ARGB, the pixels the chart draws.
        final int bar = ContextCompat.getColor(page, R.color.color6ca2df);
        // The chart can be missing or zero-wide before its data loads, so both are checked inside
        // the wait. More than half the pixel columns must hold the bar colour: a 720-pixel chart
        // needs at least 361.
        assertTrue("the bars span the chart's width", Screens.settleUntil(() -> {
            View chart = page.findViewById(R.id.shortSellView);
            return chart != null && chart.getWidth() > 0 && columnsOf(chart, bar) > chart.getWidth() / 2;
        }));
    }

    @Test
    public void theFinanceTabDrawsTheBalanceSheetAndEachMainFigureOnOneLine() throws Exception {
        StandInServer.start();
        final KChartActivity stock = Screens.launch(KChartActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), KChartActivity.class)
                        .putExtra("secucode", "00939").putExtra("SecuType", "mainsecu"));
        Screens.expect(stock.findViewById(R.id.k_tab_bottom), "财务");
        // The finance tab is clicked only after it has shown, so the click finds its text.
        Screens.clickText(stock.findViewById(R.id.k_tab_bottom), "财务");
        View pager = stock.findViewById(R.id.k_viewpager_bottom);
        Screens.expect(pager, "资产负债");
        // card climbs from the title text to the RecyclerView item that holds it, so later lookups
        // stay inside that one card.
        View card = card(pager, "资产负债");
        View chart = card.findViewById(R.id.assetsLiabilityView);
        // At least a third of the chart's pixel columns must carry the red bar colour.
        assertTrue("the balance sheet's bars", columnsOf(chart, ContextCompat.getColor(stock, R.color.colorde6a6a)) > chart.getWidth() / 3);
        // The ids must stand left to right in this order. The loop compares each one's x with the
        // one before it, so four ids give three comparisons.
        int[] order = {R.id.tv_flag_color, R.id.tv_flag, R.id.tv_report_type, R.id.iv_more};
        for (int i = 1; i < order.length; i++) {
            assertTrue("bar, title, 年报, arrow", at(card.findViewById(order[i - 1]))[0] < at(card.findViewById(order[i]))[0]);
        }
        RecyclerView income = (RecyclerView) card(pager, "利润表").findViewById(R.id.recyclerView);
        int red = ContextCompat.getColor(stock, R.color.colorde6a6a);
        // Rows 0 and 3 of the income card are compared by how many pixel columns of their myPb
        // bars are red.
        assertTrue("营业收入's bar longer than 净利润's", columnsOf(income.getChildAt(0).findViewById(R.id.myPb), red)
                > columnsOf(income.getChildAt(3).findViewById(R.id.myPb), red));
        RecyclerView figures = (RecyclerView) card(pager, "主要指标").findViewById(R.id.recyclerView);
        assertTrue(figures.getChildCount() > 0);
        // Every laid-out figure row is checked, not only the first, and each value must take
        // exactly one line.
        for (int i = 0; i < figures.getChildCount(); i++) {
            assertEquals("a figure on one line", 1, ((TextView) figures.getChildAt(i).findViewById(R.id.tv_value)).getLineCount());
        }
    }

    /** The finance list's card whose title the text is. */
    private static View card(View pager, String title) {
        // Screens.find gives the view showing the title.
        View card = Screens.find(pager, title);
        // If no ancestor's parent is a RecyclerView, the climb runs past the view root and ends in
        // an exception, not in a null.
        while (!(card.getParent() instanceof RecyclerView)) {
            card = (View) card.getParent();
        }
        return card;
    }

    @Test
    public void theMainIndicatorsShowTheirYearsAcrossOverTheirValues() throws Exception {
        StandInServer.start();
        // As the finance tab's 更多 opens it (KChartFinanceFragment.clickMore).
        final FinanceDetailMainActivity page = Screens.launch(FinanceDetailMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FinanceDetailMainActivity.class)
                        .putExtra("secucode", "00700").putExtra("title", "主要指标").putExtra("order", "mainindex"));
        final ViewGroup years = (ViewGroup) page.findViewById(R.id.year_data_container);
        final ViewGroup names = (ViewGroup) page.findViewById(R.id.left_lv);
        final ViewGroup values = (ViewGroup) page.findViewById(R.id.right_lv);
        // The table is read only once there are at least two years and two value rows and the
        // value list has a height, because the position checks below index child 1.
        assertTrue("the table", Screens.settleUntil(() -> years.getChildCount() > 1 && values.getChildCount() > 1 && values.getHeight() > 0));
        // The first cell of the second value row is the one set against the first year and against
        // the name at index 1.
        View row = ((ViewGroup) values.getChildAt(1)).getChildAt(0);
        assertTrue("on the screen under the tabs", ((ViewGroup) row).getChildAt(0).getGlobalVisibleRect(new Rect()));
        // Equal y coordinates put the two years on one line.
        assertEquals("the years side by side", at(years.getChildAt(0))[1], at(years.getChildAt(1))[1]);
        // Equal x coordinates put the value under its year.
        assertEquals("a value under its year", at(years.getChildAt(0))[0], at(((ViewGroup) row).getChildAt(0))[0]);
        // Equal y coordinates put the value beside its name.
        assertEquals("a value beside its name", at(names.getChildAt(1))[1], at(((ViewGroup) row).getChildAt(0))[1]);

        // 中报 asks for the interim reports (periodmark 6), and the table shows theirs.
        String interim = Screens.api("/hqfinancialindex/getfinancialindex.html", "secucode", "00700", "periodmark", "6")
                .getJSONObject("data").getJSONArray("list").getJSONArray(0).getJSONObject(2).getString("value");    // ROE, half a year's profit
        // The expected value is read from the same endpoint with periodmark 6, so the test follows
        // whatever the server answers for interim reports.
        Screens.clickText(page, "中报");
        Screens.expect(values, interim);
    }

    @Test
    public void theIncomeStatementsRightArrowGoesOffAtItsLastYear() throws Exception {
        StandInServer.start();
        final FinanceDetailMainActivity page = Screens.launch(FinanceDetailMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FinanceDetailMainActivity.class)
                        .putExtra("secucode", "00700").putExtra("title", "利润表").putExtra("order", "income"));
        final ViewGroup table = (ViewGroup) page.findViewById(R.id.hscrollview);
        // The check needs the scroll view's content wider than the view itself, or there would be
        // nowhere to scroll right.
        assertTrue("the table, wider than the screen", Screens.settleUntil(() -> ((ViewGroup) page.findViewById(R.id.right_lv)).getChildCount() > 1
                && table.getChildAt(0).getWidth() > table.getWidth()));
        // Settling before the scroll lets the first layout finish. Settling after it lets the page
        // react before the arrow's drawable is compared.
        Screens.settle();
        table.scrollTo(table.getChildAt(0).getWidth(), 0);    // as far right as it goes
        Screens.settle();
        // sameAs compares the shown bitmap pixel by pixel with the ic_right_turn mipmap, the
        // drawable this test takes for the arrow's off state.
        assertTrue("the right arrow off", bitmapOf(((android.widget.ImageView) page.findViewById(R.id.iv_right_turn)).getDrawable())
                .sameAs(bitmapOf(ContextCompat.getDrawable(page, R.mipmap.ic_right_turn))));
    }

    private static Bitmap bitmapOf(android.graphics.drawable.Drawable drawable) {
        // Throws ClassCastException if the drawable is not a BitmapDrawable.
        return ((android.graphics.drawable.BitmapDrawable) drawable).getBitmap();
    }

    @Test
    public void theMainIndicatorsAndTheIncomeStatementAgreeOnEveryYear() throws Exception {
        StandInServer.start();
        // Opens the finance page twice, once per order, and collects each page's long amounts in
        // display order.
        java.util.List<String> main = figures("mainindex"), income = figures("income");
        assertEquals("营业收入, year by year", income.subList(0, 4), main.subList(0, 4));
        // figures waits for only twelve amounts, so this subList(12, 16) needs the income page to
        // show at least sixteen, or it throws IndexOutOfBoundsException.
        assertEquals("净利润, year by year", income.subList(12, 16), main.subList(4, 8));
    }

    /** 00939's amounts on its finance page (the 财务 tab's 更多), row by row, a year a column. */
    private static java.util.List<String> figures(String order) throws Exception {
        final FinanceDetailMainActivity page = Screens.launch(FinanceDetailMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FinanceDetailMainActivity.class)
                        .putExtra("secucode", "00939").putExtra("title", order).putExtra("order", order));
        ((ViewPager) page.findViewById(R.id.viewpager_top)).setCurrentItem(1);    // mainindex's own table is its second tab (财务分析)
        // The supplier reads the texts again on each call, so the wait and the return both see the
        // current table. Only texts of ten or more digits count: "1234567890" does, "12.5" and
        // "1,234" do not.
        java.util.function.Supplier<java.util.List<String>> amounts =
                () -> Screens.texts(page).stream().filter(t -> t.matches("\\d{10,}")).collect(java.util.stream.Collectors.toList());
        // Twelve amounts are enough for the main indicators' two four-year rows that the caller
        // compares.
        assertTrue(Screens.settleUntil(() -> amounts.get().size() >= 12));
        return amounts.get();
    }

    @Test
    public void aStockWithoutNewsOfItsOwnShowsNone() throws Exception {
        StandInServer.start();
        final KChartActivity stock = Screens.launch(KChartActivity.class, new Intent(RuntimeEnvironment.getApplication(), KChartActivity.class)
                .putExtra("secucode", "00005").putExtra("SecuType", "mainsecu"));
        Screens.expect(stock.findViewById(R.id.k_tab_bottom), "新闻");
        Screens.clickText(stock.findViewById(R.id.k_tab_bottom), "新闻");
        // Settling after the click lets the news page load before its empty message is looked for.
        Screens.settle();
        Screens.expect(stock.findViewById(R.id.k_viewpager_bottom), "暂无新闻");
    }

    /**
     * Returns the view's on-screen position as {x, y}.
     */
    private static int[] at(View view) {
        int[] xy = new int[2];
        view.getLocationOnScreen(xy);
        return xy;
    }

    /** The pixel columns of the drawn view that show the colour. */
    private static int columnsOf(View view, int color) {
        // Math.max keeps createBitmap from rejecting a zero height. A zero width still makes it
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        int count = 0;
        // Scans column by column and stops at the first matching pixel, so each column counts once
        // and the result runs from 0 to the width.
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                // The match is exact on all four channels, so blended edge pixels of another shade
                // do not count.
                if (bitmap.getPixel(x, y) == color) {
                    count++;
                    break;
                }
            }
        }
        return count;
    }

    /**
     * The tall screen lets the brief page lay out far enough down to show its company profile
     * section and its 更多.
     */
    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    public void theBriefTabsMoreOpensTheCompanyProfile() throws Exception {
        StandInServer.start();
        final KChartActivity stock = Screens.launch(KChartActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), KChartActivity.class)
                        .putExtra("secucode", "00700").putExtra("SecuType", "mainsecu"));
        assertTrue(Screens.shows(Screens.root(stock), "腾讯控股(00700)"));
        Screens.clickText(stock.findViewById(R.id.k_tab_bottom), "简况");
        assertTrue("the company profile section", Screens.shows(Screens.root(stock), "公司简介"));
        final ViewPager pager = (ViewPager) stock.findViewById(R.id.k_viewpager_bottom);
        assertTrue("the brief page in view", Screens.settleUntil(() -> {
            // The pager's smooth scroll moves on in drawn frames, which the test host doesn't draw.
            pager.computeScroll();
            // The pager is at rest on its page when scrollX equals item times width: on item 2 of
            // a pager 1080 pixels wide, that is 2160.
            return pager.getScrollX() == pager.getCurrentItem() * pager.getWidth();
        }));
        assertEquals("a dividend on one line", 1, ((TextView) Screens.find(pager, "~每股派息")).getLineCount());
        // more searches the pager's shown views for the first 更多, by text or by content
        // description.
        View more = more(pager);
        assertTrue("a 更多 shows", more != null);
        TextView title = Screens.find(pager, "公司简介");
        int[] t = new int[2];
        int[] m = new int[2];
        title.getLocationOnScreen(t);
        more.getLocationOnScreen(m);
        // The title's vertical middle must fall strictly between the top and bottom of 更多. A title
        // at 500 with height 40 has its middle at 520, which lies inside a 更多 spanning 505 to 535.
        int middle = t[1] + title.getHeight() / 2;
        assertTrue("the title on its 更多's row", middle > m[1] && middle < m[1] + more.getHeight());
        MarketListsTest.tapOn(more);
        // Passes only if the tap started BriefInCompanyProfileDetailActivity.
        Screens.next(BriefInCompanyProfileDetailActivity.class);
    }

    /** The first shown 更多 under the view, as a text or as a button's description. */
    private static View more(View view) {
        // Hidden or zero-sized views are skipped together with their children.
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
            return null;
        }
        // A view without a content description gives "null" through String.valueOf, which never
        // matches 更多.
        if ("更多".contentEquals(view instanceof TextView ? ((TextView) view).getText() : String.valueOf(view.getContentDescription()))) {
            return view;
        }
        // Depth-first, children in index order, so the first match in that order is returned.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = more(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void everyYearOfTheMainIndicatorsShowsItsGrowthOnEachTab() throws Exception {
        StandInServer.start();
        final MainIndicatorActivity page = Screens.launch(MainIndicatorActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainIndicatorActivity.class).putExtra("secucode", "00700"));
        // A date ending in -12-31 shows that the yearly figures have loaded before any tab is
        // clicked.
        assertTrue("the yearly figures", Screens.settleUntil(() -> Screens.texts(page).stream().anyMatch(t -> t.endsWith("-12-31"))));
        for (int tab : new int[]{R.id.rb_profit, R.id.rb_income, R.id.rb_revenue}) {
            Screens.click(page, tab);
            // Exactly five texts must match on each of the three tabs. "同比增长：-3.45%" matches;
            // "同比增长：12%" does not, since two decimals are required.
            assertTrue("the five years, each with 同比增长 and its figure", Screens.settleUntil(() -> Screens.texts(page).stream()
                    .filter(t -> t.matches("同比增长：-?\\d+\\.\\d\\d%")).count() == 5));
        }
    }
}
