/*
 * Shows a vertical warrants list with a progress bar, built on KBaseFragment. onCreateView
 * inflates and binds the layout only the first time and then returns the same view.
 * initData2Presenter attaches a LinearLayoutManager and a KAdapter once, using the bound list.
 * When the view is destroyed, the bindings are released only if the hosting activity has also been
 * destroyed.
 */
package com.dalterel.ztc.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalterel.ztc.R;
import com.dalterel.ztc.adapter.KAdapter;

/**
 * 权证
 */
public class KInWarrantsFragment extends KBaseFragment {

    @Bind(R.id.rlv)
    RecyclerView rlv;
    @Bind(R.id.progressBar)
    ProgressBar progressBar;

    private KAdapter adapter;
    private View rootView;

    @Override
    protected View setLayout() {
        return View.inflate(getActivity(), R.layout.kchat_recycler, null);
    }

    @Override
    protected void initData2Presenter() {
        initData();
    }

    @Override
    public View getScrollableView() {
        return rlv;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The first call creates and binds the view; any later call skips both steps and returns
        // the stored view.
        if (rootView == null) {
            rootView = super.onCreateView(inflater, container, savedInstanceState);
            ButterKnife.bind(this, rootView);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding only when the activity is destroyed keeps rlv and progressBar usable for the
        // kept root view if the fragment's view is shown again.
        if (getActivity().isDestroyed()) {
            ButterKnife.unbind(this);
        }
    }

    private void initData() {
        // The adapter doubles as a marker that setup is done, so the list is configured only once.
        if (adapter == null) {
            rlv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            adapter = new KAdapter();
            rlv.setAdapter(adapter);
        }
    }
}
