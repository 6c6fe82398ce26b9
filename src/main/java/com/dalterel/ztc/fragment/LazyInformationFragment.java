package com.dalterel.ztc.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.JsonListCallBack;
import com.dalterel.ztc.bean.SystemPopMsgBean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.util.SystemPop;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import butterknife.ButterKnife;

/**
 * A page of the news tab's pager. Its view is inflated from setLayout, bound and set up by
 * initData once, and kept when the pager destroys and recreates it; lazyLoad runs whenever the
 * page is shown (isVisible) with a view.
 */
public abstract class LazyInformationFragment extends Fragment {

    /** The channels whose pop-up message was shown in this run. */
    private static final Set<String> popShown = new HashSet<>();

    protected FragmentActivity activity;
    protected BasePresenter presenter;
    protected String list_key;
    protected boolean isVisible;
    protected boolean isLoaded;
    private View rootView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(setLayout(), container, false);
            ButterKnife.bind(this, rootView);
            initData();
        } else if (rootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (isVisible) {
            lazyLoad();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
        if (isVisible && rootView != null) {
            lazyLoad();
        }
    }

    /** The channel of this page, from its arguments until initData has read it. */
    public String getList_key() {
        if (list_key == null && getArguments() != null) {
            return getArguments().getString("list_key");
        }
        return list_key;
    }

    protected abstract int setLayout();

    protected abstract void initData();

    public abstract void lazyLoad();

    /** A tap on the news tab while this page shows: back to the top and refresh. */
    public void topRefresh() {
    }

    /** Shows the channel's pop-up message from the server, once a run. */
    protected void getPopMsg() {
        final String key = String.valueOf(list_key);
        if (popShown.contains(key)) {
            return;
        }
        Api.get("/msgpush/getsystempop.html").addParams("list_key", key).tag(this);
        Api.getInstance().execute(new JsonListCallBack<SystemPopMsgBean.ListBean>(true) {
            @Override
            public void onError(String msg) {
            }

            @Override
            public void onResponse(List<SystemPopMsgBean.ListBean> response) {
                if (response == null || response.isEmpty() || activity == null || activity.isFinishing()
                        || !popShown.add(key)) {
                    return;
                }
                final SystemPop pop = new SystemPop(activity);
                pop.show();
                pop.setStyle(activity, response.get(0));
                pop.setOnDismissListener(new SystemPop.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        pop.dismiss();
                    }
                });
            }
        });
    }
}
