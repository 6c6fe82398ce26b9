/*
 * Refreshes quote data for the securities visible in a list once scrolling stops, through one
 * shared instance. setRefreshListenr attaches a scroll listener only when the adapter implements
 * DataFetchRefreshManager and the member level is not 69905. On the idle state the visible rows'
 * codes are joined with commas and requested, and the returned list goes to the adapter's
 * dataRefresh. cancel aborts requests tagged with this instance.
 */
package com.dalterel.ztc.util;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.example.refreshlib.haorefresh.HaoRecyclerView;
import com.dalterel.ztc.BaseApplication;
import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.JsonCallBack;
import com.dalterel.ztc.bean.DataFetchRefreshBean;
import com.dalterel.ztc.inter.DataFetchRefreshManager;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

public class DataFetchRefreshTool {

    private static DataFetchRefreshTool instance;
    private HaoRecyclerView mRecyclerView;
    private RecyclerView.LayoutManager layoutManager;
    private DataFetchRefreshManager manager;
    private List<String> params = new ArrayList<>();

    private DataFetchRefreshTool() {

    }

    public static DataFetchRefreshTool getInstance() {
        if (instance == null)
            instance = new DataFetchRefreshTool();
        return instance;
    }

    public void setRefreshListenr(HaoRecyclerView mRecyclerView, RecyclerView.Adapter adapter) {
        this.mRecyclerView = mRecyclerView;
        if (adapter instanceof DataFetchRefreshManager) {
            // For level 69905 the method returns before the adapter and layout manager are stored,
            // so no listener is added; the view is still kept for error toasts.
            if (BaseApplication.getInstance().getMemberLevel() == 69905) {
                return;
            }
            manager = (DataFetchRefreshManager) adapter;
            this.layoutManager = mRecyclerView.getLayoutManager();
            mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    Log.d("AH", "onScrolled");

                }

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Only linear layout managers trigger a fetch.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && layoutManager instanceof LinearLayoutManager) {
                        setLinearLayoutManager((LinearLayoutManager) layoutManager);
                    }
                }


            });
        }
    }

    private void setLinearLayoutManager(LinearLayoutManager layoutManager) {
        if (layoutManager.findLastVisibleItemPosition() < layoutManager.getItemCount()) {
            int FirstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
            int LastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
            params.clear();
            // findFirstVisibleItemPosition returns NO_POSITION (-1) when nothing is visible;
            // Math.max clamps it to 0, and with last also -1 the loop does not run.
            for (int i = Math.max(FirstVisibleItemPosition, 0); i <= LastVisibleItemPosition; i++) {
                if (!TextUtils.isEmpty(manager.getSecuCode(i)))
                    params.add(manager.getSecuCode(i));
            }
            String seCuCodes = "";
            // Joins codes with commas, e.g. A, B and C give "A,B,C".
            for (String param : params) {
                if (TextUtils.isEmpty(seCuCodes)) {
                    seCuCodes = String.format("%s", param);
                } else {
                    seCuCodes = String.format("%s%s%s", seCuCodes, ",", param);

                }
            }
            dataFetchRefresh(seCuCodes);
        }

    }


    private void dataFetchRefresh(String seCuCodes) {
        // No request outside the period TimeUtil.isSpecifyPeriod accepts, or when no visible row
        // had a code.
        if (!TimeUtil.isSpecifyPeriod() || TextUtils.isEmpty(seCuCodes)) {
            return;
        }
        // Only the codes are sent; tagging with this lets cancel abort the request that execute
        // then runs.
        Api.get("/hqsecumain/getsecussdata.html").addParams("secucode", seCuCodes).tag(this);
        Api.getInstance().execute(new JsonCallBack<DataFetchRefreshBean>(true) {
            @Override
            public void onError(String msg) {
                Toast.makeText(mRecyclerView.getContext(), msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(DataFetchRefreshBean response) {
                if (response != null && response.getList() != null) {
                    // Only the list reaches the adapter, and only when both the response and its
                    // list are non-null.
                    manager.dataRefresh(response.getList());
                }
            }
        });
    }

    public void cancel() {
        OkHttpUtils.getInstance().cancelTag(this);
    }
}
