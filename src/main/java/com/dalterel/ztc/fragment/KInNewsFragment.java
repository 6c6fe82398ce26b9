/*
 * Shows a vertical list with a progress bar and exposes that list to a scrollable container. The
 * factory stores the code argument in the arguments bundle. onCreateView builds the root view once
 * through the base class and binds the fields. initData2Presenter then gives the list its layout
 * manager and adapter. Later onCreateView calls return the same view, so the bound fields and the
 * adapter carry over. The progress bar is shown or hidden through the chat view interface
 * callbacks.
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
import com.dalterel.ztc.view.IKChatView;
import com.dalterel.ztc.widget.scrollable.ScrollableHelper;

public class KInNewsFragment extends KBaseFragment implements ScrollableHelper.ScrollableContainer,IKChatView {

    @Bind(R.id.rlv)
    RecyclerView rlv;
    @Bind(R.id.progressBar)
    ProgressBar progressBar;
    private KAdapter adapter;
    private View rootView;
    private String seCuCode;

    /**
     * The code is kept in the arguments bundle under the key seCuCode rather than in a
     * constructor, so it is available again when the fragment is recreated from its arguments.
     */
    public static KInNewsFragment newInstance(String seCuCode) {
        Bundle args = new Bundle();
        args.putString("seCuCode",seCuCode);
        KInNewsFragment fragment = new KInNewsFragment();
        fragment.setArguments(args);
        return fragment;
    }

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
        // Hands the list itself to the scrollable container, so the container works with the
        // list's own scroll state.
        return rlv;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the first call inflates and binds; every later call returns the kept root view,
        // whose fields are still bound.
        if (rootView == null) {
            rootView = super.onCreateView(inflater, container, savedInstanceState);
            ButterKnife.bind(this,rootView);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void initData() {
        // The null check keeps the layout manager and adapter from being replaced when this runs
        // again. It needs rlv to have been bound in onCreateView first, or rlv is still null here.
        if (adapter == null) {

            rlv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            adapter = new KAdapter();
            rlv.setAdapter(adapter);
        }
    }


    @Override
    public void showProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        // GONE rather than INVISIBLE, so the hidden bar takes up no space in the layout.
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showMessage(String msg) {

    }
}
