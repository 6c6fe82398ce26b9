package com.dalterel.ztc;

import com.dalterel.ztc.util.UrlConfiguration;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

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
}
