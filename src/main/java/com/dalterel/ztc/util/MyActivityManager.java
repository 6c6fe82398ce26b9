package com.dalterel.ztc.util;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.Stack;

/**
 * The app's running activities, oldest first, and the one last resumed; BaseApplication keeps
 * both as activities are created, resumed and destroyed.
 */
public class MyActivityManager {

    private static final MyActivityManager instance = new MyActivityManager();
    private final Stack<Activity> stack = new Stack<>();
    private WeakReference<Activity> current;

    public static MyActivityManager getInstance() {
        return instance;
    }

    public Stack<Activity> getStack() {
        return stack;
    }

    /** The activity in the foreground, or null. */
    public Activity currentActivity() {
        return current != null ? current.get() : null;
    }

    public void setCurrentActivity(Activity activity) {
        current = new WeakReference<>(activity);
    }
}
