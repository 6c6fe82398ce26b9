package com.dalterel.ztc.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of the main screen's tabs: the view comes from setLayout, and initData2Presenter runs once
 * the subclass has bound it (after onCreateView).
 */
public abstract class BaseFragment extends Fragment {

    protected FragmentActivity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return setLayout();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData2Presenter();
    }

    protected abstract View setLayout();

    protected abstract void initData2Presenter();

    /** A tap on the tab already shown: back to the top of its content. */
    public void returnFirst() {
    }
}
