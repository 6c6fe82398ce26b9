/*
 * Loads the paged warrant summary list for a sort order and optional character, company and
 * maturity filters, and separately fetches the filter conditions through getTerm. Every request is
 * tagged with this model, so a new load cancels any pending list or condition request before
 * sending.
 */
package com.dalterel.ztc.common;

import android.text.TextUtils;

import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.ApiConfig;
import com.dalterel.ztc.api.JsonCallBack;
import com.dalterel.ztc.bean.WarrantBean;
import com.dalterel.ztc.bean.YspTermBean;
import com.zhy.http.okhttp.OkHttpUtils;

/**
 * 窝轮
 */
class WarrantYSPModel extends CommonModel<WarrantBean> {

    private String order;
    private String mWarrant_character;
    private String mCompanycode;
    private String mMaturitydate;

    WarrantYSPModel(BasePresenter<WarrantBean> presenter) {
        super(presenter);
    }

    @Override
    public void loadData(String... paras) {
        // paras[0] is required; when more than one parameter is given, all four must be, and with
        // only the order the previous filters stay in effect.
        order = paras[0];
        if(paras.length>1){
            mWarrant_character = paras[1];
            mCompanycode = paras[2];
            mMaturitydate = paras[3];
        }
        // A new order or filter always restarts from the first page.
        page = 1;
        loadData();
    }

    @Override
    public void loadData() {
        OkHttpUtils.getInstance().cancelTag(this);
        warrant();
    }

    private void warrant() {
        Api.get("/hqggstock/getwarrantsummarylist.html")
                .addParams(ApiConfig.pageKey, String.valueOf(page))
                .addParams("order", order)
                .addParams(ApiConfig.page_sizeKey, String.valueOf(ApiConfig.page_size))
                .tag(this);
        // Empty or null filters are left out of the request.
        if(!TextUtils.isEmpty(mWarrant_character)){
            Api.addGetParams("warrant_character",mWarrant_character);
        }
        if(!TextUtils.isEmpty(mCompanycode)){
            Api.addGetParams("companycode",mCompanycode);
        }
        if(!TextUtils.isEmpty(mMaturitydate)){
            Api.addGetParams("maturitydate",mMaturitydate);
        }
        Api.getInstance().execute(new JsonCallBack<WarrantBean>(true) {
            @Override
            public void onError(String msg) {
                presenter.error(msg);
            }

            @Override
            public void onResponse(WarrantBean response) {
                presenter.success(response);
                if (response != null && response.getList() != null) {
                    // noData is sent only for an empty first page; otherwise paging ends once the
                    // pages fetched cover the total: with a page size of 20, page 3 and a count of
                    // 55, 60 ≥ 55 triggers moreEnd.
                    if (page == 1 && response.getList().isEmpty()) {
                        presenter.noData();
                    } else if (page * ApiConfig.page_size >= response.getCount()) {
                        presenter.moreEnd();
                    }
                }
            }
        });

    }

    void getTerm(){
        Api.get("/hqwarrantsummary/getwarrantcondition.html").tag(this);
        Api.getInstance().execute(new JsonCallBack<YspTermBean>(true) {
            @Override
            public void onError(String msg) {
                presenter.error(msg);
            }

            @Override
            public void onResponse(YspTermBean response) {
                // Condition results are forwarded only to a WarrantYSPPresenter and only with a
                // non-null list; otherwise they are dropped.
                if(presenter instanceof WarrantYSPPresenter){
                    if(response!=null&&response.getList()!=null)
                    ((WarrantYSPPresenter)presenter).getTermResult(response);
                }
            }
        });
    }
}
