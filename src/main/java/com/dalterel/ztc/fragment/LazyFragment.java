/*
 * Base fragment that inflates its layout once and hands the same view back whenever the view is
 * recreated. It binds the ButterKnife fields on each creation and runs the subclass's initData
 * only the first time. When the view is destroyed it cancels the presenter's requests. Subclasses
 * supply setLayout and initData.
 */
package com.dalterel.ztc.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.dalterel.ztc.util.TimerManager;

public abstract class LazyFragment extends BaseTaskFragment implements TimerManager.TimingListener {
    /**
     * Set in onAttach, so subclasses can use it from initData onward.
     */
    protected FragmentActivity activity;
    private boolean isOnViewCreated = false;
    protected View mView;

    /**
     * Declared final, so subclasses cannot skip storing the activity.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        activity = getActivity();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 复用已加载的 View，先从旧父容器中移除
        if (mView == null) {
            int layoutId = setLayout();
            mView = inflater.inflate(layoutId, container, false);
        }
        ViewGroup parent = (ViewGroup) mView.getParent();
        if (parent != null) {
            parent.removeView(mView);
        }
        // isPrepared, declared in the base class, is set each time the view is handed out.
        isPrepared = true;
        // Binding runs on every call, so the fields point into the reused mView even after a
        // teardown.
        ButterKnife.bind(this,mView);
        return mView;
    }

    @Override
    public final void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view and its setup are reused, so initData must run only once; a second run would,
        // for example, add another header and listeners to InformationTabFragment's list.
        if (!isOnViewCreated) {
            initData();
            isOnViewCreated = true;
        }
    }

    protected abstract int setLayout();

    @Override
    public void onDestroyView() {
        Log.d("TaskFragment", "onDestroyView:" + childClassName);
        // In-flight requests are cancelled before the view is torn down, since their results would
        // touch its views.
        if (presenter != null) {
            presenter.cancelRequest();
        }
        super.onDestroyView();
    }
}
