/*
 * Checks LuYanActivity under Robolectric against the server StandInServer starts: a roadshow's
 * title and explanation, a chat-room text that shows up live, rows of the 路演 channel opening their
 * roadshows, and an unknown id leaving the page empty. Each test starts StandInServer first, then
 * drives screens through Screens, whose waits idle the main looper until a condition holds. Every
 * test runs on a 360dp by 1600dp screen, so the size and position checks read real laid-out views.
 */
package com.dalterel.ztc.jobs;

import static com.dalterel.ztc.jobs.Screens.expect;
import static com.dalterel.ztc.jobs.Screens.root;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.dalterel.ztc.R;
import com.dalterel.ztc.StandInServer;
import com.dalterel.ztc.activity.MainActivity;
import com.dalterel.ztc.luyan.LuYanActivity;
import com.dalterel.ztc.util.IntentConstant;

import cn.jpush.im.android.api.JMessageClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** A roadshow's page, its explanation, and a message of its chat room shown live. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class RoadshowTest {

    @Test
    public void theRoadshowShowsItsDetailsAndTheChatRoomsMessages() throws Exception {
        // Started before the activity, so the page's requests for roadshow 700 have a server to
        // answer them.
        StandInServer.start();
        // as InformationTabFragment opens a roadshow
        LuYanActivity page = Screens.launch(LuYanActivity.class, new Intent(RuntimeEnvironment.getApplication(), LuYanActivity.class)
                .putExtra(IntentConstant.ROADSHOW_ID, "700"));
        // expect idles until a visible text view shows exactly this text, and otherwise fails,
        // listing the shown texts and the server's last six requests.
        expect(root(page), "星河科技招股路演");
        expect(root(page), "公司管理层介绍业务及募资用途，并回答投资者提问。");
        // The pager's top must equal the tab strip's bottom, so there is no gap and no overlap
        // between them.
        assertEquals("the tabs stand right above their pages", page.findViewById(R.id.viewPager).getTop(), page.findViewById(R.id.tabLayout).getBottom());

        // Posts as guest1 into chat room 700, the same number as the roadshow id, so the text
        // lands in the room the page shows.
        JMessageClient.sendChatRoomText(700, "guest1", "请问募资用途？");
        expect(root(page), "请问募资用途？");
        RecyclerView room = Screens.rows(root(page));
        // More than three quarters of the list's width: for a list 360 wide, the content view must
        // be wider than 270.
        assertTrue("a message has the row's width", room.getChildAt(0).findViewById(R.id.tv_content).getWidth() > room.getWidth() * 3 / 4);
    }

    @Test
    public void aRowOfTheRoadshowChannelOpensItsRoadshow() throws Exception {
        StandInServer.start();
        MainActivity main = Screens.start(MainActivity.class);
        TabLayout tabs = (TabLayout) main.findViewById(R.id.tabLayout);
        // The channel tabs come from the server, so the tab titled 路演 is awaited before it is
        // looked up by index.
        assertTrue(StandInServer.idleUntil(() -> ChannelsFeedsTest.titles(tabs).contains("路演")));
        tabs.getTabAt(ChannelsFeedsTest.titles(tabs).indexOf("路演")).select();
        // tap clicks the title's RecyclerView row when that row has a click listener, and
        // otherwise clicks the text view itself.
        Screens.tap(root(main), "星河科技招股路演");
        // next drains the started activities until one is for LuYanActivity; its id extra shows
        // which row started it.
        assertEquals("700", Screens.next(LuYanActivity.class).getIntent().getStringExtra(IntentConstant.ROADSHOW_ID));
        Screens.tap(root(main), "海湾医药招股路演");
        assertEquals("701", Screens.next(LuYanActivity.class).getIntent().getStringExtra(IntentConstant.ROADSHOW_ID));
    }

    @Test
    public void anUnknownRoadshowShowsNothingAndJoinsNoRoom() throws Exception {
        StandInServer.start();
        final LuYanActivity page = Screens.launch(LuYanActivity.class, new Intent(RuntimeEnvironment.getApplication(), LuYanActivity.class)
                .putExtra(IntentConstant.ROADSHOW_ID, "799"));
        // Waits until the server's log records the request for roadshow 799, so the page has asked
        // before anything is checked.
        assertTrue(Screens.settleUntil(() -> new String(Files.readAllBytes(StandInServer.log().toPath()), StandardCharsets.UTF_8)
                .contains("roadshow_id=799")));
        // Then 1.5 s of wall clock lets that answer come back and be handled.
        Screens.settle();
        assertNull("no pages, no chat room", ((ViewPager) page.findViewById(R.id.viewPager)).getAdapter());
        assertEquals("", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
    }
}
