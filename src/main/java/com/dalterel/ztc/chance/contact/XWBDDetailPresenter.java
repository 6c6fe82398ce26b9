/*
 * Loads paged detail rows for a secucode and an order value, with two optional filters, into an
 * XWBDDetailBean view. loadData with arguments stores all four values and restarts at page 1.
 * loadData without arguments reuses the stored values for the current page. The filters are
 * attached only when non-empty, and the response is forwarded through success. The response is
 * then checked for no data or the end of the list.
 */
package com.dalterel.ztc.chance.contact;

import android.text.TextUtils;

import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.ApiConfig;
import com.dalterel.ztc.api.JsonCallBack;
import com.dalterel.ztc.chance.bean.XWBDDetailBean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.CommonModel;
import com.dalterel.ztc.common.ICommonView;

public class XWBDDetailPresenter extends BasePresenter<XWBDDetailBean> {

    public XWBDDetailPresenter(ICommonView<XWBDDetailBean> icv) {
        super(icv);
    }

    @Override
    public CommonModel getModel(BasePresenter<XWBDDetailBean> icvPresenter) {
        return new CMFBModel(icvPresenter);
    }

    @Override
    public void success(XWBDDetailBean stockInfoBean) {
        view.hideProgressBar();
        view.success(stockInfoBean);
    }

    private class CMFBModel extends CommonModel<XWBDDetailBean> {

        private String secucode;

        private String order;

        /**
         * Optional filter fields; when null or empty they are left out of the request.
         */
        private String ShareholdingRatio;

        private String HoldingDate;

        CMFBModel(BasePresenter<XWBDDetailBean> icvPresenter) {
            super(icvPresenter);
        }

        @Override
        public void loadData(String... params) {
            // Needs four arguments in this order: secucode, order, ShareholdingRatio, HoldingDate.
            // Fewer throws ArrayIndexOutOfBoundsException.
            secucode = params[0];
            order = params[1];
            ShareholdingRatio = params[2];
            HoldingDate = params[3];
            page = 1;
            loadData();
        }

        @Override
        public void loadData() {

            Api.get("/zhongbang/getxiweibiandongdetail.html")
                    .addParams("secucode", secucode)
                    .addParams("order", order)
                    .addParams("page", String.valueOf(page))
                    .addParams("page_size", String.valueOf(ApiConfig.page_size)).tag(this);

            // The filters are added to the request staged by Api.get above and before execute.
            // secucode and order are sent even when they are empty.
            if (!TextUtils.isEmpty(ShareholdingRatio)) {
                Api.addGetParams("ShareholdingRatio", ShareholdingRatio);
            }
            if (!TextUtils.isEmpty(HoldingDate)) {
                Api.addGetParams("HoldingDate", HoldingDate);
            }

            Api.getInstance().execute(new JsonCallBack<XWBDDetailBean>(true) {

                @Override
                public void onError(String msg) {
                    presenter.error(msg);
                }

                @Override
                public void onResponse(XWBDDetailBean response) {
                    presenter.success(response);
                    if (response != null && response.getList() != null) {
                        // An empty first page reports no data; otherwise the list ends once page
                        // times page_size reaches the count. With a page size of 20 and a count of
                        // 35, page 2 gives 40 and the list ends.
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
