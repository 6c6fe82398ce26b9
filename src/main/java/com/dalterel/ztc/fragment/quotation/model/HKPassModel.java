/*
 * Builds one combined HKBean from chained requests and hands it to the presenter.
 * loadData(String...) ignores its arguments and creates a fresh hkBean. loadData then fetches the
 * daily balance, and its response triggers the merged-list request. That response completes the
 * bean, which is then passed to presenter.success. Parts are stored only when the presenter is an
 * HKPassPresenter, and any failed step reports through presenter.error and ends the chain.
 */
package com.dalterel.ztc.fragment.quotation.model;

import com.dalterel.ztc.BaseApplication;
import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.ApiConfig;
import com.dalterel.ztc.api.JsonCallBack;
import com.dalterel.ztc.bean.HKBean;
import com.dalterel.ztc.bean.HKListBean;
import com.dalterel.ztc.bean.HuShenBean;
import com.dalterel.ztc.bean.IndexBean;
import com.dalterel.ztc.bean.Plate;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.CommonModel;
import com.dalterel.ztc.fragment.quotation.presenter.HKPassPresenter;
import com.dalterel.ztc.util.ACache;

public class HKPassModel extends CommonModel<HKBean> {
    /**
     * Every callback fills this bean step by step. Only loadData(String...) creates it, so that
     * call must come before loadData().
     */
    private HKBean hkBean;

    public HKPassModel(BasePresenter<HKBean> presenter) {
        super(presenter);
    }

    @Override
    public void loadData(String... params) {
        // Each load starts from an empty bean.
        hkBean = new HKBean();
        loadData();
    }

    @Override
    public void loadData() {
        dailyLimitData();
    }

    private void index() {
        String from = "ganggu";
        // Fetches the index list with from set to "ganggu". A response with data and a list is
        // stored in hkBean, but this step calls neither another request nor success.
        Api.get("/hqindex/getindexlist.html").addParams("from", from).tag(this);
        if (BaseApplication.getInstance().isLogin())
            Api.addGetParams("access_token", ACache.get(BaseApplication.getInstance()
                    .getApplicationContext()).getAsString("access_token_New"));
        Api.getInstance().execute(new JsonCallBack<IndexBean>() {
            @Override
            public void onError(String msg) {
                presenter.error(msg);
            }

            @Override
            public void onResponse(IndexBean response) {
                if (response != null && response.getData() != null &&
                        response.getData().getList() != null && presenter instanceof HKPassPresenter) {
                    hkBean.setIndexBean(response);
                }
            }
        });
    }

    private void plate() {
        // Asks for 6 hot-industry entries. Only a non-empty list is stored and then followed by
        // the merged-list request, so an empty reply ends the chain with neither success nor
        // error.
        Api.get("/hqindustry/gethotindustrylist.html").addParams(ApiConfig.page_sizeKey, String.valueOf(6)).tag(this);
        if (BaseApplication.getInstance().isLogin())
            Api.addGetParams("access_token", ACache.get(BaseApplication.getInstance()
                    .getApplicationContext()).getAsString("access_token_New"));
        Api.getInstance().execute(new JsonCallBack<Plate>(true) {
            @Override
            public void onError(String msg) {
                presenter.error(msg);
            }

            @Override
            public void onResponse(Plate response) {
                if (response != null && response.getList() != null && !response.getList().isEmpty()
                        && presenter instanceof HKPassPresenter) {
                    hkBean.setPlate(response);
                    stockListData();
                }
            }
        });
    }

    private void stockListData() {
        String path;
        path = "/hqggtstock/mergeggtlist.html";
        Api.get(path).tag(this);

        if (BaseApplication.getInstance().isLogin())
            Api.addGetParams("access_token", ACache.get(BaseApplication.getInstance()
                    .getApplicationContext()).getAsString("access_token_New"));
        Api.getInstance().execute(new JsonCallBack<HKListBean>() {

            @Override
            public void onError(String msg) {
                presenter.error(msg);
            }

            @Override
            public void onResponse(HKListBean response) {
                // Last step: success receives the bean with whatever parts the earlier steps
                // stored. A response without data stops here and triggers no callback.
                if (response != null && response.getData() != null && presenter instanceof HKPassPresenter) {
                    hkBean.setHkListBean(response);
                    presenter.success(hkBean);
                }
            }
        });
    }

    /*南北向资金信息*/
    private void dailyLimitData() {
        Api.get("/hqindex/getggtdaybalance.html").tag(this);
        if (BaseApplication.getInstance().isLogin())
            Api.addGetParams("access_token", ACache.get(BaseApplication.getInstance()
                    .getApplicationContext()).getAsString("access_token_New"));
        Api.getInstance().execute(new JsonCallBack<HuShenBean>(true) {
            @Override
            public void onError(String msg) {
                presenter.error(msg);
            }

            @Override
            public void onResponse(HuShenBean response) {
                // A null response ends the chain with no callback. Otherwise the balance is stored
                // before the merged list is requested, so it is already in the bean that success
                // receives.
                if (presenter instanceof HKPassPresenter && response != null) {
                    hkBean.setHuShenBean(response);
                    stockListData();
                }
            }
        });
    }
}
