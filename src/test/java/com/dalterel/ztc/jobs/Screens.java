package com.dalterel.ztc.jobs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dalterel.ztc.BaseApplication;
import com.dalterel.ztc.R;
import com.dalterel.ztc.StandInServer;
import com.dalterel.ztc.activity.OtherLoginActivity;
import com.dalterel.ztc.util.ACache;
import com.dalterel.ztc.util.CacheTool;

import butterknife.internal.DebouncingOnClickListener;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Scanner;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

/** Screens, texts, clicks and the stand-in as the job tests use them, following the screens that the app starts. */
final class Screens {
    private static int seq = new Random().nextInt(90000000);

    private Screens() {
    }

    static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    static <T extends Activity> T start(Class<T> cls) {
        return launch(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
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

    static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /**
     * Clicks as a finger does, one click a frame: ButterKnife's click listeners take one click
     * until the looper runs again, and a lock left by a dropped looper is lifted.
     */
    static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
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

    /** Clicks the shown text, or the nearest of its parents that takes clicks. */
    static void clickText(Activity activity, String text) {
        clickText(root(activity), text);
    }

    /** Clicks the text shown under the view (a tab strip, a list). */
    static void clickText(View root, String text) {
        View view = collect(root, null, text);
        if (view == null) {
            throw new AssertionError("no " + text + " in " + texts(root));
        }
        while (!view.hasOnClickListeners() && !view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
    }

    /** The first shown text view under the view that shows the text, or null. */
    static TextView find(View root, String text) {
        return collect(root, null, text);
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The texts of the shown text views under the view, in order. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out, null);
        return out;
    }

    static List<String> texts(Activity activity) {
        return texts(root(activity));
    }

    /** Collects the shown texts into out (if given); the first text view that shows wanted ("~part" for a part), or null. */
    private static TextView collect(View view, List<String> out, String wanted) {
        if (view.getVisibility() != View.VISIBLE) {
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

    /** ToastUtils shows at most one toast in 1.9 s of the wall clock: a test that reads a toast lets that pass first. */
    static void pauseForToast() throws InterruptedException {
        Thread.sleep(1900);
    }

    /** Lets the app's requests to the stand-in (answered within milliseconds) come back: 1.5 s. */
    static void settle() throws Exception {
        final long end = System.currentTimeMillis() + 1500;
        StandInServer.idleUntil(() -> System.currentTimeMillis() > end);
    }

    /** Waits until the view shows the text (as a whole text of a view; "~part" for a part of one). */
    static boolean shows(final View view, final String text) throws Exception {
        return settleUntil(() -> collect(view, null, text) != null);
    }

    /** Fails, naming what shows, unless the view comes to show the text. */
    static void expect(View view, String text) throws Exception {
        if (!shows(view, text)) {
            List<String> log = Files.readAllLines(StandInServer.log().toPath(), StandardCharsets.UTF_8);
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

    /** The first list under the view that shows rows, or null. */
    static RecyclerView rows(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof RecyclerView && ((RecyclerView) view).getChildCount() > 0) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = rows(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The security codes (five digits) that the view shows, in order. */
    static List<String> codes(View view) {
        List<String> out = new ArrayList<>();
        for (String t : texts(view)) {
            if (t.matches("\\d{5}")) {
                out.add(t);
            }
        }
        return out;
    }

    /** Lays the list out at a phone's size, so that its rows are there to click. */
    static RecyclerView layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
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

    /** The stand-in's answer to a GET of the path (with its query), as text. */
    static String fetch(String pathAndQuery) throws Exception {
        try (Scanner in = new Scanner(new URL(StandInServer.start() + pathAndQuery).openStream(), "UTF-8")) {
            return in.useDelimiter("\\A").next();
        }
    }

    /** A mobile number that no other test of this run uses. */
    static String newMobile() {
        return "139" + String.format("%08d", (seq++) % 100000000);
    }

    /** Registers a new account through the stand-in and returns its mobile. */
    static String newAccount(String password) throws Exception {
        String mobile = newMobile();
        api("/user/sendcode.html", "mobile", mobile, "type", "register_verify");
        api("/user/register.html", "mobile", mobile, "password", password, "code", StandInServer.smsCode(mobile));
        return mobile;
    }

    /** Registers a new account and keeps its login as MainActivity keeps one; the token. */
    static String newUser() throws Exception {
        return logIn(newAccount("abc123"), "abc123");
    }

    /** Logs in as MainActivity records a login (token under "access_token_New", isLogin); the token. */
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

    /** Logs the stand-in's seeded user in through the log-in screen (MainActivity takes the log-in). */
    static void logIn() throws Exception {
        OtherLoginActivity login = start(OtherLoginActivity.class);
        type(login, R.id.username, "13800138000");
        type(login, R.id.password, "abc123");
        click(login, R.id.btn_login);
        if (!StandInServer.idleUntil(Screens::loggedIn)) {
            throw new AssertionError("the seeded user did not log in: " + new String(Files.readAllBytes(StandInServer.log().toPath()), StandardCharsets.UTF_8));
        }
    }

    static boolean loggedIn() {
        return BaseApplication.getInstance().isLogin();
    }

    /** The logged-in user as the stand-in holds it. */
    static JSONObject user() throws Exception {
        return api("/user/getuserinfo.html", "access_token",
                ACache.get(RuntimeEnvironment.getApplication()).getAsString("access_token_New")).getJSONObject("data");
    }
}
