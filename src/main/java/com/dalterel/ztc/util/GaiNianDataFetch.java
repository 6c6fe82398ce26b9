/*
 * Refreshes quote data for the rows a user stops on in a concept board list. setRefreshListenr()
 * attaches a scroll listener when the adapter implements GaiNianDataFetchRefreshManager. Each time
 * scrolling goes idle under a LinearLayoutManager, the codes of the visible rows are read from the
 * adapter, joined with commas and sent in one request. A non-null response goes back to the same
 * adapter through dataRefresh(). Requests are tagged with this object so that cancel() can drop
 * them.
 */
package com.dalterel.ztc.util;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.example.refreshlib.haorefresh.HaoRecyclerView;
import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.JsonCallBack;
import com.dalterel.ztc.bean.Plate;
import com.dalterel.ztc.inter.GaiNianDataFetchRefreshManager;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 概念数据刷新
 */
public class GaiNianDataFetch {
    /**
     * Captured once in setRefreshListenr, so a layout manager swapped onto the RecyclerView later
     * is not seen here.
     */
    private RecyclerView.LayoutManager layoutManager;//判断是否是线性
    private HaoRecyclerView mRecyclerView;
    private GaiNianDataFetchRefreshManager manager;
    private List<String> params = new ArrayList<>();

    /**
     * 设置回调
     */
    public void setRefreshListenr(HaoRecyclerView mRecyclerView, RecyclerView.Adapter adapter) {
        this.mRecyclerView = mRecyclerView;
        // For any other adapter no scroll listener is registered and no refresh ever runs.
        if (adapter instanceof GaiNianDataFetchRefreshManager) {
            manager = (GaiNianDataFetchRefreshManager) adapter;
            layoutManager = mRecyclerView.getLayoutManager();
            mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    Log.d("AH", "onScrolled");
                }

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Only the idle state triggers a refresh, so one fling yields one request
                    // rather than one per scroll frame.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && layoutManager instanceof LinearLayoutManager) {
                        setLinearLayoutManager((LinearLayoutManager) layoutManager);
                    }
                }
            });
        }
    }

    /**
     * 收集可见项的代码并刷新
     */
    private void setLinearLayoutManager(LinearLayoutManager layoutManager) {
        if (layoutManager.findLastVisibleItemPosition() < layoutManager.getItemCount()) {
            // These return -1 when no item is visible. Math.max then starts the loop at 0, and a
            // last position of -1 skips it.
            int FirstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
            int LastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();

            // params is a reused field, cleared so that each idle event sends only the rows
            // visible now.
            params.clear();
            String seCuCodes = "";
            // Example: visible positions 3 to 5 with codes "A", "" and "C" give params [A, C] and
            // seCuCodes "A,C".
            for (int i = Math.max(FirstVisibleItemPosition, 0); i <= LastVisibleItemPosition; i++) {
                if (!TextUtils.isEmpty(manager.getSecuCode(i))) {
                    params.add(manager.getSecuCode(i));
                }
            }
            for (String param : params) {
                if (TextUtils.isEmpty(seCuCodes)) {
                    seCuCodes = String.format("%s", param);
                } else {
                    seCuCodes = String.format("%s%s%s", seCuCodes, ",", param);
                }
            }
            //概念板块
            dataFetchRefresh(seCuCodes);
        }
    }

    /**
     * 概念板块数据刷新
     */
    private void dataFetchRefresh(String seCuCodes) {
        // Sends nothing when TimeUtil.isSpecifyPeriod() returns false or when no visible row had a
        // code.
        if (TimeUtil.isSpecifyPeriod() && !TextUtils.isEmpty(seCuCodes)) {
            //概念板块
            Api.get("/hqggstock/getconceptcatelist.html").addParams("cate_ids", seCuCodes).tag(this);
            Api.getInstance().execute(new JsonCallBack<Plate>(true) {
                @Override
                public void onError(String msg) {
                    Toast.makeText(mRecyclerView.getContext(), msg, Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onResponse(Plate response) {
                    if (response != null) {
                        manager.dataRefresh(response);
                    }
                }
            });
        }
    }

    /**
     * 取消网络
     */
    public void cancel() {
        // Cancels every request tagged with this instance, through OkHttpUtils' tag lookup.
        OkHttpUtils.getInstance().cancelTag(this);
    }

}
