/*
 * Loads a paged list sorted by a caller-given order value into a ZiJinLiuXiangBean view. loadData
 * with arguments stores the order and restarts at page 1. loadData without arguments requests the
 * current page with that order. Each response is forwarded through success, which hides the
 * progress bar. The list is then checked for no data or its end.
 */
package com.dalterel.ztc.chance.contact;

import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.ApiConfig;
import com.dalterel.ztc.api.JsonCallBack;
import com.dalterel.ztc.chance.bean.ZiJinLiuXiangBean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.CommonModel;
import com.dalterel.ztc.common.ICommonView;

public class ZiJinLiuXiangPresenter extends BasePresenter<ZiJinLiuXiangBean> {

    public ZiJinLiuXiangPresenter(ICommonView<ZiJinLiuXiangBean> icv) {
        super(icv);
    }

    @Override
    public CommonModel getModel(BasePresenter<ZiJinLiuXiangBean> icvPresenter) {
        return new ZiJinLiuXiangModel(icvPresenter);
    }

    @Override
    public void success(ZiJinLiuXiangBean ziJinLiuXiangBean) {
        view.hideProgressBar();
        view.success(ziJinLiuXiangBean);
    }

    private class ZiJinLiuXiangModel extends CommonModel<ZiJinLiuXiangBean> {

        private String order;

        ZiJinLiuXiangModel(BasePresenter<ZiJinLiuXiangBean> icvPresenter) {
            super(icvPresenter);
        }

        @Override
        public void loadData(String... params) {
            // order is required, and calling with no arguments throws
            // ArrayIndexOutOfBoundsException. page restarts at 1 whenever a new order arrives, so
            // the list is reloaded from the top.
            order = params[0];
            page = 1;
            loadData();
        }

        @Override
        public void loadData() {

            // order is added last but is sent on every page request, so later pages keep the
            // stored order value.
            Api.get("/zhongbang/zijinliuxiang.html")
                    .addParams("page", String.valueOf(page))
                    .addParams("page_size", String.valueOf(ApiConfig.page_size)).addParams("order", order).tag(this);

            Api.getInstance().execute(new JsonCallBack<ZiJinLiuXiangBean>(true) {

                @Override
                public void onError(String msg) {
                    presenter.error(msg);
                }

                @Override
                public void onResponse(ZiJinLiuXiangBean response) {

                    presenter.success(response);

                    if (response != null && response.getList() != null) {
                        // An empty first page reports no data; otherwise the list ends once page
                        // times page_size reaches the count. With a page size of 20 and a count of
                        // 30, page 2 gives 40 and the list ends.
                        if (page == 1 && response.getList().isEmpty()) {
                            presenter.noData();
                        } else if (page * ApiConfig.page_size >= response.getCount()) {
                            presenter.moreEnd();
                        }
                    }
                }
            });
        }
    }
}
