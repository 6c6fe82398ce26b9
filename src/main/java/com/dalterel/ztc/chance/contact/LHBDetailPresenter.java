/*
 * Loads one LHBDetailBean for a trading type and offers a screenshot-share action. getModel builds
 * the private LHBModel; loadData(String...) stores params[0] as the trading type and requests the
 * detail once, with no paging. screenShot hands the activity to APPUtil.screenShotShare, and
 * LHBView declares screenShotResult to receive an image Uri.
 */
package com.dalterel.ztc.chance.contact;

import android.app.Activity;
import android.net.Uri;

import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.JsonCallBack;
import com.dalterel.ztc.chance.bean.LHBDetailBean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.CommonModel;
import com.dalterel.ztc.common.ICommonView;
import com.dalterel.ztc.util.APPUtil;

public class LHBDetailPresenter extends BasePresenter<LHBDetailBean> {

    public LHBDetailPresenter(ICommonView<LHBDetailBean> view) {
        super(view);
    }

    @Override
    public CommonModel getModel(BasePresenter<LHBDetailBean> presenter) {
        return new LHBModel(presenter);
    }

    @Override
    public void success(LHBDetailBean stockInfoBean) {
        view.hideProgressBar();
        view.success(stockInfoBean);
    }

    /**
     * Delegates entirely to APPUtil; the presenter keeps no screenshot state.
     */
    public void screenShot(Activity activity) {
        APPUtil.screenShotShare(activity);
    }

    public interface LHBView extends ICommonView<LHBDetailBean>{
        void screenShotResult(Uri imageUri);
    }


    private class LHBModel extends CommonModel<LHBDetailBean> {

        /**
         * Stored so loadData() alone repeats the request with the last trading type.
         */
        private String trading_type;

        LHBModel(BasePresenter<LHBDetailBean> presenter) {
            super(presenter);
        }

        @Override
        public void loadData(String... params) {
            // Throws ArrayIndexOutOfBoundsException when called with no params.
            trading_type = params[0];
            loadData();
        }

        @Override
        public void loadData() {
            Api.get("/luzidongxiang/getganggutonglhbdetail.html").addParams("trading_type",trading_type).tag(this);
            Api.getInstance().execute(new JsonCallBack<LHBDetailBean>(true) {
                @Override
                public void onError(String msg) {
                    presenter.error(msg);
                }

                @Override
                public void onResponse(LHBDetailBean response) {
                    presenter.success(response);
                    // The detail is a single result, so moreEnd follows every response to stop
                    // load-more.
                    presenter.moreEnd();
                }
            });

        }

    }
}
