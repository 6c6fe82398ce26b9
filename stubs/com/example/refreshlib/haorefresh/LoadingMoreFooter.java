/*
 * Stand-in for the com.example.refreshlib library (LoadingMoreFooter), which no registry serves.
 * The same footer as the app's own com.dalterel.ztc.widget.haorefresh.LoadingMoreFooter.
 */
package com.example.refreshlib.haorefresh;

import android.content.Context;
import android.util.AttributeSet;

public class LoadingMoreFooter extends com.dalterel.ztc.widget.haorefresh.LoadingMoreFooter {

    public LoadingMoreFooter(Context context) {
        super(context);
    }

    public LoadingMoreFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
