/*
 * Robolectric tests of the watchlist and its groups on MainActivity's quotes tab, run against
 * StandInServer. Each test starts the server, gets a user through Screens.logIn, newUser or
 * newAccount, and may seed stocks or groups through Screens.api. It then drives the search, edit,
 * group and dialog screens. Results are checked on screen and in the lists fetched back from the
 * server with the same access token. The helpers open the group editor, fill its name dialog, and
 * long-press a watchlist row to press one of its dialog buttons.
 */
package com.dalterel.ztc.jobs;

import static com.dalterel.ztc.jobs.Screens.click;
import static com.dalterel.ztc.jobs.Screens.next;
import static com.dalterel.ztc.jobs.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.dalterel.ztc.R;
import com.dalterel.ztc.StandInServer;
import com.dalterel.ztc.activity.EditGroupActivity;
import com.dalterel.ztc.activity.EditStockActivity;
import com.dalterel.ztc.activity.MainActivity;
import com.dalterel.ztc.activity.OtherLoginActivity;
import com.dalterel.ztc.activity.SearchActivity2;
import com.dalterel.ztc.util.ACache;
import com.dalterel.ztc.util.CacheTool;
import com.dalterel.ztc.util.Constant;
import com.dalterel.ztc.util.GroupSystemPop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The watchlist on the quotes tab: add a stock through the search, see it, remove it. */
@RunWith(RobolectricTestRunner.class)
public class WatchlistTest {

    @Test
    public void aStockAddedFromTheSearchShowsInTheWatchlistAndGoesWhenRemoved() throws Exception {
        StandInServer.start();
        final MainActivity main = Screens.start(MainActivity.class);
        // Logging in comes before the quotes tab is opened, so the tab loads a logged-in user's
        // groups.
        Screens.logIn();
        click(main, R.id.rb_tab_quotation);
        assertTrue("the groups show", Screens.shows(Screens.root(main), "全部"));

        click(main, R.id.tv_add_stock);
        SearchActivity2 search = next(SearchActivity2.class);
        type(search, R.id.search_content, "00700");
        final RecyclerView found = (RecyclerView) search.findViewById(R.id.result_listView);
        // The result list is laid out before its children are counted, since the count is of
        // laid-out rows.
        assertTrue("the search finds the stock", StandInServer.idleUntil(() -> Screens.layOut(found).getChildCount() > 0));
        found.getChildAt(0).findViewById(R.id.tv_add).performClick();
        assertTrue("the watchlist shows the added stock", Screens.shows(Screens.root(main), "腾讯控股"));

        // Group id 0 is the same cate_id=0 that the final fetch reads.
        EditStockActivity edit = Screens.launch(EditStockActivity.class, new Intent(main, EditStockActivity.class)
                .putExtra(Constant.GROUP_ID, "0"));
        assertTrue("the edit list shows it", Screens.shows(Screens.root(edit), "腾讯控股"));
        // Select all, delete, then complete sends the removal; the main screen must then drop the
        // stock.
        click(edit, R.id.tv_select_all);
        click(edit, R.id.tv_delete);
        click(edit, R.id.btn_complete);
        assertTrue("the watchlist no longer shows it", StandInServer.idleUntil(() -> !Screens.texts(main).contains("腾讯控股")));
        // The token is read from ACache under access_token_New, the key that holds it after logIn.
        assertFalse("the stand-in no longer holds it", Screens.fetch("/hqstockcollect/getcollectlist.html?cate_id=0&access_token="
                + ACache.get(main).getAsString("access_token_New")).contains("\"00700\""));
    }

    @Test
    public void loggingInFromTheWatchlistShowsTheGroupsAtOnce() throws Exception {
        StandInServer.start();
        String mobile = Screens.newAccount("abc123");
        // The main screen is built directly here, so it starts logged out and shows the login
        // link.
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = app.get();
        click(main, R.id.rb_tab_quotation);
        click(main, R.id.tv_login_stock);
        OtherLoginActivity login = next(OtherLoginActivity.class);
        // The main screen is paused and stopped while the login screen is in front, like a real
        // screen change.
        app.pause().stop();
        type(login, R.id.username, mobile);
        type(login, R.id.password, "abc123");
        click(login, R.id.btn_login);
        assertTrue(StandInServer.idleUntil(login::isFinishing));
        // Coming back through restart and resume must show the groups with no further tap.
        app.restart().resume();
        assertTrue("the groups show", Screens.shows(Screens.root(main), "全部"));
    }

    @Test
    public void aGroupAddedRenamedAndDeletedOnTheEditScreenReachesTheStandIn() throws Exception {
        StandInServer.start();
        String token = Screens.newUser();
        MainActivity main = Screens.start(MainActivity.class);
        click(main, R.id.rb_tab_quotation);
        assertTrue("the groups show", Screens.shows(Screens.root(main), "全部"));
        // Each check re-fetches this group list with the new user's token.
        String groups = "/hqstockcollect/getusercate.html?access_token=" + token;

        // A fresh edit screen is opened for each step, so every 完成 sends one change.
        EditGroupActivity edit = editGroups(main);
        click(edit, R.id.tv_add_group);
        nameInDialog("港股");
        assertTrue("the new group shows", Screens.shows(Screens.root(edit), "港股"));
        click(edit, R.id.btn_complete);
        assertTrue("the stand-in holds it", StandInServer.idleUntil(() -> Screens.fetch(groups).contains("港股")));

        edit = editGroups(main);
        RecyclerView list = (RecyclerView) edit.findViewById(R.id.recyclerView);
        // The second row is the one the test treats as the group added above.
        Screens.layOut(list).getChildAt(1).findViewById(R.id.iv_update).performClick();
        nameInDialog("美股");
        assertTrue("the renamed group shows", Screens.shows(Screens.root(edit), "美股"));
        click(edit, R.id.btn_complete);
        assertTrue("the stand-in renamed it", StandInServer.idleUntil(() -> Screens.fetch(groups).contains("美股")));

        edit = editGroups(main);
        list = (RecyclerView) edit.findViewById(R.id.recyclerView);
        Screens.layOut(list).getChildAt(1).findViewById(R.id.rl_delete).performClick();
        final EditGroupActivity last = edit;
        assertTrue("the deleted group goes", Screens.settleUntil(() -> !Screens.texts(last).contains("美股")));
        click(edit, R.id.btn_complete);
        assertTrue("the stand-in dropped it", StandInServer.idleUntil(() -> !Screens.fetch(groups).contains("美股")));
    }

    @Test
    public void aDeletedGroupStaysGoneWhenCompletingFails() throws Exception {
        StandInServer.start();
        String token = Screens.newUser();
        // 港股 is created on the server before the app starts.
        Screens.api("/hqstockcollect/addoreditcate.html", "cate_name", "港股", "access_token", token);
        MainActivity main = Screens.start(MainActivity.class);
        click(main, R.id.rb_tab_quotation);
        // 港股 is also a market tab's name: the wait is for the groups the edit screen reads
        assertTrue("the groups show", Screens.settleUntil(() -> String.valueOf(CacheTool.getString(main, Constant.GROUPJSON)).contains("港股")));
        EditGroupActivity edit = editGroups(main);
        RecyclerView list = (RecyclerView) edit.findViewById(R.id.recyclerView);
        // The same delete view is clicked twice without a layout in between.
        View delete = Screens.layOut(list).getChildAt(1).findViewById(R.id.rl_delete);
        delete.performClick();
        delete.performClick();    // a double tap: the second lands before the list is laid out again
        assertTrue("the deleted group goes", Screens.settleUntil(() -> !Screens.texts(edit).contains("港股")));
        Screens.api("/user/logout.html", "access_token", token);    // the session ends before 完成
        click(edit, R.id.btn_complete);
        // The loading dialog shown by 完成 is captured so the test can wait for it to close.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue("the request comes back", Screens.settleUntil(() -> !loading.isShowing()));
        // A failed save must leave the edit screen open.
        assertFalse("the screen stays open", edit.isFinishing());
        // The list is laid out again so that rebuilt rows are read.
        Screens.layOut(list);
        assertFalse("the deleted group does not come back", Screens.texts(edit).contains("港股"));
    }

    @Test
    public void aLongPressedStockIsPinnedAndDeletedByAFingerOnTheDialog() throws Exception {
        StandInServer.start();
        String token = Screens.newUser();
        // Two stocks are collected into the default list before the app starts.
        Screens.api("/hqstockcollect/collectstock.html", "secucode", "00700", "access_token", token);
        Screens.api("/hqstockcollect/collectstock.html", "secucode", "00005", "access_token", token);
        MainActivity main = Screens.start(MainActivity.class);
        click(main, R.id.rb_tab_quotation);
        String list = "/hqstockcollect/getcollectlist.html?cate_id=0&access_token=" + token;
        longPress(main, "腾讯控股", R.id.btn_stickTop);
        // 置顶 must place 00700 before 00005 in the server's list.
        assertTrue("置顶 puts it first", StandInServer.idleUntil(() -> Screens.fetch(list).indexOf("\"00700\"") < Screens.fetch(list).indexOf("\"00005\"")));
        longPress(main, "腾讯控股", R.id.btn_del);
        assertTrue("删除 removes it", StandInServer.idleUntil(() -> !Screens.fetch(list).contains("\"00700\"")));
        // The count label must then read one stock of 20.
        assertTrue("the count of the one stock left", Screens.settleUntil(() -> Screens.text(main, R.id.tv_added).equals("(1/20)")));
    }

    @Test
    public void aStockAddedWithTwoGroupsGoesIntoTheGroupTickedOnThePicker() throws Exception {
        StandInServer.start();
        String token = Screens.newUser();
        // The new group's cate_id is read from the first entry of the reply's data array.
        String hk = Screens.api("/hqstockcollect/addoreditcate.html", "cate_name", "港股", "access_token", token)
                .getJSONArray("data").getJSONObject(0).getString("cate_id");
        MainActivity main = Screens.start(MainActivity.class);
        click(main, R.id.rb_tab_quotation);
        click(main, R.id.tv_add_stock);
        SearchActivity2 search = next(SearchActivity2.class);
        type(search, R.id.search_content, "00700");
        final RecyclerView found = (RecyclerView) search.findViewById(R.id.result_listView);
        assertTrue(StandInServer.idleUntil(() -> Screens.layOut(found).getChildCount() > 0));
        found.getChildAt(0).findViewById(R.id.tv_add).performClick();
        assertTrue("选择分组 opens", StandInServer.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof GroupSystemPop));
        Dialog picker = ShadowDialog.getLatestDialog();
        RecyclerView groups = (RecyclerView) picker.findViewById(R.id.recyclerView);
        assertTrue(Screens.settleUntil(() -> groups.getChildCount() == 3));
        // The last row's bottom must equal the list's height, so the picker ends at its last
        // group.
        assertEquals("the list ends at its last group", groups.getChildAt(2).getBottom(), groups.getHeight());
        // The third row is ticked, then the picker's confirm button is tapped; the stock must land
        // in that group's list.
        MarketListsTest.tapOn(groups.getChildAt(2));
        MarketListsTest.tapOn(picker.findViewById(R.id.tv_view_style1));
        assertTrue("the stock is in 港股", StandInServer.idleUntil(() -> Screens.fetch(
                "/hqstockcollect/getcollectlist.html?cate_id=" + hk + "&access_token=" + token).contains("\"00700\"")));
    }

    /** Long-presses the watchlist row that shows the name and taps the dialog's button as a finger does. */
    private static void longPress(MainActivity main, String name, int button) throws Exception {
        // The row is taken as the view under the RecyclerView that holds the named text, so the
        // long press reaches the list item.
        Screens.expect(Screens.root(main), name);
        View row = Screens.find(Screens.root(main), name);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performLongClick();
        Screens.settle();
        // The button is tapped as a finger would, on the latest dialog.
        MarketListsTest.tapOn(ShadowDialog.getLatestDialog().findViewById(button));
    }

    private static EditGroupActivity editGroups(MainActivity main) throws Exception {
        // Tapping the edit icon starts EditGroupActivity, which next() then returns.
        click(main, R.id.iv_edit_group);
        return next(EditGroupActivity.class);
    }

    private static void nameInDialog(String name) {
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_content_style1)).setText(name);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_view_style1));
    }
}
