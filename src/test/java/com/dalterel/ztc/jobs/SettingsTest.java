/*
 * Exercises the settings screens against StandInServer with a fresh account per test: switching
 * the script, toggling push switches, clearing the cache, logging out, and picking a meeting
 * remind time. item opens SettingItemActivity on the list chosen by setType. row finds a list row
 * by the text of one of its views, and isOpen reads a push tag's state back from the server. A
 * script change restarts the app through SplashActivity, so each such change is followed by next
 * before the next screen is started.
 */
package com.dalterel.ztc.jobs;

import static com.dalterel.ztc.jobs.Screens.api;
import static com.dalterel.ztc.jobs.Screens.click;
import static com.dalterel.ztc.jobs.Screens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dalterel.ztc.BaseApplication;
import com.dalterel.ztc.R;
import com.dalterel.ztc.StandInServer;
import com.dalterel.ztc.activity.MeetingTagsListActivity;
import com.dalterel.ztc.activity.SettingItemActivity;
import com.dalterel.ztc.activity.SettingsActivity;
import com.dalterel.ztc.activity.SplashActivity;
import com.dalterel.ztc.util.ACache;
import com.dalterel.ztc.util.CacheTool;
import com.dalterel.ztc.util.Constant;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cn.jpush.android.api.JPushInterface;

/** Settings: the script, the push switches and the meeting remind time, clearing the cache and logging out. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        // A new account per test, so no push or remind setting kept on the server carries over
        // from another test.
        Screens.logIn(Screens.newAccount("first1"), "first1");
    }

    /**
     * The setType extra picks which list SettingItemActivity shows, such as "FontSet" or
     * "pushSet".
     */
    static SettingItemActivity item(String setType) {
        return Screens.launch(SettingItemActivity.class, new Intent(RuntimeEnvironment.getApplication(), SettingItemActivity.class)
                .putExtra("setType", setType));
    }

    /** The laid-out row of the list whose text view (id) shows the text, or null. */
    static View row(RecyclerView list, int id, String text) {
        MineTabTest.rows(list);
        // Only the children currently attached are scanned, so a row that is not laid out yields
        // null, just like a missing text.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = (TextView) list.getChildAt(i).findViewById(id);
            if (name != null && text.equals(name.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Returns the server's isOpen string for the tag, found by walking every group's list, or null
     * when no group holds the tag.
     */
    static String isOpen(String tag) throws Exception {
        JSONArray groups = api("/msgpush/settags.html", "registrationId",
                JPushInterface.getRegistrationID(RuntimeEnvironment.getApplication())).getJSONObject("data").getJSONArray("tags");
        for (int i = 0; i < groups.length(); i++) {
            JSONArray tags = groups.getJSONObject(i).getJSONArray("list");
            for (int j = 0; j < tags.length(); j++) {
                JSONObject t = tags.getJSONObject(j);
                if (tag.equals(t.getString("tag"))) {
                    return t.getString("isOpen");
                }
            }
        }
        return null;
    }

    /** The height on the screen of the view's middle. */
    private static int middle(View view) {
        int[] xy = new int[2];
        view.getLocationOnScreen(xy);
        // The top of the view on screen plus half its height: a view at y 100 that is 40 high
        // gives 120.
        return xy[1] + view.getHeight() / 2;
    }

    @Test
    public void theUserSetsScriptAndPushClearsTheCacheAndLogsOut() throws Exception {
        SettingItemActivity font = item("FontSet");
        RecyclerView fonts = (RecyclerView) font.findViewById(R.id.recyclerView);
        row(fonts, R.id.item_changeSet, font.getString(R.string.traditionalChinese)).performClick();
        // The right-hand title button confirms the chosen script.
        click(font, R.id.tv_right_name);
        assertTrue(BaseApplication.getInstance().isTraditional());
        // Changing the script restarts the app through SplashActivity, so that start is consumed
        // before the next screen opens.
        next(SplashActivity.class);

        SettingItemActivity push = item("pushSet");
        final RecyclerView switches = (RecyclerView) push.findViewById(R.id.recyclerView);
        // the server's texts come in the traditional script now
        assertTrue(StandInServer.idleUntil(() -> row(switches, R.id.tv_itemName, "快訊") != null));
        row(switches, R.id.tv_itemName, "快訊").findViewById(R.id.tg_item).performClick();
        // The flash-news switch is kept on the server; "0" there means it was turned off.
        assertTrue(StandInServer.idleUntil(() -> "0".equals(isOpen("news_flash"))));
        row(switches, R.id.tv_itemName, "聲音").findViewById(R.id.tg_item).performClick();
        // The sound switch is kept locally; the default of true makes false prove that the click
        // wrote it.
        assertFalse(CacheTool.getBoolean(push, Constant.SOUND, true));

        // Seeds a cache entry, so clearing the cache can be seen to remove it.
        ACache.get(push).put("feedBackCache", "[\"慢\"]");
        final SettingsActivity settings = Screens.start(SettingsActivity.class);
        click(settings, R.id.clearCache);
        assertNotNull("the dialog draws its panel", ShadowDialog.getLatestDialog().findViewById(R.id.root_view).getBackground());
        // The dialog's right button confirms the clearing.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        assertNull(ACache.get(settings).getAsString("feedBackCache"));

        // The two middles may differ by at most 1 pixel.
        assertEquals("the script switch on its label's row", middle(settings.findViewById(R.id.tv_font)), middle(settings.findViewById(R.id.tb_changFont)), 1);
        click(settings, R.id.tb_changFont);
        assertFalse(BaseApplication.getInstance().isTraditional());
        next(SplashActivity.class);

        final SettingsActivity again = Screens.start(SettingsActivity.class);
        assertEquals(View.VISIBLE, again.findViewById(R.id.login_out).getVisibility());
        click(again, R.id.login_out);
        assertTrue(StandInServer.idleUntil(again::isFinishing));
        // The server answers token_invalid for whatever token the cache still holds, so the login
        // ended on the server too.
        assertEquals("token_invalid", api("/user/getuserinfo.html", "access_token",
                ACache.get(again).getAsString("access_token_New")).getString("status"));
    }

    @Test
    public void aMeetingRemindTimeIsPickedAndKept() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        SettingItemActivity push = item("pushSet");
        final RecyclerView switches = (RecyclerView) push.findViewById(R.id.recyclerView);
        assertTrue(StandInServer.idleUntil(() -> row(switches, R.id.tv_itemName, "会议提醒") != null));
        row(switches, R.id.tv_itemName, "会议提醒").performClick();
        MeetingTagsListActivity times = next(MeetingTagsListActivity.class);
        Screens.tap(Screens.root(times), "提前30分钟提醒");
        // The picker was started for a result, which Robolectric does not carry back by itself, so
        // the picker's result code and intent are handed to the push page.
        shadowOf(push).receiveResult(shadowOf(push).getNextStartedActivityForResult().intent,
                shadowOf(times).getResultCode(), shadowOf(times).getResultIntent());
        assertTrue(StandInServer.idleUntil(() -> row(switches, R.id.tv_meeting_options, "提前30分钟提醒") != null));

        final RecyclerView again = (RecyclerView) item("pushSet").findViewById(R.id.recyclerView);
        // A freshly opened push page reads the choice from the server, not from the first page's
        // state.
        assertTrue("the server keeps it", StandInServer.idleUntil(() -> row(again, R.id.tv_meeting_options, "提前30分钟提醒") != null));
    }
}
