/*
 * Stand-in for the com.example.refreshlib library (HaoRecyclerView), which no registry serves.
 * Written from this app's callers; the load-more list itself is the app's own HRRecyclerView.
 */
package com.example.refreshlib.haorefresh;

import android.content.Context;
import android.util.AttributeSet;

import com.dalterel.ztc.widget.haorefresh.HRRecyclerView;

public class HaoRecyclerView extends HRRecyclerView {

    public HaoRecyclerView(Context context) {
        super(context);
    }

    public HaoRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HaoRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
