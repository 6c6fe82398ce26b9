package com.dalterel.ztc;

import com.dalterel.ztc.util.MyActivityManager;
import com.dalterel.ztc.util.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.TestLifecycleApplication;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import butterknife.internal.DebouncingOnClickListener;
import okhttp3.Dispatcher;

/**
 * The application in tests (Robolectric picks Test + the manifest's application class). The tests
 * of a JVM share the app's static state, which a new process would start without: each test starts
 * as a new process would (ButterKnife's click lock lifted, no toast shown lately, no running
 * activities, a new default EventBus), and ends with no request of its own still on its way, so
 * that no answer to it comes in the next test.
 */
public class TestBaseApplication extends BaseApplication implements TestLifecycleApplication {

    @Override
    public void beforeTest(Method method) {
        setStatic(DebouncingOnClickListener.class, "enabled", true);
        setStatic(ToastUtils.class, "toast", null);
        setStatic(ToastUtils.class, "lastClickTime", 0L);
        setStatic(EventBus.class, "defaultInstance", null);
        MyActivityManager.getInstance().getStack().clear();
        MyActivityManager.getInstance().setCurrentActivity(null);
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        Dispatcher requests = OkHttpUtils.getInstance().getOkHttpClient().dispatcher();
        requests.cancelAll();
        long end = System.currentTimeMillis() + 5000;
        while (requests.runningCallsCount() + requests.queuedCallsCount() > 0 && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    private static void setStatic(Class<?> cls, String name, Object value) {
        try {
            Field field = cls.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
