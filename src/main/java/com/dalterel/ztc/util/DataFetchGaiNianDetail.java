/*
 * Refreshes quotes for the rows visible in a concept-detail list once scrolling stops. getInstance
 * returns one shared object; callers set the category id with setConcept_cate_id and attach a list
 * with setRefreshListenr, whose adapter must implement DataFetchRefreshGaiNianDetail. On the idle
 * state the visible rows' codes are joined with commas and requested together with the category
 * id, and the response goes back to the adapter's dataRefresh. cancel aborts pending requests
 * tagged with this instance.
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
import com.dalterel.ztc.bean.GaiNianDetailBean;
import com.dalterel.ztc.inter.DataFetchRefreshGaiNianDetail;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

public class DataFetchGaiNianDetail {

    /**
     * One shared instance, so its list, adapter and category id are those of the most recent
     * caller.
     */
    private static DataFetchGaiNianDetail instance;
    private HaoRecyclerView mRecyclerView;
    private RecyclerView.LayoutManager layoutManager;
    private DataFetchRefreshGaiNianDetail manager;
    private List<String> params = new ArrayList<>();
    private String concept_cate_id;

    private DataFetchGaiNianDetail() {

    }

    public static DataFetchGaiNianDetail getInstance() {
        if (instance == null)
            instance = new DataFetchGaiNianDetail();
        return instance;
    }

    /**
     * Returns the shared instance for chaining; the id is sent with every request, so set it
     * before scrolling triggers a fetch.
     */
    public DataFetchGaiNianDetail setConcept_cate_id(String concept_cate_id) {
        this.concept_cate_id = concept_cate_id;
        return instance;
    }

    public void setRefreshListenr(HaoRecyclerView mRecyclerView, RecyclerView.Adapter adapter) {
        this.mRecyclerView = mRecyclerView;
        // Adapters not implementing the interface get no scroll listener, though the view is still
        // stored; each call adds another listener to the given view.
        if (adapter instanceof DataFetchRefreshGaiNianDetail) {
            manager = (DataFetchRefreshGaiNianDetail) adapter;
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
        // Collects the non-empty codes of the visible rows and joins them with commas, e.g. A,
        // empty, C gives "A,C".
        if (layoutManager.findLastVisibleItemPosition() < layoutManager.getItemCount()) {
            int FirstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
            int LastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
            params.clear();
            for (int i = FirstVisibleItemPosition; i <= LastVisibleItemPosition; i++) {
                if (!TextUtils.isEmpty(manager.getSecuCode(i)))
                    params.add(manager.getSecuCode(i));
            }
            String seCuCodes = "";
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
        // The request is built and tagged first, then run by execute; the tag lets cancel abort
        // it.
        Api.get("/hqggstock/getconceptstocklist.html").addParams(Constant.CONCEPT_CATE_ID, concept_cate_id)
                .addParams("secucode", seCuCodes).tag(this);
        Api.getInstance().execute(new JsonCallBack<GaiNianDetailBean>(true) {
            @Override
            public void onError(String msg) {
                Toast.makeText(mRecyclerView.getContext(), msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(GaiNianDetailBean response) {
                // A null response or list leaves the adapter unchanged.
                if (response != null && response.getList() != null) {
                    manager.dataRefresh(response);
                }
            }
        });
    }

    public void cancel() {
        OkHttpUtils.getInstance().cancelTag(this);
    }
}
