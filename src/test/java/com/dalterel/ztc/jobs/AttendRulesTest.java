/*
 * Checks two rules of MeetingDetailActivity: attending a meeting needs a login, and a meeting that
 * is over hides its attend control. setUp starts the server and grants the calendar permissions
 * before each test. meeting() opens a meeting page by id the way a feed row does. attendRequests()
 * counts attend calls by reading the server's request log, so a test can compare the count before
 * and after a tap.
 */
package com.dalterel.ztc.jobs;

import static com.dalterel.ztc.jobs.Screens.expect;
import static com.dalterel.ztc.jobs.Screens.root;
import static com.dalterel.ztc.jobs.Screens.settleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.dalterel.ztc.R;
import com.dalterel.ztc.StandInServer;
import com.dalterel.ztc.activity.MeetingDetailActivity;
import com.dalterel.ztc.activity.OtherLoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The rules of attending a meeting (MeetingDetailActivity): a login first, and none once it is over. */
@RunWith(RobolectricTestRunner.class)
public class AttendRulesTest {

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        // The permissions are granted before launch, so the activity finds them already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
    }

    /** As a meeting row of the news feed opens its page, by its id (ItemInformationTabListMeetHolder). */
    private static MeetingDetailActivity meeting(String id) {
        return Screens.launch(MeetingDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), MeetingDetailActivity.class)
                .putExtra(MeetingDetailActivity.ACTIVITY_ID, id));
    }

    private static int attendRequests() throws Exception {
        // Splitting with limit -1 keeps trailing empty strings, so the piece count is always one
        // more than the number of occurrences. For example, a log with the marker twice, once at
        // its very end, gives 3 pieces, so the method returns 2.
        return new String(Files.readAllBytes(StandInServer.log().toPath()), StandardCharsets.UTF_8).split("add_or_cancel_user_activity", -1).length - 1;
    }

    @Test
    public void attendingWithoutALoginOpensTheLoginFirst() throws Exception {
        MeetingDetailActivity detail = meeting("306");
        expect(root(detail), "友邦保险");
        View label = Screens.find(root(detail), "公司:");
        // This compares horizontal edges inside the same parent: the label's right edge must not
        // pass the left edge of its value.
        assertTrue("the label stands before its value", label.getRight() <= ((View) label.getParent()).findViewById(R.id.tv_value).getLeft());
        // No newUser() is called here, so there is no login; an unchanged count after the tap
        // shows the tap opened the login page and sent nothing.
        int sent = attendRequests();
        detail.findViewById(R.id.iv_attention_status).performClick();
        assertNotNull(Screens.next(OtherLoginActivity.class));
        assertEquals("nothing was sent", sent, attendRequests());
    }

    @Test
    public void aMeetingThatIsOverCannotBeAttended() throws Exception {
        final MeetingDetailActivity detail = meeting("300");
        expect(root(detail), "香港交易所");
        // The control is hidden only after the meeting's details load, so settleUntil polls for it
        // instead of checking once at launch.
        assertTrue(settleUntil(() -> detail.findViewById(R.id.iv_attention_status).getVisibility() == View.GONE));
    }
}
