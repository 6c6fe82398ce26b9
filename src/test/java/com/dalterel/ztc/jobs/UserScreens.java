package com.dalterel.ztc.jobs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.dalterel.ztc.BaseApplication;
import com.dalterel.ztc.StandInServer;
import com.dalterel.ztc.util.ACache;
import com.dalterel.ztc.util.CacheTool;

import org.json.JSONObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Random;
import java.util.Scanner;
import java.util.concurrent.atomic.AtomicReference;

/** Follows the screens that the app starts, as the device would, for the job tests J18-J24. */
final class UserScreens {
    private UserScreens() {
    }

    /** Waits until the app starts an activity of the class and launches it with the app's intent. */
    static <T extends Activity> T next(final Class<T> cls) throws Exception {
        final AtomicReference<Intent> found = new AtomicReference<>();
        StandInServer.idleUntil(() -> {
            Intent i;
            while (found.get() == null && (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName())) {
                    found.set(i);
                }
            }
            return found.get() != null;
        });
        if (found.get() == null) {
            throw new AssertionError("the app did not start " + cls.getSimpleName());
        }
        return launch(cls, found.get()).get();
    }

    /** Lets the app's requests to the stand-in (answered within milliseconds) come back: 1.5 s. */
    static void settle() throws Exception {
        final long end = System.currentTimeMillis() + 1500;
        StandInServer.idleUntil(() -> System.currentTimeMillis() > end);
    }

    static <T extends Activity> ActivityController<T> launch(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup();
    }

    static <T extends Activity> T start(Class<T> cls) {
        return launch(cls, new Intent(RuntimeEnvironment.getApplication(), cls)).get();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Clicks once the main looper is idle (ButterKnife lets a click through once a frame). */
    static void click(Activity activity, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(id).performClick();
    }

    static boolean loggedIn() {
        return BaseApplication.getInstance().isLogin();
    }

    /** Asks the stand-in directly (test set-up, not the app's own path); returns the whole answer. */
    static JSONObject api(String path, String... pairs) throws Exception {
        StringBuilder form = new StringBuilder();
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            form.append(form.length() > 0 ? "&" : "").append(pairs[i]).append('=').append(URLEncoder.encode(pairs[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(StandInServer.start() + path).openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(form.toString().getBytes(StandardCharsets.UTF_8));
        try (Scanner in = new Scanner(c.getInputStream(), "UTF-8")) {
            return new JSONObject(in.useDelimiter("\\A").next());
        }
    }

    /** Registers a new account through the stand-in and returns its mobile. */
    static String newAccount(String password) throws Exception {
        String mobile = newMobile();
        api("/user/sendcode.html", "mobile", mobile, "type", "register_verify");
        api("/user/register.html", "mobile", mobile, "password", password, "code", StandInServer.smsCode(mobile));
        return mobile;
    }

    /** Logs in as MainActivity records a login (token under "access_token_New", isLogin). */
    static String logIn(String account, String password) throws Exception {
        JSONObject answer = api("/user/login.html", "userName", account, "password", password);
        return keep(answer.getJSONObject("data").getString("access_token"));
    }

    static String keep(String token) {
        ACache.get(RuntimeEnvironment.getApplication()).put("access_token_New", token);
        CacheTool.setBoolean(RuntimeEnvironment.getApplication(), "isLogin", true);
        BaseApplication.getInstance().setLogin(true);
        return token;
    }

    /** The logged-in user as the stand-in holds it. */
    static JSONObject user() throws Exception {
        return api("/user/getuserinfo.html", "access_token",
                ACache.get(RuntimeEnvironment.getApplication()).getAsString("access_token_New")).getJSONObject("data");
    }

    /** A mobile number that no other test of this run uses. */
    static String newMobile() {
        return "139" + String.format("%08d", (seq++) % 100000000);
    }

    private static int seq = new Random().nextInt(90000000);
}
