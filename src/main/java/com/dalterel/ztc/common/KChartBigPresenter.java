/*
 * Presenter for StockInfoBean data, backed by KChartModel. On success it hides progress before
 * passing the bean to the view.
 */
package com.dalterel.ztc.common;

import com.dalterel.ztc.bean.StockInfoBean;

public class KChartBigPresenter extends BasePresenter<StockInfoBean> {

    public KChartBigPresenter(ICommonView<StockInfoBean> view) {
        super(view);
    }

    @Override
    public CommonModel getModel(BasePresenter<StockInfoBean> presenter) {
        return new KChartModel(presenter);
    }

    @Override
    public void success(StockInfoBean stockInfoBean) {
        view.hideProgressBar();
        view.success(stockInfoBean);

    }

}
