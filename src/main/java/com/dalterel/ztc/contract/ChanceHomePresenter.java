/*
 * Loads the chance home page from /chance/index.html as one ChanceHomeBean. The private model
 * ignores any arguments. On success the presenter hides the progress bar before handing the bean
 * to the view, and errors go to the presenter's error.
 */
package com.dalterel.ztc.contract;

import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.JsonCallBack;
import com.dalterel.ztc.bean.ChanceHomeBean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.CommonModel;
import com.dalterel.ztc.common.ICommonView;

/**
 * 机会---首页：广告、常用数据、机会、智能选股等分区
 */
public class ChanceHomePresenter extends BasePresenter<ChanceHomeBean> {

    public ChanceHomePresenter(ICommonView<ChanceHomeBean> view) {
        super(view);
    }

    @Override
    public CommonModel getModel(BasePresenter<ChanceHomeBean> presenter) {
        return new ChanceHomeModel(presenter);
    }

    @Override
    public void success(ChanceHomeBean chanceHomeBean) {
        // The progress bar is hidden first, so the view's success code finds the loading state
        // already closed.
        view.hideProgressBar();
        view.success(chanceHomeBean);
    }

    private static class ChanceHomeModel extends CommonModel<ChanceHomeBean> {

        ChanceHomeModel(BasePresenter<ChanceHomeBean> presenter) {
            super(presenter);
        }

        @Override
        public void loadData(String... args) {
            // The request takes no parameters, so the arguments are dropped.
            loadData();
        }

        @Override
        public void loadData() {
            Api.get("/chance/index.html").tag(this);
            Api.getInstance().execute(new JsonCallBack<ChanceHomeBean>(true) {
                @Override
                public void onError(String msg) {
                    presenter.error(msg);
                }

                @Override
                public void onResponse(ChanceHomeBean response) {
                    presenter.success(response);
                }
            });
        }
    }
}
