/*
 * Loads the data-center navigation list for the HK section as BigDataBean items. The presenter
 * keeps BigDataPresenter's behaviour and only swaps the model for a BigDataModel. That model's
 * loadData reads the access token from the ACache store, calls /bigdata/getnavlist.html and passes
 * the list or the error message back to the presenter.
 */
package com.dalterel.ztc.contract;

import com.dalterel.ztc.BaseApplication;
import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.JsonListCallBack;
import com.dalterel.ztc.bean.BigDataBean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.CommonModel;
import com.dalterel.ztc.common.ICommonView;
import com.dalterel.ztc.model.BigDataModel;
import com.dalterel.ztc.presenter.BigDataPresenter;
import com.dalterel.ztc.util.ACache;
import com.dalterel.ztc.util.ACacheConstant;

import java.util.List;

/**
 * 机会---港股数据：数据中心的分区，登录时带上用户自己保存的常用数据
 */
public class ChanceHKDataPresenter extends BigDataPresenter {

    public ChanceHKDataPresenter(ICommonView<List<BigDataBean>> view) {
        super(view);
    }

    @Override
    public CommonModel getModel(BasePresenter<List<BigDataBean>> presenter) {
        return new BigDataModel(presenter) {
            @Override
            public void loadData() {
                // Without a login the token is null and not sent: the default common data come.
                Api.get("/bigdata/getnavlist.html")
                        .addParams("access_token", ACache.get(BaseApplication.getInstance()).getAsString(ACacheConstant.Access_token))
                        .tag(this);
                // The answer is parsed as a list by JsonListCallBack and goes straight to the
                // presenter's success or error.
                Api.getInstance().execute(new JsonListCallBack<BigDataBean>(true) {
                    @Override
                    public void onError(String msg) {
                        presenter.error(msg);
                    }

                    @Override
                    public void onResponse(List<BigDataBean> response) {
                        presenter.success(response);
                    }
                });
            }
        };
    }
}
