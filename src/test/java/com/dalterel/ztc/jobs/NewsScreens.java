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
import com.dalterel.ztc.StandInServer;
import com.dalterel.ztc.util.ACache;

import butterknife.internal.DebouncingOnClickListener;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.atomic.AtomicReference;

/** Screens and the stand-in as the job tests J1-J6 use them. */
final class NewsScreens {
    private static int seq = (int) (System.nanoTime() % 10000000);

    private NewsScreens() {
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

    static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /**
     * Clicks as a finger does, one click a frame: ButterKnife's click listeners take one click
     * until the looper runs again, and a lock left by an earlier test's dropped looper is lifted.
     */
    static void click(View view) {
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

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The texts of the shown text views under the view, in order. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Waits until the screen shows the text (as a whole text of a view). */
    static boolean shows(final Activity activity, final String text) throws Exception {
        return StandInServer.idleUntil(() -> texts(activity).contains(text));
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

    /** Registers a new account through the stand-in, logs it in as MainActivity keeps a login; the token. */
    static String newUser() throws Exception {
        String mobile = "137" + String.format("%08d", seq++ % 100000000);
        api("/user/sendcode.html", "mobile", mobile, "type", "register_verify");
        api("/user/register.html", "mobile", mobile, "password", "abc123", "code", StandInServer.smsCode(mobile));
        String token = api("/user/login.html", "userName", mobile, "password", "abc123").getJSONObject("data").getString("access_token");
        ACache.get(RuntimeEnvironment.getApplication()).put("access_token_New", token);
        BaseApplication.getInstance().setLogin(true);
        return token;
    }
}
