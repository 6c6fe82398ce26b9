/*
 * Robolectric tests of the HK data centre's lists and the stock pages they open, all on the tall
 * 360×1600dp screen set for the class. setUp starts StandInServer before each test. dataList and
 * history launch pages with the extras their opening screens pass, and Screens.api fetches the
 * answers a page should show. Private helpers compare screen edges (left, top), check line layout
 * (assertOneLine, assertArrowBesideTitle), and scan drawn bitmaps for bar colours and panels
 * (barEnd, barBetween, panelWidth). label reaches by reflection into FundsFlowHZView's highlight
 * renderer to get the view drawn under a held finger.
 */
package com.dalterel.ztc.jobs;

import static com.dalterel.ztc.jobs.Screens.api;
import static com.dalterel.ztc.jobs.Screens.root;
import static com.dalterel.ztc.jobs.Screens.expect;
import static com.dalterel.ztc.jobs.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalterel.ztc.R;
import com.dalterel.ztc.StandInServer;
import com.dalterel.ztc.activity.BrokerListActivity;
import com.dalterel.ztc.bean.ChanceStockBean;
import com.dalterel.ztc.bean.ChartBean;
import com.dalterel.ztc.chance.ui.AHActivity;
import com.dalterel.ztc.chance.ui.AJBActivity;
import com.dalterel.ztc.chance.ui.CMFBActivity;
import com.dalterel.ztc.chance.ui.Chance52Activity;
import com.dalterel.ztc.chance.ui.ChanceYJYLActivity;
import com.dalterel.ztc.chance.ui.ChangesInEquityActivity;
import com.dalterel.ztc.chance.ui.FCHBActivity;
import com.dalterel.ztc.chance.ui.FHPXActivity;
import com.dalterel.ztc.chance.ui.GBHDActivity;
import com.dalterel.ztc.chance.ui.GGTCCBDActivity;
import com.dalterel.ztc.chance.ui.GGTLHBActivity;
import com.dalterel.ztc.chance.ui.HKDataCenterActivity;
import com.dalterel.ztc.chance.ui.KCCDActivity;
import com.dalterel.ztc.chance.ui.QSCGActivity;
import com.dalterel.ztc.chance.ui.RepurchaseActivity;
import com.dalterel.ztc.chance.ui.XGBXActivity;
import com.dalterel.ztc.chance.ui.XWBDActivity;
import com.dalterel.ztc.chance.ui.XWCXActivity;
import com.dalterel.ztc.chance.ui.ZiJinLiuXiangActivity;
import com.dalterel.ztc.chart.render.HighlightRenderer;
import com.dalterel.ztc.chart.weidgt.FundsFlowHZView;
import com.dalterel.ztc.util.IntentConstant;
import com.github.mikephil.charting.charts.PieChart;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

import org.json.JSONObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** A data list of the data centre, its sort reloaded from the stand-in, a stock's page, the seat pie and the charts at full width. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class HkDataPagesTest {

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so each test's launches and api calls find the server started.
        StandInServer.start();
    }

    /** As the data centre's grid opens a list (BigDataContactsSection). */
    static HKDataCenterActivity dataList(String code, String name) {
        // Puts the list's code under IntentConstant.CODE and its title under "titleName".
        return Screens.launch(HKDataCenterActivity.class, new Intent(RuntimeEnvironment.getApplication(), HKDataCenterActivity.class)
                .putExtra(IntentConstant.CODE, code).putExtra("titleName", name));
    }

    @Test
    public void theDividendListSortsByExDateAndOpensTheStocksDividends() throws Exception {
        HKDataCenterActivity list = dataList("data_fhpx", "分红派息");
        // The first rows of the ascending and the descending ExDate order are the dates the list
        // must show before and after the header tap.
        JSONObject first = api("/chance/common.html", "code", "data_fhpx", "order", "a.ExDate asc").getJSONObject("data").getJSONArray("list").getJSONObject(0);
        JSONObject last = api("/chance/common.html", "code", "data_fhpx", "order", "a.ExDate desc").getJSONObject("data").getJSONArray("list").getJSONObject(0);
        expect(root(list), first.getString("ExDate"));

        // A click on the ExDate title switches the list from the first order to the second.
        list.findViewById(R.id.tv_ExDate).performClick();
        expect(root(list), last.getString("ExDate"));

        // Tapping the stock of the descending list's first row must open its dividends, with the
        // same SecuCode passed as "secucode".
        tap(root(list), last.getString("SecuAbbr"));
        FHPXActivity page = Screens.next(FHPXActivity.class);
        assertEquals(last.getString("SecuCode"), page.getIntent().getStringExtra("secucode"));
        expect(root(page), "除净日");
        expect(root(page), api("/datamemo/dividend.html", "secucode", last.getString("SecuCode"))
                .getJSONObject("data").getJSONArray("list").getJSONObject(0).getString("Statement"));
    }

    @Test
    public void aTapOnTheBrokerSearchOpensTheBrokerListOnce() throws Exception {
        HKDataCenterActivity list = dataList("data_qscg", "券商持股");
        View search = list.findViewById(R.id.et_search_content);
        // A full tap: a down and an up at (10, 10), 10 ms apart.
        search.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        search.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 10, 10, 0));
        Screens.next(BrokerListActivity.class);
        // Screens.next has already taken the first broker list, so any further started
        // BrokerListActivity would be a second launch from the same tap.
        Intent again = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue("a second broker list", again == null || !again.getComponent().getClassName().equals(BrokerListActivity.class.getName()));
    }

    @Test
    public void aTermTabReloadsTheDividendsOfThatTerm() throws Exception {
        HKDataCenterActivity list = dataList("data_fhpx", "分红派息");
        final RecyclerView rows = (RecyclerView) list.findViewById(R.id.recyclerView);
        // The number of next week's dividends, as the endpoint counts them, is the row count
        // expected after 下周.
        final int week = api("/chance/common.html", "code", "data_fhpx", "time_desc", "nextweek").getJSONObject("data").getInt("count");
        // Twenty rows is the all-terms first page this test waits for before switching terms.
        assertTrue("a first page of all terms", Screens.settleUntil(() -> rows.getAdapter().getItemCount() == 20));
        tap(root(list), "下周");
        // The wait's result is not asserted, so a wrong count reaches assertEquals and shows both
        // numbers on failure.
        Screens.settleUntil(() -> rows.getAdapter().getItemCount() == week);
        assertEquals("only the week's rows", week, rows.getAdapter().getItemCount());
    }

    @Test
    public void aCapitalFlowTitleSortsByItsColumn() throws Exception {
        ZiJinLiuXiangActivity page = Screens.launch(ZiJinLiuXiangActivity.class, new Intent(RuntimeEnvironment.getApplication(), ZiJinLiuXiangActivity.class)
                .putExtra("titleName", "资金流向"));
        expect(root(page), "5日净流入");
        tap(root(page), "净流入占比");
        // The request log is read back as UTF-8. The sort must appear URL-encoded, with %20 for
        // the space in "NetInValueRatio desc".
        assertTrue("the reload in the tapped title's order", Screens.settleUntil(() -> new String(Files.readAllBytes(StandInServer.log().toPath()),
                StandardCharsets.UTF_8).contains("NetInValueRatio%20desc")));
    }

    @Test
    public void theNewSharesTableKeepsItsTwoColumnsInLine() throws Exception {
        dataList("data_xgbx", "新股表现");
        // The data_xgbx code makes the data centre start XGBXActivity, which Screens.next picks
        // up.
        XGBXActivity table = Screens.next(XGBXActivity.class);
        final RecyclerView left = (RecyclerView) table.findViewById(R.id.recyclerView_left);
        final RecyclerView right = (RecyclerView) table.findViewById(R.id.recyclerView_right);
        // Waiting until every adapter item has a laid-out child makes the row comparison cover the
        // whole table.
        assertTrue(Screens.settleUntil(() -> left.getChildCount() > 0 && left.getChildCount() == left.getAdapter().getItemCount()));
        assertEquals(left.getChildCount(), right.getChildCount());
        for (int i = 0; i < left.getChildCount(); i++) {
            // Row i of both lists must share its top and its height, or the two halves drift
            // apart.
            assertEquals("row " + i + " top", left.getChildAt(i).getTop(), right.getChildAt(i).getTop());
            assertEquals("row " + i + " height", left.getChildAt(i).getHeight(), right.getChildAt(i).getHeight());
        }
    }

    @Test
    public void theSeatPageDrawsItsPie() throws Exception {
        HKDataCenterActivity list = dataList("data_xwcx", "席位查询");
        tap(root(list), "腾讯控股");
        final XWCXActivity page = Screens.next(XWCXActivity.class);
        assertTrue(Screens.settleUntil(() -> page.findViewById(R.id.pieChart) != null
                && ((PieChart) page.findViewById(R.id.pieChart)).getData() != null));
        PieChart pie = (PieChart) page.findViewById(R.id.pieChart);
        // One pie slice per element of the endpoint's pie.list_data.
        assertEquals(api("/zhongbang/getxiweichaxundetail.html", "secucode", "00700").getJSONObject("data").getJSONObject("pie")
                .getJSONArray("list_data").length(), pie.getData().getDataSet().getEntries().size());
        // Ninety percent in integer pixels: a 1080-pixel root needs a pie at least 972 wide.
        assertTrue("the pie spans the screen", pie.getWidth() >= root(page).getWidth() * 9 / 10);
        // A sort title reloads the list; the pie stays as first filled, and its legend names the same slices.
        final java.util.List<String> before = Screens.texts(page), legend = Screens.texts(page.findViewById(R.id.recyclerView_agency));
        Screens.click(page.findViewById(R.id.tv_Shareholding));
        assertTrue("the list re-sorted", Screens.settleUntil(() -> !Screens.texts(page).equals(before)));
        assertEquals("the legend in the pie's order", legend, Screens.texts(page.findViewById(R.id.recyclerView_agency)));
    }

    @Test
    public void theHoldingsChangeAndChipChartsSpanTheScreen() throws Exception {
        dataList("data_ggtccbd", "港股通持仓变动");
        final GGTCCBDActivity holdings = Screens.next(GGTCCBDActivity.class);
        final View flow = holdings.findViewById(R.id.fundsFlowHZView);
        // isShown is true only once the chart and all its ancestors are visible, which happens
        // once its data has come.
        assertTrue("the holdings chart shows with its data", Screens.settleUntil(flow::isShown));
        assertEquals("the holdings chart has the screen's width", root(holdings).getWidth(), flow.getWidth());
        // barBelowZero looks for bar pixels between two thirds and seven eighths of the chart's
        // height.
        assertTrue("a day's net outflow (净流入 below zero) hangs its bar below the middle line", barBelowZero(flow));
        // Only a down is sent, at a third of the width, so the highlight stays drawn as though the
        // finger were still held.
        flow.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, flow.getWidth() / 3f, flow.getHeight() / 2f, 0));
        Bitmap drawn = Bitmap.createBitmap(flow.getWidth(), flow.getHeight(), Bitmap.Config.ARGB_8888);
        flow.draw(new Canvas(drawn));
        assertOneLine((TextView) label(flow).findViewById(R.id.tv_hengzhi));
        // Allows two pixels less than the label's width, for edge pixels that fail the colour
        // test.
        assertTrue("the first label, held left of the middle, stands whole inside the chart", panelWidth(drawn) >= label(flow).getWidth() - 2);

        HKDataCenterActivity list = dataList("data_cmfb", "筹码分布");
        tap(root(list), "腾讯控股");
        CMFBActivity chips = Screens.next(CMFBActivity.class);
        expect(root(chips), "腾讯控股");
        View chart = chips.findViewById(R.id.CMFBView);
        assertEquals("the chip chart has the screen's width", root(chips).getWidth(), chart.getWidth());
        // The chart must be at least half as high as it is wide.
        assertTrue("and room for its bars", chart.getHeight() >= chart.getWidth() / 2);
        // barEnd gives the rightmost red or green pixel, which must pass the chart's middle.
        assertTrue("the largest share's bar reaches across most of the chart", Screens.settleUntil(() -> barEnd(chart) > chart.getWidth() / 2));
    }

    @Test
    public void theTradeTotalAndTheShortTurnoverStayWholeOnOneLine() throws Exception {
        dataList("data_ggtlhb", "港股通龙虎榜");
        GGTLHBActivity lhb = Screens.next(GGTLHBActivity.class);
        expect(root(lhb), "成交总额");
        // The total's value is looked up in the same parent as its 成交总额 caption.
        assertOneLine((TextView) ((View) Screens.find(root(lhb), "成交总额").getParent()).findViewById(R.id.tv_value));
        HKDataCenterActivity positions = dataList("data_kccd", "空仓持单");
        tap(root(positions), "腾讯控股");
        // The tap has started KCCDActivity, but the list page's views are still laid out and are
        // measured before Screens.next moves on.
        assertTrue("the list's 淡仓比例", ((TextView) positions.findViewById(R.id.tv_rate)).length() > 0);
        // Edges are compared as doubles with a tolerance of 2 pixels.
        assertEquals("the name under 名称", left(positions.findViewById(R.id.tv_header_left)), left(positions.findViewById(R.id.tv_SecuAbbr)), 2);
        assertEquals("the ratio under its title", left(positions.findViewById(R.id.tv_header_right)), left(positions.findViewById(R.id.tv_rate)), 2);
        final KCCDActivity shorts = Screens.next(KCCDActivity.class);
        // The short-selling page fills in after launch, so its views are waited for.
        assertTrue(Screens.settleUntil(() -> shorts.findViewById(R.id.tv_ShortSell) != null));
        assertOneLine((TextView) shorts.findViewById(R.id.tv_ShortSell));
        assertTrue("a day's ratio", ((TextView) shorts.findViewById(R.id.tv_ShortSellingAccountingFor)).length() > 0);
        expect(root(shorts), "淡仓金额");
    }

    @Test
    public void theCapitalFlowOutflowsStayOnOneLineWithEachArrowBesideItsTitle() throws Exception {
        ZiJinLiuXiangActivity page = Screens.launch(ZiJinLiuXiangActivity.class, new Intent(RuntimeEnvironment.getApplication(), ZiJinLiuXiangActivity.class)
                .putExtra("titleName", "资金流向"));
        expect(root(page), "5日净流入");
        Screens.click(Screens.find(root(page), "5日净流入"));
        // Waits for a negative amount of ten or more digits, such as "-1234567890", in the rows.
        assertTrue("the ascending sort's outflows", Screens.settleUntil(() -> Screens.rows(root(page)) != null
                && Screens.texts(Screens.rows(root(page))).stream().anyMatch(t -> t.matches("-\\d{10,}"))));
        RecyclerView rows = Screens.rows(root(page));
        for (int i = 0; i < rows.getChildCount(); i++) {
            for (int id : new int[]{R.id.tv_NetInValue, R.id.tv_FiveDateNetInValue}) {
                // Rows lacking these ids are skipped; only the rows that show the amounts are
                // checked.
                if (rows.getChildAt(i).findViewById(id) != null) {
                    assertOneLine((TextView) rows.getChildAt(i).findViewById(id));
                }
            }
        }
        for (String title : new String[]{"净流入", "净流入占比", "5日净流入"}) {
            assertArrowBesideTitle(Screens.find(root(page), title));
        }
    }

    @Test
    public void theSeatTitlesStandOverTheirColumnsAndTheMarketValuesOnOneLine() throws Exception {
        QSCGActivity holdings = Screens.launch(QSCGActivity.class, new Intent(RuntimeEnvironment.getApplication(), QSCGActivity.class)
                .putExtra("secucode", "00700").putExtra("titleName", "券商持股"));
        final RecyclerView rows = (RecyclerView) holdings.findViewById(R.id.recyclerView);
        // row returns null until a row with a market value has been laid out.
        assertTrue(Screens.settleUntil(() -> row(rows) != null));
        assertEquals("持股比例 over the ratios", left(holdings.findViewById(R.id.tv_ShareholdingRatio)), left(row(rows).findViewById(R.id.tv_ShareholdingRatio)), 2);
        assertArrowBesideTitle((TextView) holdings.findViewById(R.id.tv_ShareholdingRatio));
        assertOneLine((TextView) row(rows).findViewById(R.id.tv_MarketValue));
        XWBDActivity changes = Screens.launch(XWBDActivity.class, new Intent(RuntimeEnvironment.getApplication(), XWBDActivity.class)
                .putExtra("secucode", "00700").putExtra("titleName", "席位变动"));
        assertTrue(Screens.settleUntil(() -> changes.findViewById(R.id.tv_ShareholdingRatio) != null));
        // The latest-share column's title must stand within 2 pixels of the ratio under it.
        assertEquals("持股比例 over the ratios", left(changes.findViewById(R.id.tv_latestAboutFor)), left(changes.findViewById(R.id.tv_ShareholdingRatio)), 2);
        FCHBActivity reform = Screens.launch(FCHBActivity.class, new Intent(RuntimeEnvironment.getApplication(), FCHBActivity.class)
                .putExtra("secucode", "00700").putExtra(IntentConstant.CODE, "data_fchb").putExtra("titleName", "分拆合并"));
        // The announcement day is waited for because the page fills in after launch.
        assertTrue(Screens.settleUntil(() -> reform.findViewById(R.id.tv_AnnouncementDay) != null));
        assertOneLine((TextView) reform.findViewById(R.id.tv_AnnouncementDay));
    }

    /** A stock's history page (AH premium, margin ratio) as its tile opens it. */
    static Activity history(Class<? extends Activity> cls, String name) {
        // Every history page in these tests is opened for stock 00939.
        return Screens.launch(cls, new Intent(RuntimeEnvironment.getApplication(), cls).putExtra("secucode", "00939").putExtra("titleName", name));
    }

    @Test
    public void theAhHistoryDrawsItsChartOverTitledColumns() throws Exception {
        Activity page = history(AHActivity.class, "AH溢价");
        expect(root(page), "5日涨幅");
        assertTrue("the premium chart across the page", page.findViewById(R.id.ajbView).isShown()
                && page.findViewById(R.id.ajbView).getWidth() >= root(page).getWidth() * 9 / 10);
        // Row 1 is the one checked, and its rate must stand within 2 pixels of 溢价率.
        assertEquals("溢价率 over the premiums", left(Screens.find(root(page), "溢价率")), left(Screens.rows(root(page)).getChildAt(1).findViewById(R.id.tv_rate)), 2);
    }

    @Test
    public void theMarginHistoryDrawsItsChartAndEachDaysChange() throws Exception {
        Activity page = history(AJBActivity.class, "按揭比例");
        expect(root(page), "涨跌");
        assertTrue("the margin chart", page.findViewById(R.id.ajbView).isShown());
        // The first list item's change must appear, as the same string, in row 1 of the page.
        assertEquals(api("/databasics/stockmarginratiodetail.html", "secucode", "00939").getJSONObject("data").getJSONArray("list")
                .getJSONObject(0).getString("change"), ((TextView) Screens.rows(root(page)).getChildAt(1).findViewById(R.id.tv_change)).getText().toString());
    }

    @Test
    public void theViewStockLinkStandsAboveTheSeatTitles() throws Exception {
        XWBDActivity page = Screens.launch(XWBDActivity.class, new Intent(RuntimeEnvironment.getApplication(), XWBDActivity.class)
                .putExtra("secucode", "00700").putExtra("titleName", "席位变动"));
        // A zero height would mean the titles are not laid out yet, and their top would mean
        // nothing.
        assertTrue(Screens.settleUntil(() -> page.findViewById(R.id.tv_Bd).getHeight() > 0));
        assertTrue("查看个股 above the titles", top(page.findViewById(R.id.tv_view_stock)) < top(page.findViewById(R.id.tv_Bd)));
    }

    @Test
    public void theSeatLegendNamesEachStayOnOneLine() throws Exception {
        final XWCXActivity page = Screens.launch(XWCXActivity.class, new Intent(RuntimeEnvironment.getApplication(), XWCXActivity.class)
                .putExtra("secucode", "00700").putExtra("titleName", "席位查询"));
        // the legend stands in the list's header, laid out with the list's first rows
        assertTrue(Screens.settleUntil(() -> page.findViewById(R.id.recyclerView_agency) != null
                && ((RecyclerView) page.findViewById(R.id.recyclerView_agency)).getChildCount() > 0));
        final RecyclerView legend = (RecyclerView) page.findViewById(R.id.recyclerView_agency);
        for (int i = 0; i < legend.getChildCount(); i++) {
            // Each laid-out legend row must show its broker name whole on one line, with the
            // colour flag to its left.
            assertOneLine((TextView) legend.getChildAt(i).findViewById(R.id.tv_brokerName));
            assertTrue("the colour before its name", legend.getChildAt(i).findViewById(R.id.tv_flag).getLeft()
                    < legend.getChildAt(i).findViewById(R.id.tv_brokerName).getLeft());
        }
    }

    @Test
    public void theShareTablesTitleEachColumnAndTheirBackToTopButtonFloats() throws Exception {
        for (Class<? extends Activity> cls : java.util.Arrays.asList(GBHDActivity.class, RepurchaseActivity.class, ChangesInEquityActivity.class)) {
            // The class's simple name serves as each page's title.
            Activity page = history(cls, cls.getSimpleName());
            assertTitledColumns(page, (ViewGroup) ((ViewGroup) page.findViewById(R.id.scrollView_title)).getChildAt(0));
            View rows = page.findViewById(R.id.recyclerView_right);
            int listTop = top(rows);
            // Showing the button and settling is enough to move the list if the button takes
            // layout space, which the equal tops rule out.
            page.findViewById(R.id.floatingButton).setVisibility(View.VISIBLE);
            Screens.settle();
            assertEquals("the back-to-top button leaves the list in place", listTop, top(rows));
        }
    }

    @Test
    public void aRepurchaseReloadRedrawsTheChartWithItsNewData() throws Exception {
        final RepurchaseActivity page = (RepurchaseActivity) history(RepurchaseActivity.class, "回购");
        final View chart = page.findViewById(R.id.tv_Buyback);
        // Bars are looked for below the chart's top fifth, the title band that holds the legend's swatch.
        assertTrue("the buyback bars", Screens.settleUntil(() -> chart.getWidth() > 0 && barBetween(chart, chart.getHeight() / 5, chart.getHeight())));
        // A reload with only line values (30, 31, 32), an axis maximum of 10, no x labels and no
        // rows. Nothing in it sets a bar.
        ChartBean none = new ChartBean();
        none.setLeft_y_max(10);
        none.setList(new ArrayList<>());
        for (int i = 0; i < 3; i++) {
            ChartBean.ListBean day = new ChartBean.ListBean();
            day.setLine(30 + i);
            none.getList().add(day);
        }
        none.setxLabelList(new ArrayList<>());
        ChanceStockBean reload = new ChanceStockBean();
        reload.setChartBean(none);
        reload.setList(new ArrayList<>());
        // successResult is called directly with the bean, without a request, and the chart must
        // redraw from it.
        page.successResult(reload);
        Screens.settle();
        // The same band below the top fifth as before must now hold no bar pixel.
        assertTrue("no buyback, no bar", !barBetween(chart, chart.getHeight() / 5, chart.getHeight()));
    }

    @Test
    public void theNewSharesFiftyTwoWeekAndResultsTablesTitleEachColumn() throws Exception {
        dataList("data_xgbx", "新股表现");
        Activity page = Screens.next(XGBXActivity.class);
        assertTitledColumns(page, (ViewGroup) ((ViewGroup) page.findViewById(R.id.scrollView_title)).getChildAt(0));
        dataList("data_wsezzgzd", "52周新高新低");
        page = Screens.next(Chance52Activity.class);
        assertTitledColumns(page, (ViewGroup) ((ViewGroup) page.findViewById(R.id.scrollView_title)).getChildAt(0));
        dataList("data_yjyl", "业绩预告");
        page = Screens.next(ChanceYJYLActivity.class);
        // The results forecast keeps its titles in ll_scrollViewTitle_post rather than in
        // scrollView_title's first child.
        assertTitledColumns(page, (ViewGroup) page.findViewById(R.id.ll_scrollViewTitle_post));
    }

    /** Each right-hand column of the first row stands under its title, also scrolled right. */
    private static void assertTitledColumns(Activity page, ViewGroup titles) throws Exception {
        final RecyclerView rows = (RecyclerView) page.findViewById(R.id.recyclerView_right);
        assertTrue(Screens.settleUntil(() -> rows.getChildCount() > 0));
        ViewGroup row = (ViewGroup) rows.getChildAt(0);
        // Checked at scroll 0 and at 400 pixels, so titles that stay put while the content scrolls
        // would fail the second pass.
        for (int x : new int[]{0, 400}) {
            page.findViewById(R.id.scrollView_content).scrollTo(x, 0);
            Screens.settle();
            for (int i = 0; i < row.getChildCount(); i++) {
                // Each child of the first row must stand within 2 pixels of the title at the same
                // index.
                assertEquals(page.getClass().getSimpleName() + " column " + i + "'s title", left(row.getChildAt(i)), left(titles.getChildAt(i)), 2);
            }
        }
    }

    private static int top(View view) {
        int[] xy = new int[2];
        view.getLocationOnScreen(xy);
        return xy[1];
    }

    /** The first list row with a market value. */
    private static View row(RecyclerView rows) {
        // Rows without tv_MarketValue are passed over. Null means no such row is laid out yet.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (rows.getChildAt(i).findViewById(R.id.tv_MarketValue) != null) {
                return rows.getChildAt(i);
            }
        }
        return null;
    }

    private static void assertArrowBesideTitle(TextView title) {
        // The arrow lies inside the compound padding, so the first line's text must fill the width
        // between the paddings, within 2 pixels. A 200-pixel title with paddings of 10 and 30
        // needs a line at least 158 wide.
        assertTrue(title.getText() + "'s arrow beside it", title.getLayout().getLineWidth(0) + 2
                >= title.getWidth() - title.getCompoundPaddingLeft() - title.getCompoundPaddingRight());
    }

    private static int left(View view) {
        int[] xy = new int[2];
        view.getLocationOnScreen(xy);
        return xy[0];
    }

    private static void assertOneLine(TextView number) {
        // Both one line and no ellipsis are required, since one line alone could still hide a
        // cut-off ending. getLayout is null before layout, and this then throws.
        assertTrue(number.getText() + " whole on one line", number.getLineCount() == 1 && number.getLayout().getEllipsisCount(0) == 0);
    }

    /** The right end of the chip chart's red and green bars, as drawn. */
    private static int barEnd(View chart) {
        // Every pixel is scanned. The end is 0 when no pixel matches.
        Bitmap bitmap = Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888);
        chart.draw(new Canvas(bitmap));
        int end = 0;
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                int p = bitmap.getPixel(x, y), r = Color.red(p), g = Color.green(p);
                // A match is non-transparent with blue under 100, and either reddish (red over
                // 150, green under 100) or greenish (green over 120, red under 100).
                if (Color.alpha(p) > 0 && Color.blue(p) < 100 && (r > 150 && g < 100 || g > 120 && r < 100)) {
                    end = Math.max(end, x);
                }
            }
        }
        return end;
    }

    @Test
    public void aTappedSeatSliceShowsItsShareInTheMiddle() throws Exception {
        final XWCXActivity page = Screens.launch(XWCXActivity.class, new Intent(RuntimeEnvironment.getApplication(), XWCXActivity.class)
                .putExtra("secucode", "00700").putExtra("titleName", "席位查询"));
        assertTrue(Screens.settleUntil(() -> page.findViewById(R.id.pieChart) != null
                && ((PieChart) page.findViewById(R.id.pieChart)).getData() != null && page.findViewById(R.id.pieChart).getWidth() > 0));
        final PieChart pie = (PieChart) page.findViewById(R.id.pieChart);
        // The tap lands two pixels right of the pie's centre, with a down and an up 10 ms apart.
        float x = pie.getWidth() / 2f + 2, y = pie.getHeight() / 2f;
        pie.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        pie.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        TextView centre = (TextView) page.findViewById(R.id.tv_centerText);
        assertEquals(View.VISIBLE, centre.getVisibility());
        // The centre text must be visible and must end in a percent sign.
        assertTrue(centre.getText().toString(), centre.getText().toString().endsWith("%"));
    }

    @Test
    public void aSeatChangeTitleAsksForTheSeatsInItsOrder() throws Exception {
        XWBDActivity page = Screens.launch(XWBDActivity.class, new Intent(RuntimeEnvironment.getApplication(), XWBDActivity.class)
                .putExtra("secucode", "00700").putExtra("titleName", "席位变动"));
        expect(root(page), api("/zhongbang/getxiweibiandongdetail.html", "secucode", "00700").getJSONObject("data")
                .getJSONArray("list").getJSONObject(0).getString("SecuAbbr"));
        // A click on the 变动 title must make the list reload in ascending Bd order.
        Screens.click(page, R.id.tv_Bd);
        final String least = api("/zhongbang/getxiweibiandongdetail.html", "secucode", "00700", "order", "Bd asc").getJSONObject("data")
                .getJSONArray("list").getJSONObject(0).getString("SecuAbbr");
        final RecyclerView seats = (RecyclerView) page.findViewById(R.id.recyclerView_left);
        // The first text of the first left-hand row must equal the name the endpoint lists first
        // for "Bd asc".
        assertTrue("the reload in the title's order, least change first", Screens.settleUntil(() -> seats.getChildCount() > 0
                && least.equals(Screens.texts(seats.getChildAt(0)).get(0))));
    }

    /** The label a finger held on the chart draws over it. */
    private static View label(View chart) throws Exception {
        // Reflection throws NoSuchFieldException if either field is missing. Both are made
        // accessible because they are read from outside their classes.
        Field renderer = FundsFlowHZView.class.getDeclaredField("highlightRenderer"), view = HighlightRenderer.class.getDeclaredField("highlightView");
        renderer.setAccessible(true);
        view.setAccessible(true);
        return (View) view.get(renderer.get(chart));
    }

    /** The widest run in a row of the label's translucent white panel, as the chart drew it. */
    private static int panelWidth(Bitmap drawn) {
        // Counts each matching pixel in a row, whether or not the pixels touch, and keeps the
        // largest count over all rows.
        int widest = 0;
        for (int y = 0; y < drawn.getHeight(); y++) {
            int n = 0;
            for (int x = 0; x < drawn.getWidth(); x++) {
                int c = drawn.getPixel(x, y);
                // A match has alpha exactly 0xE6 and red, green and blue each above 0xF0.
                n += Color.alpha(c) == 0xE6 && Color.red(c) > 0xF0 && Color.green(c) > 0xF0 && Color.blue(c) > 0xF0 ? 1 : 0;
            }
            widest = Math.max(widest, n);
        }
        return widest;
    }

    /** Whether the holdings chart draws a bar in its lower third, below its zero line (halfway down). */
    private static boolean barBelowZero(View chart) {
        // Integer fractions of the height: a chart 300 pixels high is searched from row 200 up to,
        // but not including, row 262.
        return barBetween(chart, chart.getHeight() * 2 / 3, chart.getHeight() * 7 / 8);
    }

    /** Whether the chart draws a bar (#6CA2DF) between the two heights. */
    private static boolean barBetween(View chart, int top, int bottom) {
        Bitmap bitmap = Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888);
        chart.draw(new Canvas(bitmap));
        // Rows run from top up to bottom, excluding bottom, and the search returns at the first
        // pixel that exactly equals the colour.
        for (int y = top; y < bottom; y++) {
            for (int x = 0; x < chart.getWidth(); x++) {
                if (bitmap.getPixel(x, y) == Color.parseColor("#6CA2DF")) {
                    return true;
                }
            }
        }
        return false;
    }
}
