/*
 * Performs a single, unpaged search by code and keywords and delivers the result to the view.
 * ChanceStockModel keeps both values from loadData(params) so the no-argument loadData can repeat
 * the search, and every response, null included, goes to presenter.success. RealTimeView fixes the
 * progress, moreEnd and noData callbacks as final no-ops, so views built on it cannot react to
 * those four, and the hideProgressBar call in success does nothing for them.
 */
package com.dalterel.ztc.chance.contact;

import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.JsonCallBack;
import com.dalterel.ztc.bean.ChanceStockBean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.CommonModel;
import com.dalterel.ztc.common.ICommonView;

public class ChanceSearchPresenter extends BasePresenter<ChanceStockBean> {
    public ChanceSearchPresenter(ICommonView<ChanceStockBean> view) {
        super(view);
    }

    @Override
    public CommonModel getModel(BasePresenter<ChanceStockBean> presenter) {
        return new ChanceStockModel(presenter);
    }

    @Override
    public void success(ChanceStockBean chanceStockBean) {
        view.hideProgressBar();
        view.success(chanceStockBean);
    }

    private class ChanceStockModel extends CommonModel<ChanceStockBean> {
        private String code;
        private String keywords;

        ChanceStockModel(BasePresenter<ChanceStockBean> presenter) {
            super(presenter);
        }

        @Override
        public void loadData(String... params) {
            // Needs at least two params, since keywords is read from params[1]. page is never
            // reset here because this request sends none.
            code = params[0];
            keywords = params[1];

            loadData();
        }

        @Override
        public void loadData() {
            Api.get("/hqstocksearch/chancesearchstock.html")
                    .addParams("code", code)
                    .addParams("keywords", keywords)
                    .tag(this);

            Api.getInstance().execute(new JsonCallBack<ChanceStockBean>(true) {

                @Override
                public void onError(String msg) {
                    presenter.error(msg);
                }

                @Override
                public void onResponse(ChanceStockBean response) {
                    presenter.success(response);
                }
            });
        }
    }

    public static abstract class RealTimeView implements ICommonView<ChanceStockBean> {
        @Override
        public final void showProgressBar() {
        }

        @Override
        public final void hideProgressBar() {
        }

        @Override
        public final void moreEnd() {
        }

        @Override
        public final void noData() {
        }
    }
}
