/*
 * Loads investment memo chance entries for one date, optionally narrowed to one code, and delivers
 * the list to an ICommonView. The arguments from loadData are stored in the inner model and turned
 * into GET parameters through Api. The parsed list comes back to this presenter through success,
 * error or noData.
 */
package com.dalterel.ztc.contract;

import android.text.TextUtils;

import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.JsonListCallBack;
import com.dalterel.ztc.bean.TZBWChanceBean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.CommonModel;
import com.dalterel.ztc.common.ICommonView;

import java.util.List;

/**
 * 投资备忘
 */

public class TZBWPresenter extends BasePresenter<List<TZBWChanceBean>> {
    public TZBWPresenter(ICommonView<List<TZBWChanceBean>> iView) {
        super(iView);
    }

    @Override
    public CommonModel getModel(BasePresenter<List<TZBWChanceBean>> presenter) {
        return new TZBWModel(this);
    }

    @Override
    public void success(List<TZBWChanceBean> list) {
        view.hideProgressBar();
        view.success(list);
    }

    private class TZBWModel extends CommonModel<List<TZBWChanceBean>> {
        private String query_date;
        private String code;

        TZBWModel(BasePresenter<List<TZBWChanceBean>> presenter) {
            super(presenter);
        }

        @Override
        public void loadData(String... args) {
            // args[0] is required. code is assigned only when a second argument exists, so a later
            // call with only a date keeps the previous code.
            query_date = args[0];
            if (args.length > 1)
                code = args[1];
            loadData();
        }

        @Override
        public void loadData() {
            questListData(query_date);
        }


        private void questListData(String query_date) {
            Api.get("/databasics/investment_memorandum.html")
                    .addParams("query_date", query_date)
                    .tag(this);
            // The code parameter is added after the Api.get chain and before execute, and it is
            // skipped when code is null or empty.
            if (!TextUtils.isEmpty(code))
                Api.addGetParams("code", code);

            Api.getInstance().execute(new JsonListCallBack<TZBWChanceBean>(true) {
                @Override
                public void onError(String msg) {
                    presenter.error(msg);
                }

                @Override
                public void onResponse(List<TZBWChanceBean> response) {
                    presenter.success(response);
                    // noData is sent after success only when every entry has a count of zero.
                    // Counts [0, 0] or an empty list reach noData, while [0, 3] returns at the
                    // second entry. A null response sends neither.
                    if (response != null) {
                        for (TZBWChanceBean chance : response) {
                            if (chance.getCount() != 0)
                                return;
                        }

                        presenter.noData();
                    }
                }
            });
        }
    }
}
