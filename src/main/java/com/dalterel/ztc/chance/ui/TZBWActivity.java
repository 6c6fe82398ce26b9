/*
 * Hosts a single TZBWFragment in fl_container. If a fragment is already attached to that
 * container, for example after the activity is recreated, it is reused instead of a second copy
 * being added. Back presses go to the fragment first, and the activity only closes when the
 * fragment's onBackPressed returns true.
 */
package com.dalterel.ztc.chance.ui;

import android.support.v4.app.FragmentManager;

import com.dalterel.ztc.R;
import com.dalterel.ztc.activity.BaseLayoutActivity;
import com.dalterel.ztc.fragment.LazyFragment;
import com.dalterel.ztc.fragment.TZBWFragment;

public class TZBWActivity extends BaseLayoutActivity {
    LazyFragment mTZBWFragment;

    @Override
    protected int setLayout() {
        return R.layout.activity_tzbw;
    }

    @Override
    protected void initData() {
        myToolBar.setTitleName(getIntent().getStringExtra("titleName"));
        FragmentManager fm = getSupportFragmentManager();
        mTZBWFragment = (LazyFragment) fm.findFragmentById(R.id.fl_container);
        if (mTZBWFragment == null) {
            mTZBWFragment = new TZBWFragment();
        }
        if (!mTZBWFragment.isAdded()) {
            // commitAllowingStateLoss lets the transaction run even after the activity's state has
            // been saved, but such a change is then not kept in the saved state.
            fm.beginTransaction().add(R.id.fl_container, mTZBWFragment).commitAllowingStateLoss();
        }
        fm.beginTransaction().show(mTZBWFragment).commitAllowingStateLoss();
    }

    @Override
    public void onBackPressed() {
        boolean isBackPress = ((TZBWFragment) mTZBWFragment).onBackPressed();
        if (isBackPress)
            super.onBackPressed();
    }
}
