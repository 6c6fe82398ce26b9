/*
 * Fetches a single detail record for a secucode and an order value and shows it in an
 * XWCXDetailBean view, with no paging. The presenter also offers a screenshot action that passes
 * the Activity to APPUtil. XWCXView is an abstract view with empty bodies for progress, end and
 * no-data callbacks. A subclass of it implements only the data callbacks and screenShotResult.
 */
package com.dalterel.ztc.chance.contact;

import android.app.Activity;
import android.net.Uri;

import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.JsonCallBack;
import com.dalterel.ztc.chance.bean.XWCXDetailBean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.CommonModel;
import com.dalterel.ztc.common.ICommonView;
import com.dalterel.ztc.util.APPUtil;

public class XWCXDetailPresenter extends BasePresenter<XWCXDetailBean> {

    public XWCXDetailPresenter(ICommonView<XWCXDetailBean> icv) {
        super(icv);
    }

    @Override
    public CommonModel getModel(BasePresenter<XWCXDetailBean> icvPresenter) {
        return new XWCWModel(icvPresenter);
    }

    @Override
    public void success(XWCXDetailBean stockInfoBean) {
        view.hideProgressBar();
        view.success(stockInfoBean);
    }

    /**
     * Delegates the capture and the sharing to APPUtil; the presenter keeps no state for it.
     */
    public void screenShot(Activity activity) {

        APPUtil.screenShotShare(activity);
    }

    /**
     * Adapter that gives showProgressBar, hideProgressBar, moreEnd and noData empty bodies. A
     * subclass supplies the remaining ICommonView methods and screenShotResult.
     */
    public static abstract class XWCXView implements ICommonView<XWCXDetailBean> {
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

        protected abstract void screenShotResult(Uri path);
    }


    private class XWCWModel extends CommonModel<XWCXDetailBean> {

        private String secucode;

        private String order;

        XWCWModel(BasePresenter<XWCXDetailBean> icvPresenter) {
            super(icvPresenter);
        }

        @Override
        public void loadData(String... params) {
            // Needs secucode and order as the first two arguments. page is not reset, because the
            // request has no paging parameters.
            secucode = params[0];
            order = params[1];
            loadData();
        }

        @Override
        public void loadData() {

            Api.get("/zhongbang/getxiweichaxundetail.html")
                    .addParams("secucode", secucode)
                    .addParams("order", order).tag(this);

            Api.getInstance().execute(new JsonCallBack<XWCXDetailBean>(true) {

                @Override
                public void onError(String msg) {
                    presenter.error(msg);
                }

                @Override
                public void onResponse(XWCXDetailBean response) {
                    // Only success is signalled; this callback never calls noData or moreEnd,
                    // because the detail comes back as one response.
                    presenter.success(response);

                }
            });
        }
    }
}
