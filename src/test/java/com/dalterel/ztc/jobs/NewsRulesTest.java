/*
 * Checks behaviour that the news screens share, against StandInServer. A guest's actions lead to
 * OtherLoginActivity, a rejected token clears the login, and a failed article load shows the
 * server's message as a toast. A channel list grows page by page until it stops. setUp starts the
 * server before each test. article() opens InformationDetailActivity and calls its page's script
 * interface by reflection, so the detail loads as it does when the page reports its id.
 */
package com.dalterel.ztc.jobs;

import static com.dalterel.ztc.StandInServer.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import com.dalterel.ztc.BaseApplication;
import com.dalterel.ztc.R;
import com.dalterel.ztc.StandInServer;
import com.dalterel.ztc.activity.DetailCommentActivity;
import com.dalterel.ztc.activity.InformationDetailActivity;
import com.dalterel.ztc.activity.MainActivity;
import com.dalterel.ztc.activity.OtherLoginActivity;
import com.dalterel.ztc.util.ACache;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;

/** The rules that the news jobs rest on: guests, stale tokens, failed requests, paging. */
@RunWith(RobolectricTestRunner.class)
public class NewsRulesTest {

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
    }

    @Test
    public void aGuestIsSentToLogInAndABlankCommentSendsNothing() throws Exception {
        DetailCommentActivity comments = Screens.launch(DetailCommentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DetailCommentActivity.class)
                        .putExtra("contentId", "100").putExtra("title", "文章"));
        Screens.type(comments, R.id.publish_content, "   ");
        Screens.click(comments, R.id.btn_publish);
        // Spaces alone start no activity; only once real text is typed does publishing send the
        // guest to log in.
        assertNull(shadowOf(comments).getNextStartedActivity());

        Screens.type(comments, R.id.publish_content, "好文");
        Screens.click(comments, R.id.btn_publish);
        assertEquals(OtherLoginActivity.class.getName(), shadowOf(comments).getNextStartedActivity().getComponent().getClassName());

        InformationDetailActivity detail = article("100");
        Screens.click(detail, R.id.rl_collection);
        assertEquals(OtherLoginActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        MainActivity main = Screens.start(MainActivity.class);
        // The add button is clicked only once it shows, as the tab is still loading right after
        // start.
        assertTrue(idleUntil(() -> main.findViewById(R.id.iv_add).isShown()));
        Screens.click(main, R.id.iv_add);
        assertEquals(OtherLoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aStaleTokenLogsTheUserOut() throws Exception {
        Screens.start(MainActivity.class);
        // MainActivity starts first; then a token the server rejects is stored and the app is
        // marked logged in, so the collection request goes out as a user with a stale token.
        ACache.get(RuntimeEnvironment.getApplication()).put("access_token_New", "stale");
        BaseApplication.getInstance().setLogin(true);
        InformationDetailActivity detail = article("100");
        Screens.click(detail, R.id.rl_collection);
        // The login flag turning false and the cached token being removed must both follow from
        // the rejected request.
        assertTrue(idleUntil(() -> !BaseApplication.getInstance().isLogin()));
        assertNull(ACache.get(RuntimeEnvironment.getApplication()).getAsString("access_token_New"));
    }

    @Test
    public void aFailedRequestShowsTheServersMessage() throws Exception {
        // The load uses an id for which the server answers with a failure, and its message must
        // become the latest toast's text.
        Screens.pauseForToast();
        article("999999");
        assertTrue(idleUntil(() -> "文章不存在".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void aChannelLoadsPageByPageUntilItsEnd() throws Exception {
        final MainActivity main = Screens.start(MainActivity.class);
        assertTrue(idleUntil(() -> StartTabsTest.filledList(main.getWindow().getDecorView()) != null));
        final RecyclerView list = StartTabsTest.filledList(main.getWindow().getDecorView());
        // The first page's item count is the baseline; pages 2 and 3 must each raise it, and a
        // further scroll to the end must leave it unchanged.
        int rows = list.getAdapter().getItemCount();
        for (int page = 2; page <= 3; page++) {
            final int before = rows;
            scrollToEnd(list);
            assertTrue("page " + page + " comes", idleUntil(() -> list.getAdapter().getItemCount() > before));
            rows = list.getAdapter().getItemCount();
        }
        scrollToEnd(list);
        Screens.settle();
        assertEquals("the last page ends the list", rows, list.getAdapter().getItemCount());
    }

    private static void scrollToEnd(RecyclerView list) {
        // Jumps to the last item, lays the list out so the jump takes effect, then calls
        // onScrollStateChanged with SCROLL_STATE_IDLE directly, as if a scroll had just stopped.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        Screens.layOut(list);
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
    }

    /** Opens an article's page and lets it tell its id, as its script does; waits for the detail. */
    private static InformationDetailActivity article(String id) throws Exception {
        InformationDetailActivity detail = Screens.launch(InformationDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InformationDetailActivity.class)
                        .putExtra("article_url", StandInServer.start() + "/content/view.html?content_id=" + id));
        // The WebView's shadow hands back the object registered under webViewObj; getMethod finds
        // the public sendContentId, and setAccessible lets the call through even when the object's
        // class is not public.
        Object page = shadowOf((WebView) detail.findViewById(R.id.webView)).getJavascriptInterface("webViewObj");
        Method send = page.getClass().getMethod("sendContentId", String.class);
        send.setAccessible(true);
        send.invoke(page, id);
        // settle lets the work set off by the id run before the activity is returned to the test.
        Screens.settle();
        return detail;
    }
}
