/*
 * Drives two reader flows against the server that StandInServer.start() brings up, whose base URL
 * it returns. The JVM's WebView runs no script, so the first test fetches the article page itself
 * and unescapes its HTML entities. call() then pulls each bridge argument out of that script with
 * a regex, and bridge() hands the argument to the registered interface object by reflection. The
 * sendContentId call has to go first, because the collect, font and stock steps all wait on the
 * detail it loads. The second test downloads an announcement file in KPostActivity and checks that
 * the file handed to the opener is not empty.
 */
package com.dalterel.ztc.jobs;

import static com.dalterel.ztc.StandInServer.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import com.dalterel.ztc.R;
import com.dalterel.ztc.StandInServer;
import com.dalterel.ztc.activity.InformationDetailActivity;
import com.dalterel.ztc.activity.KChartActivity;
import com.dalterel.ztc.activity.KPostActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Method;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** A reader collects an article and opens its related stock, and downloads an announcement's file and opens it. */
@RunWith(RobolectricTestRunner.class)
public class ArticleTest {

    @Test
    public void aReaderCollectsTheArticleAndOpensItsStock() throws Exception {
        // The same content_id is checked twice: at 43 in the URL the WebView loaded, and at 53 in
        // the user's collection list on the server.
        String url = StandInServer.start() + "/content/view.html?content_id=101";
        final String token = Screens.newUser();
        final InformationDetailActivity detail = Screens.launch(InformationDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InformationDetailActivity.class).putExtra("article_url", url));
        WebView web = (WebView) detail.findViewById(R.id.webView);
        String loaded = shadowOf(web).getLastLoadedUrl();
        assertTrue(loaded.contains("content_id=101"));

        // What the page's script does once loaded, and a tap on its related stock (the JVM's WebView runs no script).
        String html = Screens.fetch(loaded.substring(loaded.indexOf("/content/")))   // its script, as the browser reads it
                .replace("&quot;", "\"").replace("&#x27;", "'").replace("&amp;", "&");
        // This is the object the activity registered under "webViewObj", which is the same name
        // call() searches for in the script.
        Object page = shadowOf(web).getJavascriptInterface("webViewObj");
        bridge(page, "sendContentId", call(html, "sendContentId"));
        assertTrue("the bottom bar works once the article's detail is back",
                Screens.settleUntil(() -> detail.findViewById(R.id.rl_collection).isClickable()));
        Screens.click(detail, R.id.rl_collection);
        // Collecting is asynchronous, so idleUntil keeps polling this token's collection list on
        // the server until it holds content_id 101.
        assertTrue(idleUntil(() -> Screens.api("/contentcollect/getusercollectcontentlist.html", "access_token", token)
                .getJSONObject("data").getJSONArray("list").toString().contains("\"content_id\":101")));
        assertTrue("the app confirms it", Screens.settleUntil(() -> ShadowDialog.getLatestDialog() != null
                && Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                        .contains(RuntimeEnvironment.getApplication().getString(R.string.collection_success))));

        Screens.click(detail, R.id.rl_font);   // the font dialog on the bottom edge; its last step, 超大
        View sizes = ShadowDialog.getLatestDialog().findViewById(R.id.fontSizeView);
        // The dialog's view has no width until a layout pass runs, and the touch points below are
        // computed from that width.
        Screens.settle();
        assertTrue("the size steps show", sizes.getWidth() > 0);
        // A DOWN and then an UP at the same point, two pixels inside the right edge and at
        // mid-height, land on the last size step.
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            sizes.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, sizes.getWidth() - 2, sizes.getHeight() / 2f, 0));
        }
        // That last step is expected to set the WebView's text zoom to 120.
        assertEquals(120, web.getSettings().getTextZoom());

        bridge(page, "stockInterface", call(html, "stockInterface"));   // an A share's quote, as a Hong Kong stock's
        // The code 600519 comes from the page's stockInterface argument and reaches KChartActivity
        // through its intent.
        assertEquals("600519", Screens.next(KChartActivity.class).getIntent().getStringExtra("secucode"));
    }

    /** The argument that the page passes to the bridge's method, as its script calls it. */
    private static String call(String html, String method) {
        // The lazy (.*?) with DOTALL takes the first single-quoted argument of the first such
        // call, even across newlines, and stops at the first "')"; an argument that itself
        // contains "')" would be cut short there.
        Matcher m = Pattern.compile("webViewObj\\." + method + "\\('(.*?)'\\)", Pattern.DOTALL).matcher(html);
        assertTrue("the page calls " + method, m.find());
        return m.group(1);
    }

    private static void bridge(Object page, String method, String argument) throws Exception {
        // getMethod sees only public methods, inherited ones included. setAccessible lets the call
        // go through even when the interface's class is not public.
        Method m = page.getClass().getMethod(method, String.class);
        m.setAccessible(true);
        // The method runs on the test thread, and any exception it throws comes back wrapped in
        // InvocationTargetException.
        m.invoke(page, argument);
    }

    @Test
    public void anAnnouncementFileDownloadsThenOpens() throws Exception {
        String file = StandInServer.start() + "/files/ann00700_1.pdf";
        final KPostActivity post = Screens.launch(KPostActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), KPostActivity.class)
                        .putExtra("InfoTitle", "公告").putExtra("InfoPublDate", "2026-12-01").putExtra("FileUrl", file));
        Screens.click(post, R.id.btn_download);
        // The Open button is expected to become visible only once the download has finished.
        assertTrue(idleUntil(() -> post.findViewById(R.id.btn_Open).getVisibility() == View.VISIBLE));
        Screens.click(post, R.id.btn_Open);
        Intent open = shadowOf(post).getNextStartedActivity();
        // File.length() returns 0 for a missing file, so a positive length shows the file exists
        // and holds bytes.
        assertTrue(new File(open.getStringExtra("FilePath")).length() > 0);
    }
}
