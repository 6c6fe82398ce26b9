package com.dalterel.ztc;

import com.dalterel.ztc.util.UrlConfiguration;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The server stand-in (stubs/server/server.py) on 127.0.0.1, started once for the tests of a JVM
 * and stopped with it; {@link #start} points the app at it.
 */
public final class StandInServer {
    static final String SCRIPT = "stubs/server/server.py";
    private static String address;
    private static File log;

    private StandInServer() {
    }

    /** Starts the stand-in on a free port, if not yet running, and points the app at it. */
    public static synchronized String start() throws Exception {
        if (address == null) {
            File script = new File(SCRIPT).exists() ? new File(SCRIPT) : new File("../" + SCRIPT);
            log = File.createTempFile("ztc-server", ".log");
            log.deleteOnExit();
            final Process server = new ProcessBuilder("python3", script.getPath(), "--port", System.getProperty("start.port", "0"))
                    .redirectError(log)
                    .start();
            Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
            BufferedReader out = new BufferedReader(new InputStreamReader(server.getInputStream(), StandardCharsets.UTF_8));
            String line;
            while ((line = out.readLine()) != null && !line.startsWith("READY ")) {
                System.out.println(line);
            }
            if (line == null) {
                throw new IllegalStateException("the server stand-in ended before it was ready");
            }
            address = "http://127.0.0.1:" + line.substring("READY ".length()).trim();
        }
        UrlConfiguration.MainDomain = address;
        return address;
    }

    /** The stand-in's log: one line a request, and each SMS code as "SMS <mobile> <type> <code>". */
    public static File log() {
        return log;
    }

    /** The last SMS code that the stand-in sent to the mobile (or mail), or null. */
    public static String smsCode(String mobile) throws Exception {
        String code = null;
        List<String> lines = Files.readAllLines(log.toPath(), StandardCharsets.UTF_8);
        for (String line : lines) {
            String[] parts = line.trim().split(" ");
            if (parts.length == 4 && parts[0].equals("SMS") && parts[1].equals(mobile)) {
                code = parts[3];
            }
        }
        return code;
    }

    /**
     * Runs the main looper while the app's requests go to the stand-in on their threads, until the
     * condition holds or ten seconds pass; returns the condition's last value.
     */
    public static boolean idleUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call() || System.currentTimeMillis() > end) {
                return condition.call();
            }
            Thread.sleep(20);
        }
    }
}
