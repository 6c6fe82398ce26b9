/*
 * Loads a paged stock-picking list into a StockPickingBean view, switching endpoint on an optional
 * picking type. loadData with arguments may store a new type and always restarts at page 1.
 * loadData without arguments builds the request for the current page and sends it through Api.
 * success forwards the bean and hides the progress bar, and the callback then signals either no
 * data or the end of the list.
 */
package com.dalterel.ztc.chance.contact;

import android.text.TextUtils;

import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.ApiConfig;
import com.dalterel.ztc.api.JsonCallBack;
import com.dalterel.ztc.bean.StockPickingBean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.CommonModel;
import com.dalterel.ztc.common.ICommonView;

public class StockPickingPresenter extends BasePresenter<StockPickingBean> {

    public StockPickingPresenter(ICommonView<StockPickingBean> icv) {
        super(icv);
    }

    @Override
    public CommonModel getModel(BasePresenter<StockPickingBean> icvPresenter) {
        return new StockPickingModel(icvPresenter);
    }

    @Override
    public void success(StockPickingBean stockPickingBean) {
        // The bean reaches the view before the progress bar is hidden, the reverse of the order
        // used by the sibling presenters.
        view.success(stockPickingBean);
        view.hideProgressBar();
    }



    private class StockPickingModel extends CommonModel<StockPickingBean> {

        private String pickingType;

        StockPickingModel(BasePresenter<StockPickingBean> icvPresenter) {
            super(icvPresenter);
        }

        @Override
        public void loadData(String... params) {
            // The argument is optional; when none is given, pickingType keeps the value from an
            // earlier call, or stays null on the first call.
            if(params.length >= 1) {
                pickingType = params[0];
            }
            page = 1;
            loadData();
        }

        @Override
        public void loadData() {

            // A null or empty pickingType selects the general stockpicking endpoint and sends no
            // picking_type. A non-empty one selects the list endpoint and has its type added
            // below.
            Api.get(TextUtils.isEmpty(pickingType) ? "/chance/stockpicking.html" : "/chance/stockpickinglist.html")
                    .addParams("page", String.valueOf(page))
                    .addParams("page_size", String.valueOf(ApiConfig.page_size)).tag(this);

            if(!TextUtils.isEmpty(pickingType)) {
                // Added after Api.get and before execute, the order in which every request in
                // these presenters is built.
                Api.addGetParams("picking_type", pickingType);
            }

            Api.getInstance().execute(new JsonCallBack<StockPickingBean>(true) {

                @Override
                public void onError(String msg) {
                    presenter.error(msg);
                }

                @Override
                public void onResponse(StockPickingBean response) {
                    presenter.success(response);
                    if (response != null && response.getList() != null) {
                        // An empty first page reports no data; otherwise the list ends once page
                        // times page_size reaches the count. For example, with a page size of 20
                        // and a count of 20, page 1 gives 20, so the list ends right away.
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
