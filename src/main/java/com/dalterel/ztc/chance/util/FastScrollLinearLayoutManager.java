package com.dalterel.ztc.chance.util;

import android.content.Context;

import com.dalterel.ztc.util.SmoothLayoutManager;

/**
 * List layout manager whose smooth scroll (back to the top) runs fast: the app's
 * SmoothLayoutManager.
 */
public class FastScrollLinearLayoutManager extends SmoothLayoutManager {

    public FastScrollLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
