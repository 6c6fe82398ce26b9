/*
 * Loads a K-line series from /echarts/getkline.html as a KLineBean. loadData(code, SecuType,
 * type[, reha_type]) stores the arguments in the model, and the no-argument loadData sends them
 * again, so a later reload repeats the last request. The presenter hides the progress bar before
 * passing the bean to the view.
 */
package com.dalterel.ztc.contract;

import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.JsonCallBack;
import com.dalterel.ztc.bean.KLineBean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.CommonModel;
import com.dalterel.ztc.common.ICommonView;

/**
 * 日K、周K、月K线：loadData(code, SecuType, type, reha_type)
 */
public class HqKLinePresenter extends BasePresenter<KLineBean> {

    public HqKLinePresenter(ICommonView<KLineBean> view) {
        super(view);
    }

    @Override
    public CommonModel getModel(BasePresenter<KLineBean> presenter) {
        return new HqKLineModel(presenter);
    }

    @Override
    public void success(KLineBean kLineBean) {
        // The progress bar goes first, so the view's loading state is already closed when it gets
        // the data.
        view.hideProgressBar();
        view.success(kLineBean);
    }

    private static class HqKLineModel extends CommonModel<KLineBean> {
        private String code;
        private String secuType;
        private String type;
        private String rehaType;

        HqKLineModel(BasePresenter<KLineBean> presenter) {
            super(presenter);
        }

        @Override
        public void loadData(String... args) {
            // The first three arguments are required, and fewer throw
            // ArrayIndexOutOfBoundsException; a fourth, if given, is the reha_type.
            code = args[0];
            secuType = args[1];
            type = args[2];
            rehaType = args.length > 3 ? args[3] : null;
            loadData();
        }

        @Override
        public void loadData() {
            // reha_type falls back to an empty string, so that parameter is always present.
            Api.get("/echarts/getkline.html")
                    .addParams("code", code)
                    .addParams("SecuType", secuType)
                    .addParams("type", type)
                    .addParams("reha_type", rehaType == null ? "" : rehaType)
                    .tag(this);
            Api.getInstance().execute(new JsonCallBack<KLineBean>(true) {
                @Override
                public void onError(String msg) {
                    presenter.error(msg);
                }

                @Override
                public void onResponse(KLineBean response) {
                    presenter.success(response);
                }
            });
        }
    }
}
