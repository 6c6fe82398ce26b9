/*
 * Every getter and setter goes to the same private preferences file named "config", so each key is
 * shared by all callers across the app.
 */
package com.dalterel.ztc.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Settings kept in the app's preferences (login state, colours, fonts, push switches); they stay
 * when the cache is cleared.
 */
public class CacheTool {

    private static SharedPreferences sp(Context ctx) {
        return ctx.getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context ctx, String key) {
        return getBoolean(ctx, key, false);
    }

    public static boolean getBoolean(Context ctx, String key, boolean defValue) {
        return sp(ctx).getBoolean(key, defValue);
    }

    public static void setBoolean(Context ctx, String key, boolean value) {
        // apply writes in the background, while a read right after it already sees the new value.
        sp(ctx).edit().putBoolean(key, value).apply();
    }

    public static int getInt(Context ctx, String key) {
        return getInt(ctx, key, 0);
    }

    public static int getInt(Context ctx, String key, int defValue) {
        return sp(ctx).getInt(key, defValue);
    }

    public static void setInt(Context ctx, String key, int value) {
        sp(ctx).edit().putInt(key, value).apply();
    }

    public static String getString(Context ctx, String key) {
        // Null when the key was never set.
        return sp(ctx).getString(key, null);
    }

    public static void setString(Context ctx, String key, String value) {
        // Storing null removes the key, so getString then returns null again.
        sp(ctx).edit().putString(key, value).apply();
    }
}
