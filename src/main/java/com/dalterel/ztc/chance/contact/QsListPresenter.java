/*
 * Fetches a whole list of BrokerListBean from one endpoint and passes it to the view through the
 * presenter's success. The private CMFBModel ignores params and sends the same unpaged request
 * each time; JsonListCallBack delivers the response as a List. QsView stubs out progress, moreEnd
 * and noData, so subclasses need not implement those four.
 */
package com.dalterel.ztc.chance.contact;

import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.JsonListCallBack;
import com.dalterel.ztc.bean.BrokerListBean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.CommonModel;
import com.dalterel.ztc.common.ICommonView;

import java.util.List;

public class QsListPresenter extends BasePresenter<List<BrokerListBean>> {

    public QsListPresenter(ICommonView<List<BrokerListBean>> view) {
        super(view);
    }

    @Override
    public CommonModel getModel(BasePresenter<List<BrokerListBean>> presenter) {
        return new CMFBModel(presenter);
    }

    /**
     * hideProgressBar does nothing for views extending QsView, though other ICommonView
     * implementations still receive it.
     */
    @Override
    public void success(List<BrokerListBean> stockInfoBean) {
        view.hideProgressBar();
        view.success(stockInfoBean);
    }

    public abstract static class QsView implements ICommonView<List<BrokerListBean>>{

        @Override
        public void showProgressBar() {

        }

        @Override
        public void hideProgressBar() {

        }

        @Override
        public void moreEnd() {

        }

        @Override
        public void noData() {

        }

    }

    private class CMFBModel extends CommonModel<List<BrokerListBean>> {

        CMFBModel(BasePresenter<List<BrokerListBean>> presenter) {
            super(presenter);
        }

        @Override
        public void loadData(String... params) {
            // Params are ignored; every call sends the identical request.
            loadData();
        }

        @Override
        public void loadData() {
            Api.get("/hqholdersearch/getholderlist.html").tag(this);
            Api.getInstance().execute(new JsonListCallBack<BrokerListBean>(true) {
                @Override
                public void onError(String msg) {
                    presenter.error(msg);
                }

                @Override
                public void onResponse(List<BrokerListBean> response) {
                    // Neither moreEnd nor noData is signalled, so an empty list reaches the view
                    // as an ordinary success.
                    presenter.success(response);
                }
            });

        }

    }
}
