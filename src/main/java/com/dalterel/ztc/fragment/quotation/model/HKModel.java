/*
 * Builds one HKBean per load by running HTTP requests one after another, each started from the
 * previous response's callback, and hands the finished bean to the presenter. Every request is
 * tagged with this model, so cancelRequest can stop whichever step is in flight. Each callback
 * compares the bean it started with against the current hkBean, so replies from a load that a
 * newer loadData(String...) replaced are dropped. A failed request reports presenter.error and
 * ends the chain. A reply without the expected data ends it silently, with neither success nor
 * error.
 */
package com.dalterel.ztc.fragment.quotation.model;

import com.orhanobut.logger.Logger;
import com.dalterel.ztc.BaseApplication;
import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.ApiConfig;
import com.dalterel.ztc.api.JsonCallBack;
import com.dalterel.ztc.bean.HKBean;
import com.dalterel.ztc.bean.HKListBean;
import com.dalterel.ztc.bean.HuShenBean;
import com.dalterel.ztc.bean.IndexBean;
import com.dalterel.ztc.bean.Plate;
import com.dalterel.ztc.bean.StockAPI;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.CommonModel;
import com.dalterel.ztc.fragment.quotation.presenter.HKPresenter;
import com.dalterel.ztc.util.ACache;
import com.zhy.http.okhttp.OkHttpUtils;

/**
 * Chains requests into one HKBean and reports success only after the stock list arrives. With
 * orderId StockAPI.HK the chain is index, plates, stock list. With StockAPI.HK_Pass it is index,
 * daily balance, stock list.
 */
public class HKModel extends CommonModel<HKBean> {
    private int orderId = StockAPI.HK;
    /**
     * Replaced by a fresh bean on each loadData(String...) call; its identity marks which load a
     * callback belongs to.
     */
    private HKBean hkBean;

    public HKModel(BasePresenter<HKBean> presenter) {
        super(presenter);
    }

    @Override
    public void loadData(String... params) {
        // A missing or non-numeric first parameter is only logged, and orderId keeps its previous
        // value, initially StockAPI.HK.
        try {
            orderId = Integer.parseInt(params[0]);
        } catch (Exception e) {
            Logger.d(e.getMessage());
        }
        hkBean = new HKBean();
        loadData();
    }

    /**
     * Restarts the chain on the current bean and orderId without resetting them, so values from an
     * earlier run stay until they are overwritten.
     */
    @Override
    public void loadData() {
        index();
    }

    private void index() {
        // Captured so the callback can tell whether a newer load has replaced hkBean by the time
        // the reply arrives.
        final HKBean bean = hkBean;
        String from = "ganggu";
        Api.get("/hqindex/getindexlist.html").addParams("from", from).tag(this);
        // For logged-in users only, the access token stored in ACache under "access_token_New" is
        // added. The same step repeats before every request in this class.
        if (BaseApplication.getInstance().isLogin()) {
            Api.addGetParams("access_token", ACache.get(BaseApplication.getInstance().getApplicationContext()).getAsString("access_token_New"));
        }
        Api.getInstance().execute(new JsonCallBack<IndexBean>() {
            @Override
            public void onError(String msg) {
                presenter.error(msg);
            }

            @Override
            public void onResponse(IndexBean response) {
                if (response == null)
                    return;
                if (response.getData() == null)
                    return;
                if (response.getData().getList() == null)
                    return;
                // The reply is stored only when the presenter is an HKPresenter and this load is
                // still current. Otherwise it is dropped and the chain stops here.
                if (presenter instanceof HKPresenter && bean == hkBean) {
                    hkBean.setIndexBean(response);
                    // Any orderId other than StockAPI.HK or StockAPI.HK_Pass stores the index but
                    // starts no further request, so success is not reported.
                    if (orderId == StockAPI.HK) {
                        plate();
                    } else if (orderId == StockAPI.HK_Pass) {
                        dailyLimitData();
                    }
                }
            }
        });
    }

    private void plate() {
        final HKBean bean = hkBean;
        // Sends a page size of 6 with the hot plate request.
        Api.get("/hqindustry/gethotindustrylist.html").addParams(ApiConfig.page_sizeKey, String.valueOf(6)).tag(this);
        if (BaseApplication.getInstance().isLogin()) {
            Api.addGetParams("access_token", ACache.get(BaseApplication.getInstance().getApplicationContext()).getAsString("access_token_New"));
        }
        Api.getInstance().execute(new JsonCallBack<Plate>(true) {
            @Override
            public void onError(String msg) {
                presenter.error(msg);
            }

            @Override
            public void onResponse(Plate response) {
                // A null, missing or empty plate list stops the chain, so the stock list is never
                // requested and success is never reported.
                if (response == null)
                    return;
                if (response.getList() == null)
                    return;
                if (response.getList().isEmpty())
                    return;
                if (presenter instanceof HKPresenter && bean == hkBean) {
                    hkBean.setPlate(response);
                    stockListData();
                }
            }
        });
    }

    private void stockListData() {
        final HKBean bean = hkBean;
        String url;
        // StockAPI.HK_Pass selects the list fetched after the daily balance. Every other value uses
        // the list fetched after the plates.
        if (orderId == StockAPI.HK_Pass) {
            url = "/hqggtstock/mergeggtlist.html";
        } else {
            url = "/hqggstock/mergegglist.html";
        }
        Api.get(url).tag(this);
        if (BaseApplication.getInstance().isLogin()) {
            Api.addGetParams("access_token", ACache.get(BaseApplication.getInstance().getApplicationContext()).getAsString("access_token_New"));
        }
        Api.getInstance().execute(new JsonCallBack<HKListBean>() {
            @Override
            public void onError(String msg) {
                presenter.error(msg);
            }

            @Override
            public void onResponse(HKListBean response) {
                if (response == null)
                    return;
                if (response.getData() == null)
                    return;
                if (presenter instanceof HKPresenter && bean == hkBean) {
                    hkBean.setHkListBean(response);
                    // Success is reported only here, at the end of either chain, with the bean
                    // holding everything gathered on the way.
                    presenter.success(hkBean);
                }
            }
        });
    }

    private void dailyLimitData() {
        final HKBean bean = hkBean;
        Api.get("/hqindex/getggtdaybalance.html").tag(this);
        if (BaseApplication.getInstance().isLogin()) {
            Api.addGetParams("access_token", ACache.get(BaseApplication.getInstance().getApplicationContext()).getAsString("access_token_New"));
        }
        Api.getInstance().execute(new JsonCallBack<HuShenBean>(true) {
            @Override
            public void onError(String msg) {
                presenter.error(msg);
            }

            @Override
            public void onResponse(HuShenBean response) {
                // This step stores the reply without checking it, so a null balance still lets the
                // chain go on to the stock list.
                if (presenter instanceof HKPresenter && bean == hkBean) {
                    hkBean.setHuShenBean(response);
                    stockListData();
                }
            }
        });
    }

    @Override
    public void cancelRequest() {
        super.cancelRequest();
        // Cancels every OkHttp request tagged with this model, stopping any step of the chain that
        // is still in flight.
        OkHttpUtils.getInstance().cancelTag(this);
    }
}
