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

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** What the quote screens show, for the job tests J7-J13. */
final class Quotes {
    private Quotes() {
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

    static <T extends Activity> ActivityController<T> launch(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup();
    }

    static <T extends Activity> T start(Class<T> cls) {
        return launch(cls, new Intent(RuntimeEnvironment.getApplication(), cls)).get();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Clicks once the main looper is idle (ButterKnife lets one click through a frame). */
    static void click(Activity activity, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(id).performClick();
    }

    static boolean loggedIn() {
        return BaseApplication.getInstance().isLogin();
    }

    /** Logs the stand-in's seeded user in through the log-in screen (MainActivity takes the log-in). */
    static void logIn() throws Exception {
        OtherLoginActivity login = start(OtherLoginActivity.class);
        type(login, R.id.username, "13800138000");
        type(login, R.id.password, "abc123");
        click(login, R.id.btn_login);
        if (!StandInServer.idleUntil(Quotes::loggedIn)) {
            throw new AssertionError("the seeded user did not log in: " + new String(java.nio.file.Files.readAllBytes(StandInServer.log().toPath()), "UTF-8"));
        }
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

    /** Clicks the shown text, or the nearest of its parents that takes clicks. */
    static void clickText(Activity activity, String text) {
        clickText(activity.getWindow().getDecorView(), text);
    }

    /** Clicks the text shown under the view (a tab strip, a list). */
    static void clickText(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("no " + text + " in " + texts(root));
        }
        while (!view.hasOnClickListeners() && !view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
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

    /** The stand-in's answer to a GET of the path (with its query), as text. */
    static String fetch(String pathAndQuery) throws Exception {
        java.net.URL url = new java.net.URL(StandInServer.start() + pathAndQuery);
        try (java.io.InputStream in = url.openStream()) {
            return new java.util.Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
    }

    /** Lays the list out at a phone's size, so that its rows are there to click. */
    static RecyclerView list(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }
}
