/*
 * Follows a meeting from the live tab into MeetingDetailActivity and puts it on the schedule. It
 * then checks three places: StandInServer's record of the user's activities, the event inserted
 * into a calendar backed by Robolectric's ShadowContentResolver, and the pages of
 * MyScheduleActivity and the meeting messages. The permissions are granted before MainActivity
 * launches, and the calendar cursor is installed before the attention icon is clicked. The token
 * from Screens.newUser is what each API check queries with.
 */
package com.dalterel.ztc.jobs;

import static com.dalterel.ztc.jobs.Screens.api;
import static com.dalterel.ztc.jobs.Screens.expect;
import static com.dalterel.ztc.jobs.Screens.root;
import static com.dalterel.ztc.jobs.Screens.settleUntil;
import static com.dalterel.ztc.jobs.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.provider.CalendarContract;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.dalterel.ztc.R;
import com.dalterel.ztc.StandInServer;
import com.dalterel.ztc.activity.MainActivity;
import com.dalterel.ztc.activity.MeetingDetailActivity;
import com.dalterel.ztc.activity.MeetingMsgPromptListActivity;
import com.dalterel.ztc.activity.MyScheduleActivity;
import com.dalterel.ztc.activity.SettingItemActivity;
import com.dalterel.ztc.fragment.LiveNewFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowContentResolver;

import java.util.Arrays;

/** A meeting of the list put on the schedule from its page, and the schedule and the meeting messages showing it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class MeetingsTest {

    @Test
    public void aMeetingIsPutOnTheScheduleFromItsPage() throws Exception {
        StandInServer.start();
        final String token = Screens.newUser();
        // Both calendar permissions are granted on the application before any activity starts, so
        // reading and writing the calendar are allowed when the meeting is followed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        MainActivity main = Screens.launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main.findViewById(R.id.rb_tab_live).performClick();
        EventBus.getDefault().post(new LiveNewFragment.Jump(0));
        tap(root(main), "~01299");
        MeetingDetailActivity detail = Screens.next(MeetingDetailActivity.class);
        expect(root(detail), "友邦保险");

        // the device's calendar, holding the app's calendar account from an earlier entry
        final ShadowContentResolver calendar = shadowOf(main.getContentResolver());
        // A one-row cursor, _ID 7 with that display name, is served for queries of
        // Calendars.CONTENT_URI; it must be set before the attention click below starts the
        // calendar work.
        RoboCursor accounts = new RoboCursor();
        accounts.setColumnNames(Arrays.asList(CalendarContract.Calendars._ID, CalendarContract.Calendars.CALENDAR_DISPLAY_NAME));
        accounts.setResults(new Object[][]{{7, "marketnews"}});
        calendar.setCursor(CalendarContract.Calendars.CONTENT_URI, accounts);

        detail.findViewById(R.id.iv_attention_status).performClick();
        // Waits until the server counts exactly one activity for the user, the meeting just
        // followed.
        assertTrue("the stand-in has it on the user's schedule", settleUntil(() ->
                api("/discovery/get_user_activity.html", "access_token", token).getJSONObject("data").getInt("count") == 1));

        // The server gives activity_begin_time in seconds; multiplying by 1000 gives the
        // milliseconds that DTSTART holds, e.g. 1,500 s becomes 1,500,000 ms.
        final long start = api("/discovery/activitydetail.html", "activity_id", "306").getJSONObject("data").getLong("activity_begin_time") * 1000;
        // Passes once any recorded insert carries that exact title and exactly that start.
        assertTrue("the meeting is in the calendar at its time", settleUntil(() -> calendar.getInsertStatements().stream().anyMatch(insert ->
                "业绩会-友邦保险".equals(insert.getContentValues().getAsString(CalendarContract.Events.TITLE))
                        && start == insert.getContentValues().getAsLong(CalendarContract.Events.DTSTART))));

        api("/discovery/add_or_cancel_user_activity.html", "access_token", token, "activity_id", "312", "follow_type", "1");   // one begun
        MyScheduleActivity schedule = Screens.launch(MyScheduleActivity.class, new Intent(main, MyScheduleActivity.class));
        ViewPager pager = (ViewPager) schedule.findViewById(R.id.viewpager);
        // Each tab is clicked by its string resource's label; the assert that follows checks that
        // the pager's current item is the page holding the meeting's text.
        Screens.clickText(schedule, schedule.getString(R.string.Before_beginning_time));
        expect(root(schedule), "~01299");
        assertEquals("the meeting to come under 未开始", pager.getCurrentItem(), page(schedule, "~01299"));
        Screens.clickText(schedule, schedule.getString(R.string.After_beginning_time));
        expect(root(schedule), "~03690");
        assertEquals("the begun one under 已开始", pager.getCurrentItem(), page(schedule, "~03690"));
        assertEquals("with its note", pager.getCurrentItem(), page(schedule, schedule.getString(R.string.schedule_header_prompt)));

        // its reminder is among the meeting messages of 消息提醒, which opens again once they are read
        for (int i = 0; i < 2; i++) {
            SettingItemActivity prompts = Screens.launch(SettingItemActivity.class,
                    new Intent(main, SettingItemActivity.class).putExtra("setType", "informationSet"));
            // The unread count is checked only on the first pass, before the message list has been
            // opened; the second pass only checks that the list opens again with the meeting.
            if (i == 0) {
                expect(root(prompts), "会议提醒");
                View name = Screens.find(root(prompts), "会议提醒");
                assertEquals("the unread count beside its name", "1", ((TextView) ((View) name.getParent()).findViewById(R.id.tv_information_prompt)).getText().toString());
            }
            tap(root(prompts), "会议提醒");
            expect(root(Screens.next(MeetingMsgPromptListActivity.class)), "~01299");
        }
    }

    /** The page of the schedule's pager that shows the text. */
    private static int page(MyScheduleActivity schedule, String text) {
        View view = Screens.find(root(schedule), text);
        // Climbs from the found view to the pager's direct child; that child's left offset divided
        // by its width gives its page index, e.g. left 720 with width 360 is page 2.
        while (!(view.getParent() instanceof ViewPager)) {
            view = (View) view.getParent();
        }
        return view.getLeft() / view.getWidth();
    }
}
