/*
 * Runs MainActivity's mine tab first as a guest, then after an account is made, logged in and
 * given collections through StandInServer's API. It checks the header, the unread-message dot and
 * the batch delete in CollectionActivity. The second test seeds reading history, messages and
 * feedback, then checks FootPrintsActivity, InformationPromptListActivity and
 * FeedBackHostoryActivity. setUp starts the server before each test. rows lays a RecyclerView out
 * at a fixed size so that child counts and bounds exist, and it is called inside the waits so
 * every check sees a fresh layout.
 */
package com.dalterel.ztc.jobs;

import static com.dalterel.ztc.jobs.Screens.api;
import static com.dalterel.ztc.jobs.Screens.click;
import static com.dalterel.ztc.jobs.Screens.next;
import static com.dalterel.ztc.jobs.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalterel.ztc.R;
import com.dalterel.ztc.StandInServer;
import com.dalterel.ztc.activity.CollectionActivity;
import com.dalterel.ztc.activity.FeedBackActivity;
import com.dalterel.ztc.activity.FeedBackHostoryActivity;
import com.dalterel.ztc.activity.FootPrintsActivity;
import com.dalterel.ztc.activity.InformationPromptListActivity;
import com.dalterel.ztc.activity.MainActivity;
import com.dalterel.ztc.util.ACache;
import com.dalterel.ztc.util.CanClearCacheTool;
import com.dalterel.ztc.util.Constant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The mine tab's header follows the login; collected articles are cancelled all at once. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    /**
     * Title of an article the footprints list must contain after the reads through the API.
     */
    private static final String TITLE = "长和公布季度业绩，收入按年增长25%";

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
    }

    /** Lays the list out and returns its rows. */
    static int rows(RecyclerView list) {
        // Measures at exactly 480 by 1600 px and lays out in that box; the returned count is the
        // children laid out there, not the adapter's item count, so a long list counts only the
        // rows that fit.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        return list.getChildCount();
    }

    @Test
    public void theHeaderShowsTheUserAndAllCollectedArticlesAreCancelled() throws Exception {
        // Stores a read-time record before MainActivity is built; the guest view that follows is
        // expected to show the unread dot beside 消息提醒.
        CanClearCacheTool.setString(RuntimeEnvironment.getApplication(), Constant.InformationPrompt_TimeJson, "{\"system_time\":\"1000\"}");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        final MainActivity main = controller.get();
        click(main, R.id.rl_tab_mine);
        assertTrue(StandInServer.idleUntil(() -> main.findViewById(R.id.tv_noLoginPrompt) != null
                && main.findViewById(R.id.tv_noLoginPrompt).isShown()));
        assertEquals(View.GONE, main.findViewById(R.id.tv_nickname).getVisibility());
        final View item = main.findViewById(R.id.rl_information_set);
        // The dot is looked up through the item's parent, as it sits beside the item and not
        // inside it.
        final View dot = ((View) item.getParent()).findViewById(R.id.tv_information_prompt);
        assertTrue("unread messages", StandInServer.idleUntil(dot::isShown));
        // Equal right edges put the dot at the item's right.
        assertEquals("a dot at the top right of 消息提醒", item.getRight(), dot.getRight());

        String mobile = Screens.newAccount("first1");
        String token = Screens.logIn(mobile, "first1");
        api("/contentcollect/collectcontent.html", "access_token", token, "content_id", "100");
        api("/contentcollect/collectcontent.html", "access_token", token, "content_id", "101");
        api("/contentspecialcollect/collectspecial.html", "access_token", token, "special_id", "1");
        // Pausing and resuming the activity is what lets the tab pick up the login made through
        // the API; the asserts that follow expect the nickname and no guest prompt.
        controller.pause().resume();
        // The nickname is 用户 followed by the mobile from index 7 on; for an 11-character mobile
        // that is its last four characters.
        StandInServer.idleUntil(() -> ("用户" + mobile.substring(7)).equals(text(main, R.id.tv_nickname)));
        assertEquals("用户" + mobile.substring(7), text(main, R.id.tv_nickname));
        assertEquals(View.GONE, main.findViewById(R.id.tv_noLoginPrompt).getVisibility());

        click(main, R.id.tv_collection);
        final CollectionActivity collection = next(CollectionActivity.class);
        final RecyclerView list = (RecyclerView) collection.findViewById(R.id.rlv);
        // Waits for more than two laid-out children, as both collected articles must be listed
        // before the menu is opened.
        assertTrue(StandInServer.idleUntil(() -> rows(list) > 2));
        assertFalse("全选 waits for batch mode", collection.findViewById(R.id.tv_select_all).isShown());
        // A long press on the first row opens the menu dialog, which is read back as the latest
        // dialog.
        list.getChildAt(0).performLongClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        RecyclerView items = (RecyclerView) menu.findViewById(R.id.recyclerView);
        Screens.settleUntil(() -> items.getChildCount() == 2);
        // The second item's bottom must equal the list's height, so no empty space follows the two
        // items.
        assertEquals("the menu's panel ends under its two items", items.getChildAt(1).getBottom(), items.getHeight());
        // Lays the menu list out again before its second item is clicked; after that click, 全选 and
        // 删除 act on the whole collection.
        rows(items);
        items.getChildAt(1).performClick();
        Screens.clickText(collection, "全选");
        Screens.clickText(collection, "删除");
        // The latest dialog at this point is the delete confirmation, and tv_continue confirms it.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_continue).performClick();
        // The server's count is read with the token the app holds under access_token_New and must
        // reach 0, so every collected article was deleted, not only the visible rows.
        assertTrue(StandInServer.idleUntil(() -> api("/contentcollect/getusercollectcontentlist.html", "access_token",
                ACache.get(RuntimeEnvironment.getApplication()).getAsString("access_token_New")).getJSONObject("data").getInt("count") == 0));
        assertTrue(StandInServer.idleUntil(() -> collection.findViewById(R.id.tv_noData).isShown()));

        // the topics tab lists the collected topic
        ((ViewPager) collection.findViewById(R.id.viewpager_common)).setCurrentItem(1);
        // The topics page is taken as the pager's second child, and its list must lay out more
        // than one row.
        assertTrue(StandInServer.idleUntil(() -> {
            View page = ((ViewPager) collection.findViewById(R.id.viewpager_common)).getChildAt(1);
            return page != null && rows((RecyclerView) page.findViewById(R.id.rlv)) > 1;
        }));
    }

    @Test
    public void theFootprintsTheMessagesAndTheFeedbackHistoryList() throws Exception {
        // Reading articles through the API with this token builds the history in order: 105, then
        // 100, then 105 again.
        String token = Screens.logIn(Screens.newAccount("first1"), "first1");
        api("/content/getcontentdetail.html", "access_token", token, "content_id", "105");   // published a day ago
        api("/content/getcontentdetail.html", "access_token", token, "content_id", "100");
        api("/content/getcontentdetail.html", "access_token", token, "content_id", "105");   // read again: back on top
        final FootPrintsActivity footprints = Screens.start(FootPrintsActivity.class);
        final RecyclerView read = (RecyclerView) footprints.findViewById(R.id.haoRecyclerView);
        assertTrue(StandInServer.idleUntil(() -> SettingsTest.row(read, R.id.tv_title, TITLE) != null && rows(read) > 1));
        // A zero top decoration on the second row means only the first row carries a day heading,
        // so both reads fall under one day.
        assertEquals("both read today: one day's heading over the two", 0, read.getLayoutManager().getTopDecorationHeight(read.getChildAt(1)));
        assertEquals("美团, read again, comes first", read.getChildAt(0), SettingsTest.row(read, R.id.tv_title, "美团派发中期股息，息率约27厘"));

        final InformationPromptListActivity messages = Screens.launch(InformationPromptListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InformationPromptListActivity.class)
                        .putExtra("titleName", "资讯").putExtra("type", "1"));
        final RecyclerView list = (RecyclerView) messages.findViewById(R.id.recyclerView);
        assertTrue(StandInServer.idleUntil(() -> rows(list) > 1));
        // The newest message's create_time is read from the first entry of the server's message
        // list.
        String newest = api("/msgpush/messagecenter.html").getJSONObject("data").getJSONArray("list").getJSONObject(0).getString("create_time");
        // The stored JSON must map key 1, the type this list was opened with, to that create_time.
        assertTrue("the newest message counts as read", CanClearCacheTool.getString(messages, Constant.InformationPrompt_TimeJson)
                .contains("\"1\":\"" + newest + "\""));

        FeedBackActivity feedback = Screens.start(FeedBackActivity.class);
        Screens.type(feedback, R.id.et_feedback, "字太小");
        click(feedback, R.id.btn_submit);
        // The right title button opens the feedback history, where the text just submitted must
        // appear in a content_right cell.
        click(feedback, R.id.baselayout_tv_right_title);
        FeedBackHostoryActivity history = next(FeedBackHostoryActivity.class);
        assertTrue(StandInServer.idleUntil(() -> SettingsTest.row((RecyclerView) history.findViewById(R.id.recyclerView),
                R.id.content_right, "字太小") != null));
    }
}
