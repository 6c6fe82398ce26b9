/*
 * Abstract base screen on LayoutStatusActivity whose data setup does nothing.
 */
package com.dalterel.ztc.activity;

public abstract class BlackGroundStatusActivity extends LayoutStatusActivity {

    @Override
    protected void initData() {
    }
}
