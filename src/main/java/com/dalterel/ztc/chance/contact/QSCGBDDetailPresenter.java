/*
 * Loads paged QSDetailBean rows for one security code with a sort order and two optional filters,
 * and offers a screenshot-share action. getModel builds the private XWCWModel; loadData(String...)
 * stores all four inputs and resets to page 1, then loadData() builds the request, adds the
 * optional filters and executes it. Responses go to presenter.success, followed by noData or
 * moreEnd as the list and count dictate.
 */
package com.dalterel.ztc.chance.contact;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.ApiConfig;
import com.dalterel.ztc.api.JsonCallBack;
import com.dalterel.ztc.chance.bean.QSDetailBean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.CommonModel;
import com.dalterel.ztc.common.ICommonView;
import com.dalterel.ztc.util.APPUtil;

public class QSCGBDDetailPresenter extends BasePresenter<QSDetailBean> {

    public QSCGBDDetailPresenter(ICommonView<QSDetailBean> view) {
        super(view);
    }

    @Override
    public CommonModel getModel(BasePresenter<QSDetailBean> presenter) {
        return new XWCWModel(presenter);
    }

    @Override
    public void success(QSDetailBean stockInfoBean) {
        view.hideProgressBar();
        view.success(stockInfoBean);
    }

    public void screenShot(Activity activity) {
        APPUtil.screenShotShare(activity);
    }

    /**
     * Abstract base for views; subclasses must implement screenShotResult as well as the
     * ICommonView methods this class leaves open.
     */
    public abstract static class QSCGBDView implements ICommonView<QSDetailBean>{

        protected abstract void screenShotResult(Uri imageUri);

    }


    private class XWCWModel extends CommonModel<QSDetailBean> {

        private String secucode;
        private String order;
        private String ShareholdingRatio;
        private String HoldingDate;

        XWCWModel(BasePresenter<QSDetailBean> presenter) {
            super(presenter);
        }

        /**
         * Requires four params in order: code, order, ShareholdingRatio, HoldingDate; fewer throws
         * ArrayIndexOutOfBoundsException. The last two may be null or empty to omit that filter.
         */
        @Override
        public void loadData(String... params) {
            secucode = params[0];
            order = params[1];
            ShareholdingRatio = params[2];
            HoldingDate = params[3];
            this.page = 1;
            loadData();
        }

        @Override
        public void loadData() {
            // The optional addGetParams calls sit between Api.get and execute so they join this
            // request before it is sent.
            Api.get("/zhongbang/getquanshangchigubddetail.html").addParams("secucode",secucode).addParams("order",order).addParams("page",String.valueOf(page)).addParams("page_size",String.valueOf(ApiConfig.page_size)).tag(this);
            // TextUtils.isEmpty is true for null and for an empty string, so either case skips the
            // parameter instead of sending it blank.
            if (!TextUtils.isEmpty(ShareholdingRatio))
                Api.addGetParams("ShareholdingRatio",ShareholdingRatio);
            if (!TextUtils.isEmpty(HoldingDate))
                Api.addGetParams("HoldingDate",HoldingDate);
            Api.getInstance().execute(new JsonCallBack<QSDetailBean>(true) {
                @Override
                public void onError(String msg) {
                    presenter.error(msg);
                }

                @Override
                public void onResponse(QSDetailBean response) {
                    presenter.success(response);
                    if (response != null && response.getList() != null) {
                        if (page == 1 && response.getList().isEmpty()) {
                            // Only an empty first page signals no data; later empty pages go to
                            // the count check.
                            presenter.noData();
                        } else if(page * ApiConfig.page_size >= response.getCount()){
                            // Example: page 4 with a page size of 10 against a count of 33 gives
                            // 40 >= 33, so moreEnd fires.
                            presenter.moreEnd();
                        }
                    }
                }
            });

        }

    }
}
