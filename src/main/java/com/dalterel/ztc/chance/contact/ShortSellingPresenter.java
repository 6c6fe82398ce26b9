/*
 * Loads a paged list for one secucode into a ChanceStockBean view, using a data code to pick one
 * of two endpoints. getModel hands BasePresenter a private model. loadData with arguments stores
 * the code and secucode and restarts at page 1, while loadData without arguments requests whatever
 * page is current. Every response goes to success, which hides the progress bar and forwards the
 * bean. The model then signals either no data or the end of the list.
 */
package com.dalterel.ztc.chance.contact;

import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.ApiConfig;
import com.dalterel.ztc.api.JsonCallBack;
import com.dalterel.ztc.bean.ChanceStockBean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.CommonModel;
import com.dalterel.ztc.common.ICommonView;

public class ShortSellingPresenter extends BasePresenter<ChanceStockBean> {

    public ShortSellingPresenter(ICommonView<ChanceStockBean> icv) {
        super(icv);
    }

    @Override
    public CommonModel getModel(BasePresenter<ChanceStockBean> icvPresenter) {
        return new ShortSellingModel(icvPresenter);
    }

    @Override
    public void success(ChanceStockBean fundBean) {
        view.hideProgressBar();
        view.success(fundBean);
    }

    private class ShortSellingModel extends CommonModel<ChanceStockBean> {

        private String code;
        private String secucode;

        ShortSellingModel(BasePresenter<ChanceStockBean> icvPresenter) {
            super(icvPresenter);
        }

        @Override
        public void loadData(String... params) {
            // Needs at least two arguments, code then secucode; fewer throws
            // ArrayIndexOutOfBoundsException before any request is staged.
            code = params[0];
            secucode = params[1];
            page = 1;
            loadData();
        }

        @Override
        public void loadData() {
            // Only the exact code "data_gkxx" selects secushortstlist; any other value, null
            // included, selects shortstposstati. The request is staged on Api here and sent by the
            // execute call below.
            Api.get("data_gkxx".equals(code) ? "/databasics/secushortstlist.html" : "/databasics/shortstposstati.html")
                    .addParams("secucode", secucode)
                    .addParams("page", String.valueOf(page))
                    .addParams("page_size", String.valueOf(ApiConfig.page_size)).tag(this);

            Api.getInstance().execute(new JsonCallBack<ChanceStockBean>(true) {

                @Override
                public void onError(String msg) {
                    presenter.error(msg);
                }

                @Override
                public void onResponse(ChanceStockBean response) {
                    presenter.success(response);
                    if (response != null && response.getList() != null) {
                        // An empty first page means there is no data at all; on later pages the
                        // count test decides. With a page size of 20 and a count of 45, page 2
                        // gives 40, less than 45, so more may load; page 3 gives 60 and ends the
                        // list.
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
