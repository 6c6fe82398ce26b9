/*
 * Loads a paged list into a ChanceYJYLBean view, using a trading type to choose between two
 * endpoints. Only one of the two endpoints takes optional month and year filters. loadData with
 * arguments stores the type and any filters and restarts at page 1. loadData without arguments
 * requests the current page with a fixed page size of 30. Responses go through success, then the
 * no-data and end-of-list checks, which use the same size.
 */
package com.dalterel.ztc.chance.contact;

import android.text.TextUtils;

import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.JsonCallBack;
import com.dalterel.ztc.bean.ChanceYJYLBean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.CommonModel;
import com.dalterel.ztc.common.ICommonView;

public class YJYLPresenter extends BasePresenter<ChanceYJYLBean> {

    public YJYLPresenter(ICommonView<ChanceYJYLBean> icv) {
        super(icv);
    }

    @Override
    public CommonModel getModel(BasePresenter<ChanceYJYLBean> icvPresenter) {
        return new YJYLModel(icvPresenter);
    }

    @Override
    public void success(ChanceYJYLBean stockInfoBean) {
        view.hideProgressBar();
        view.success(stockInfoBean);
    }

    private class YJYLModel extends CommonModel<ChanceYJYLBean> {

        private String trading_type;
        private String month_code;
        private String year_code;

        YJYLModel(BasePresenter<ChanceYJYLBean> icvPresenter) {
            super(icvPresenter);
        }

        @Override
        public void loadData(String... params) {
            // trading_type is required, and month and year are optional. When month or year is
            // omitted, it keeps the value stored by an earlier call.
            trading_type = params[0];
            if (params.length >= 2)
                month_code = params[1];
            if (params.length >= 3)
                year_code = params[2];
            page = 1;
            loadData();
        }

        @Override
        public void loadData() {

            // Only the exact value "ResultsPost" selects announcement.html; any other value, null
            // included, selects performanceforecast.html. The page size is fixed at 30 here
            // instead of coming from the shared ApiConfig setting.
            Api.get(TextUtils.equals("ResultsPost", trading_type) ? "/databasics/announcement.html" : "/databasics/performanceforecast.html")
                    .addParams("page", String.valueOf(page))
                    .addParams("page_size", String.valueOf(30)).tag(this);

            // The month and year filters are sent only to the announcement endpoint, and they are
            // skipped when null or empty.
            if (TextUtils.equals("ResultsPost", trading_type)) {
                if (!TextUtils.isEmpty(month_code))
                    Api.addGetParams("month_code", month_code);
                if (!TextUtils.isEmpty(year_code))
                    Api.addGetParams("year_code", year_code);
            }

            Api.getInstance().execute(new JsonCallBack<ChanceYJYLBean>(true) {

                @Override
                public void onError(String msg) {
                    presenter.error(msg);
                }

                @Override
                public void onResponse(ChanceYJYLBean response) {
                    presenter.success(response);
                    if (response != null && response.getList() != null) {
                        // The end test uses the same 30 as the request. With a count of 75, page 2
                        // gives 60 and more may load, while page 3 gives 90 and ends the list.
                        if (page == 1 && response.getList().isEmpty()) {
                            presenter.noData();
                        } else if (page * 30 >= response.getCount()) {
                            presenter.moreEnd();
                        }
                    }
                }
            });
        }
    }
}
