/*
 * Sends one real HTTP request through Api with a JsonCallBack to a JDK HttpServer on a free local
 * port. It checks the path and query the server received, that the JSON data object arrived as a
 * Plate, and that the callback ran on the main looper's thread. startServer and stopServer wrap
 * each test. request() queues the call and pumps the main looper until the callback signals
 * completion.
 */
package com.dalterel.ztc.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dalterel.ztc.bean.Plate;
import com.dalterel.ztc.util.UrlConfiguration;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;

@RunWith(RobolectricTestRunner.class)
public class JsonCallBackTest {

    private HttpServer server;
    /**
     * Set by the test thread and read by the server's handler thread, so it is volatile; it must
     * be set before request().
     */
    private volatile String answer;
    /**
     * Written by the handler as the path, then '?', then the raw query string.
     */
    private volatile String query;

    private Plate bean;
    private Thread thread;
    private String error;
    private boolean done;

    @Before
    public void startServer() throws IOException {
        // Port 0 lets the system choose a free port, and backlog 0 uses the default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                query = exchange.getRequestURI().getPath() + "?" + exchange.getRequestURI().getQuery();
                byte[] body = answer.getBytes("UTF-8");
                exchange.sendResponseHeaders(200, body.length);
                OutputStream out = exchange.getResponseBody();
                out.write(body);
                out.close();
            }
        });
        server.start();
        // Every Api call in this test goes to this server, whose URL is built from the port it was
        // actually bound to.
        UrlConfiguration.MainDomain = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private void request() throws InterruptedException {
        // The path and the page parameter are set here and the call goes out on the execute that
        // follows, so the two calls stay in this order.
        Api.get("/hqggstock/getconceptcatelist.html").addParams(ApiConfig.pageKey, "2");
        Api.getInstance().execute(new JsonCallBack<Plate>(true) {
            @Override
            public void onError(String msg) {
                error = msg;
                thread = Thread.currentThread();
            }

            @Override
            public void onResponse(Plate response) {
                bean = response;
                thread = Thread.currentThread();
            }

            @Override
            public void hideLoadProgressBar() {
                // Used as the sign that the call has finished, whether onError or onResponse ran.
                done = true;
            }
        });
        // Pumps the main looper every 20 ms for up to 10 seconds, because the callbacks are
        // delivered there.
        long end = System.currentTimeMillis() + 10000;
        while (!done && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("no callback", done);
        assertSame(Looper.getMainLooper().getThread(), thread);
    }

    @Test
    public void dataOfASuccessComesBackAsTheBeanOnTheMainThread() throws Exception {
        answer = "{\"status\":\"success\",\"msg\":\"\",\"data\":{\"count\":31,\"list\":[{\"category_name\":\"5G\"}]}}";
        request();
        assertEquals("/hqggstock/getconceptcatelist.html", query.substring(0, query.indexOf('?')));
        // The token parameter must be present; its value is not checked.
        assertTrue(query, query.contains("page=2") && query.contains("token="));
        assertNull(error);
        assertEquals(31, bean.getCount());
        assertEquals(1, bean.getList().size());
    }
}
