/*
 * Keeps ints and strings in a private preferences file of their own, so clearCache can wipe just
 * these values in one step. Every call looks the file up again through the given context.
 */
package com.dalterel.ztc.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Values kept in preferences of their own that clearCache (the settings' clear cache) empties.
 */
public class CanClearCacheTool {

    private static SharedPreferences sp(Context ctx) {
        return ctx.getSharedPreferences("canClearCache", Context.MODE_PRIVATE);
    }

    public static int getInt(Context ctx, String key, int defValue) {
        return sp(ctx).getInt(key, defValue);
    }

    public static void setInt(Context ctx, String key, int value) {
        sp(ctx).edit().putInt(key, value).apply();
    }

    public static String getString(Context ctx, String key) {
        return sp(ctx).getString(key, null);
    }

    public static void setString(Context ctx, String key, String value) {
        sp(ctx).edit().putString(key, value).apply();
    }

    public static void clearCache(Context ctx) {
        // Empties only this file, and apply commits the change in the background.
        sp(ctx).edit().clear().apply();
    }
}
