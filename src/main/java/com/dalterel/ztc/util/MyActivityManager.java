package com.dalterel.ztc.util;

import android.app.Activity;

import java.util.Stack;

/**
 * The app's running activities, oldest first; BaseApplication keeps it as they are created and
 * destroyed.
 */
public class MyActivityManager {

    private static final MyActivityManager instance = new MyActivityManager();
    private final Stack<Activity> stack = new Stack<>();

    public static MyActivityManager getInstance() {
        return instance;
    }

    public Stack<Activity> getStack() {
        return stack;
    }
}
