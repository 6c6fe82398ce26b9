package com.dalterel.ztc.util;

import android.content.Context;

/**
 * An ACache of its own folder, for the user's profile, push tags and stock data.
 */
public class ACacheStock extends ACache {

    private ACacheStock(Context ctx) {
        super(ctx, "ACacheStock");
    }

    public static ACacheStock get(Context ctx) {
        return new ACacheStock(ctx);
    }
}
