/*
 * Checks where a tapped JPush notification leads. Each test builds an article URL from the base
 * address StandInServer.start returns. tap() passes that URL inside the notification's JSON extra
 * to JPushInterface.openNotification. With a screen already open, the next screen must be
 * InformationDetailActivity carrying the URL. With the activity stack emptied, the app must go
 * from SplashActivity to MainActivity and then to the article. The server log must also show a
 * tags request with this install's registration id.
 */
package com.dalterel.ztc.jobs;

import static com.dalterel.ztc.jobs.Screens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import com.dalterel.ztc.StandInServer;
import com.dalterel.ztc.activity.InformationDetailActivity;
import com.dalterel.ztc.activity.MainActivity;
import com.dalterel.ztc.activity.OtherLoginActivity;
import com.dalterel.ztc.activity.SplashActivity;
import com.dalterel.ztc.util.MyActivityManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import cn.jpush.android.api.JPushInterface;

/** A tapped push message opens its article, whether the app runs or not; the tags reach the server. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    /**
     * Rebuilt in setUp from the address StandInServer.start returns, so it always points at the
     * server this test runs against.
     */
    private String article;

    @Before
    public void setUp() throws Exception {
        article = StandInServer.start() + "/content/view.html?content_id=100";
    }

    private void tap() {
        Bundle extras = new Bundle();
        // The payload is a JSON object whose url field is the article; the URL holds no quote
        // characters, so plain concatenation yields valid JSON.
        extras.putString("cn.jpush.android.EXTRA", "{\"url\":\"" + article + "\"}");
        JPushInterface.openNotification(RuntimeEnvironment.getApplication(), extras);
    }

    @Test
    public void aPushTappedWhileTheAppRunsOpensItsArticle() throws Exception {
        // Having any screen open stands for the app already running.
        Screens.start(OtherLoginActivity.class);
        tap();
        assertEquals(article, next(InformationDetailActivity.class).getIntent().getStringExtra("article_url"));
    }

    @Test
    public void aPushTappedWhileTheAppIsClosedStartsItAndOpensTheArticle() throws Exception {
        MyActivityManager.getInstance().getStack().clear(); // no screen open (earlier tests' screens stay listed)
        tap();
        next(SplashActivity.class);
        // Moves the main looper's clock forward 1600 ms so that work the splash screen posted with
        // a delay runs, after which MainActivity is expected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        next(MainActivity.class);
        assertEquals(article, next(InformationDetailActivity.class).getIntent().getStringExtra("article_url"));
        final String id = JPushInterface.getRegistrationID(RuntimeEnvironment.getApplication());
        // The server log is read whole as UTF-8 on every poll until it contains the settags
        // request with this registration id in its query string.
        assertTrue("the push tags are asked for with this install's id", StandInServer.idleUntil(() ->
                new String(Files.readAllBytes(StandInServer.log().toPath()), StandardCharsets.UTF_8).contains("/msgpush/settags.html?token=YOUR_API_TOKEN&tradition_chinese=0&registrationId=" + id)));
    }
}
