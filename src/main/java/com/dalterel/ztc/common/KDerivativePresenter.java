package com.dalterel.ztc.common;

import com.dalterel.ztc.bean.KChartBean;

/**
 * The quote of a warrant or bull/bear contract for activity/KDerivativeActivity: the same
 * /hqsecumain/getsecuinfo.html answer as the stock screen, read as a KChartBean.
 */
public class KDerivativePresenter extends BasePresenter<KChartBean> {

    public KDerivativePresenter(ICommonView<KChartBean> view) {
        super(view);
    }

    @Override
    public CommonModel getModel(BasePresenter<KChartBean> presenter) {
        return new KDerivativeModel(presenter);
    }

    @Override
    public void success(KChartBean data) {
        view.hideProgressBar();
        view.success(data);
    }
}
