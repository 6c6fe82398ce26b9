/*
 * Fragment that supplies no layout view and runs no presenter initialisation.
 */
package com.dalterel.ztc.fragment;

import android.view.View;

public class HKFragment extends BaseFragment {

    @Override
    protected View setLayout() {
        return null;
    }

    @Override
    protected void initData2Presenter() {

    }

}
