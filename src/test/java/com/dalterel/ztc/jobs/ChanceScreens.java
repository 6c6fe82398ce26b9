package com.dalterel.ztc.jobs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalterel.ztc.BaseApplication;
import com.dalterel.ztc.StandInServer;
import com.dalterel.ztc.util.ACache;
import com.dalterel.ztc.util.CacheTool;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

/** Screens, texts and stand-in calls for the job tests J14-J17. */
final class ChanceScreens {
    private static int seq = (int) (System.nanoTime() % 1000000);

    private ChanceScreens() {
    }

    static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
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
        return launch(cls, found.get());
    }

    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out, null);
        return out;
    }

    private static TextView collect(View view, List<String> out, String wanted) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView) {
            String t = ((TextView) view).getText().toString();
            if (out != null && !t.isEmpty()) {
                out.add(t);
            }
            if (t.equals(wanted) || wanted != null && wanted.startsWith("~") && t.contains(wanted.substring(1))) {
                return (TextView) view;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = collect(((ViewGroup) view).getChildAt(i), out, wanted);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Like StandInServer.idleUntil, letting the clock run so that frames lay the lists out. */
    static boolean settleUntil(Callable<Boolean> condition) throws Exception {
        return StandInServer.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.call();
        });
    }

    /** Lets the app run for a while (answers still on their way arrive). */
    static void settle(long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** Waits until the view shows the text (as a whole text of a view; "~part" for a part of one). */
    static boolean shows(final View view, final String text) throws Exception {
        return settleUntil(() -> collect(view, null, text) != null);
    }

    /** Fails, naming what shows, unless the view comes to show the text. */
    static void expect(View view, String text) throws Exception {
        if (!shows(view, text)) {
            List<String> log = java.nio.file.Files.readAllLines(StandInServer.log().toPath(), StandardCharsets.UTF_8);
            throw new AssertionError("no view shows " + text + " in " + texts(view) + lists(view)
                    + "; the stand-in's last requests: " + log.subList(Math.max(0, log.size() - 6), log.size()));
        }
    }

    private static String lists(View view) {
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            return " list " + (list.getAdapter() == null ? -1 : list.getAdapter().getItemCount()) + "/" + list.getChildCount()
                    + " " + list.getWidth() + "x" + list.getHeight() + (list.isShown() ? "" : " hidden");
        }
        StringBuilder out = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(lists(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    /** Taps the list row (or else the view) that shows the text. */
    static void tap(View root, String text) throws Exception {
        expect(root, text);
        View v = collect(root, null, text);
        View row = v;
        while (row.getParent() instanceof View && !(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        (row.getParent() instanceof RecyclerView && row.hasOnClickListeners() ? row : v).performClick();
    }

    /** Asks the stand-in directly (test set-up and checks, not the app's path); the whole answer. */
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

    /** Registers a new account and keeps its login as MainActivity keeps one; the token. */
    static String newUser() throws Exception {
        String mobile = "136" + String.format("%08d", seq++ % 100000000);
        api("/user/sendcode.html", "mobile", mobile, "type", "register_verify");
        api("/user/register.html", "mobile", mobile, "password", "abc123", "code", StandInServer.smsCode(mobile));
        String token = api("/user/login.html", "userName", mobile, "password", "abc123").getJSONObject("data").getString("access_token");
        ACache.get(RuntimeEnvironment.getApplication()).put("access_token_New", token);
        CacheTool.setBoolean(RuntimeEnvironment.getApplication(), "isLogin", true);
        BaseApplication.getInstance().setLogin(true);
        return token;
    }
}
