package com.dalterel.ztc.jobs;

import static com.dalterel.ztc.StandInServer.idleUntil;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.dalterel.ztc.R;
import com.dalterel.ztc.StandInServer;
import com.dalterel.ztc.activity.InformationDetailActivity;
import com.dalterel.ztc.activity.KPostActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Method;

/** J3: a reader collects an article, and downloads an announcement's file and opens it. */
@RunWith(RobolectricTestRunner.class)
public class J03ArticleTest {

    @Test
    public void aReaderCollectsTheArticle() throws Exception {
        String url = StandInServer.start() + "/content/view.html?content_id=100";
        final String token = Screens.newUser();
        final InformationDetailActivity detail = Screens.launch(InformationDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InformationDetailActivity.class).putExtra("article_url", url));
        WebView web = (WebView) detail.findViewById(R.id.webView);
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("content_id=100"));

        // What the page's script does once loaded (the JVM's WebView runs no script).
        Object page = shadowOf(web).getJavascriptInterface("webViewObj");
        Method send = page.getClass().getMethod("sendContentId", String.class);
        send.setAccessible(true);
        send.invoke(page, "100");
        Screens.settle();   // the article's detail comes back

        Screens.click(detail, R.id.rl_collection);
        assertTrue(idleUntil(() -> Screens.api("/contentcollect/getusercollectcontentlist.html", "access_token", token)
                .getJSONObject("data").getJSONArray("list").toString().contains("\"content_id\":100")));
    }

    @Test
    public void anAnnouncementFileDownloadsThenOpens() throws Exception {
        String file = StandInServer.start() + "/files/ann00700_1.pdf";
        final KPostActivity post = Screens.launch(KPostActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), KPostActivity.class)
                        .putExtra("InfoTitle", "公告").putExtra("InfoPublDate", "2026-12-01").putExtra("FileUrl", file));
        Screens.click(post, R.id.btn_download);
        assertTrue(idleUntil(() -> post.findViewById(R.id.btn_Open).getVisibility() == View.VISIBLE));
        Screens.click(post, R.id.btn_Open);
        Intent open = shadowOf(post).getNextStartedActivity();
        assertTrue(new File(open.getStringExtra("FilePath")).length() > 0);
    }
}
