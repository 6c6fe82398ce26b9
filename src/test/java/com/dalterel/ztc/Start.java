/*
 * Runs the app rather than checking it. It starts the local Python server script, points the app's
 * base URL at the port the script reports, launches one activity chosen by system properties, and
 * follows the activities it starts for a set number of seconds. It then prints the visible texts
 * and saves a PNG of the last screen. start() owns the server process and destroys it in finally,
 * run() drives the activities, launch() takes each one through setup, and printTexts() walks the
 * view tree.
 */
package com.dalterel.ztc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalterel.ztc.util.UrlConfiguration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.time.Duration;

/**
 * The start (not a test): runs the server stand-in on 127.0.0.1, launches an activity under
 * Robolectric as the device would (SplashActivity, or -Dstart.activity with
 * -Dstart.extras="key=value;n:int=1;b:bool=true"), lets the main looper run for -Dstart.seconds,
 * following the activities it starts, then prints the visible texts and saves target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    static final String SERVER = "stubs/server/server.py";

    @Test
    public void start() throws Exception {
        // Looks for the script in the working directory first and then one level up, so the run
        // works from either folder.
        File script = new File(SERVER).exists() ? new File(SERVER) : new File("../" + SERVER);
        Process server = new ProcessBuilder("python3", script.getPath(), "--port", System.getProperty("start.port", "0"))
                .redirectError(ProcessBuilder.Redirect.INHERIT).start();
        try {
            BufferedReader out = new BufferedReader(new InputStreamReader(server.getInputStream(), "UTF-8"));
            String line;
            // Echoes the script's output until it prints "READY <port>"; a null line means the
            // process ended before that line.
            while ((line = out.readLine()) != null && !line.startsWith("READY ")) {
                System.out.println(line);
            }
            if (line == null) {
                throw new IllegalStateException("server stand-in ended before it was ready");
            }
            UrlConfiguration.MainDomain = "http://127.0.0.1:" + line.substring(6).trim();
            run();
        } finally {
            // Runs even when launching or drawing throws, so the server process is not left
            // running.
            server.destroy();
        }
    }

    private void run() throws Exception {
        String name = System.getProperty("start.activity", "com.dalterel.ztc.activity.SplashActivity");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Class.forName(name));
        String extras = System.getProperty("start.extras", "");
        // Pairs are split on ';'. A pair with no '=', or with '=' as its first character, is
        // skipped. Keys are trimmed and values are not. A ":int" or ":bool" suffix is removed and
        // the value is parsed, so "n:int=1" puts int 1 under "n". A non-number after ":int" makes
        // parseInt throw.
        for (String pair : extras.split(";")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) {
                continue;
            }
            String key = pair.substring(0, eq).trim();
            String value = pair.substring(eq + 1);
            if (key.endsWith(":int")) {
                intent.putExtra(key.substring(0, key.length() - 4), Integer.parseInt(value));
            } else if (key.endsWith(":bool")) {
                intent.putExtra(key.substring(0, key.length() - 5), Boolean.parseBoolean(value));
            } else {
                intent.putExtra(key, value);
            }
        }
        Activity activity = launch(intent);
        // The run length defaults to 8 seconds of wall-clock time.
        long end = System.currentTimeMillis() + 1000L * Integer.parseInt(System.getProperty("start.seconds", "8"));
        while (System.currentTimeMillis() < end) {
            Thread.sleep(50);
            // The real sleep gives background threads such as network calls time to progress, and
            // each pass then advances the main looper by 100 ms of its own clock.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // At most one newly started activity is picked up per pass. The earlier activity is
            // not finished; the newest one is simply the one printed and drawn.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                System.out.println("-> " + next.getComponent().getClassName());
                activity = launch(next);
            }
        }
        System.out.println("== " + activity.getClass().getName());
        View decor = activity.getWindow().getDecorView();
        printTexts(decor);
        // Math.max(1, ...) keeps the bitmap size valid if the decor view was never laid out and
        // has zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File("target/start.png");
        png.getParentFile().mkdirs();
        FileOutputStream fos = new FileOutputStream(png);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        fos.close();
        System.out.println("screen saved to " + png.getAbsolutePath());
    }

    @SuppressWarnings("unchecked")
    private static Activity launch(Intent intent) throws Exception {
        // The intent must name a component; setup() takes the activity through create, start and
        // resume before it is returned.
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static void printTexts(View view) {
        // isShown is false if this view or any ancestor is hidden, so a whole hidden subtree is
        // skipped.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
