/*
 * Manages a user's stock groups through the /hqstockcollect endpoints: fetching the groups,
 * pinning a stock to the top of a group and deleting a stock from groups. The public methods cast
 * model to the inner OptionalModel. It builds each request with the stored access token and sends
 * results to the dedicated callbacks of TabOptionalCommonView, not through success; failures go to
 * presenter.error. The view passed in must therefore be a TabOptionalCommonView. getGroup
 * refreshes the shared token, and the pin and delete calls reuse the token last read.
 */
package com.dalterel.ztc.presenter;

import android.text.TextUtils;

import com.dalterel.ztc.BaseApplication;
import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.JsonCallBack;
import com.dalterel.ztc.api.NoResultCallBack;
import com.dalterel.ztc.bean.OptionalBeanNews;
import com.dalterel.ztc.bean.StockGroupBean;
import com.dalterel.ztc.bean.StockListBean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.CommonModel;
import com.dalterel.ztc.common.ICommonView;
import com.dalterel.ztc.util.ACache;

public class TabOptionalGroupPresenter extends BasePresenter<OptionalBeanNews> {
    /**
     * This is the same object as view, kept under its subclass type so the model callbacks can
     * reach the group-specific result methods.
     */
    private TabOptionalCommonView commonView;
    public TabOptionalGroupPresenter(ICommonView<OptionalBeanNews> view) {
        super(view);
        // A view that is not a TabOptionalCommonView makes this cast throw ClassCastException at
        // construction.
        commonView = (TabOptionalCommonView)view;
    }

    @Override
    public CommonModel getModel(BasePresenter<OptionalBeanNews> presenter) {

        return new OptionalModel(presenter);
    }

    @Override
    public void success(OptionalBeanNews optionalBeanNews) {
        view.hideProgressBar();
        view.success(optionalBeanNews);
    }
    /**
     * loadData() is empty in OptionalModel, so the only request comes from getGroup, and it is
     * sent without a secucode.
     */
    public void getGroup(){
        model.loadData();
        ((OptionalModel)model).getGroup();
    }
    public void stickTopOption(String cate_id,String secucode){
        ((OptionalModel)model).stickTopOption(cate_id,secucode);
    }
    public void removeOption(String cate_ids,String secucode){
        ((OptionalModel)model).removeOption(cate_ids,secucode);
    }
    private class OptionalModel extends CommonModel<OptionalBeanNews>{
        /**
         * Read once in the constructor and refreshed only by getGroup; stickTopOption and
         * removeOption send whatever value was read last.
         */
        private String accessToken;

        OptionalModel(BasePresenter<OptionalBeanNews> presenter) {
            super(presenter);
            accessToken = ACache.get(BaseApplication.getInstance().getApplicationContext()).getAsString("access_token_New");
        }

        /**
         * Both loadData overloads do nothing, so triggering loadData on this model sends no
         * request and produces no callback.
         */
        @Override
        public void loadData(String... paras) {
        }

        @Override
        public void loadData() {
        }
        private void getGroup(){
            getGroup(null);
        }

        private void getAccessToken(){
            accessToken= ACache.get(BaseApplication.getInstance().getApplicationContext()).getAsString("access_token_New");

        }
        /**
         * The token is read again first, so the group list uses the current login. A null or empty
         * secucode leaves out the secucode parameter, which is always the case for the no-argument
         * getGroup.
         */
        private void getGroup(String secucode){
            getAccessToken();
            Api.get("/hqstockcollect/getusercate.html")
                    .addParams("access_token",accessToken)
                    .tag(this);
            if (!TextUtils.isEmpty(secucode)) {
                Api.addGetParams("secucode", secucode);
            }
            Api.getInstance().execute(new JsonCallBack<StockGroupBean>(true){
                @Override
                public void onError(String msg) {
                    presenter.error(msg);
                }

                @Override
                public void onResponse(StockGroupBean stockGroupBean) {
                    // The result goes to getGroupResult as received, null included; this callback
                    // does not touch the progress bar.
                    commonView.getGroupResult(stockGroupBean);
                }
            });
        }
        private void stickTopOption(String cate_id,String secucode){
            // A null or empty stock code or group id returns at once, with no request and no
            // callback to the view.
            if (TextUtils.isEmpty(secucode)||TextUtils.isEmpty(cate_id)){
                return;
            }
            Api.post("/hqstockcollect/topcollect.html")
                    .addParams("access_token",accessToken)
                    .addParams("secucode",secucode)
                    .addParams("cate_id",cate_id)
                    .addParams("top",String.valueOf(1))//1：置顶
                    .tag(this);
            // Sent as a POST through executePost; the view receives the returned StockListBean in
            // stickTopOptionResult.
            Api.getInstance().executePost(new JsonCallBack<StockListBean>(true){
                @Override
                public void onError(String msg) {
                    presenter.error(msg);
                }

                @Override
                public void onResponse(StockListBean stockListBean) {
                    commonView.stickTopOptionResult(stockListBean);
                }
            });
        }
        private void removeOption(String cate_ids,String secucode){
            Api.post("/hqstockcollect/deletecollect.html")
                    .addParams("access_token",accessToken)
                    .addParams("secucode",secucode)
                    .addParams("cate_ids",cate_ids)
                    .tag(this);
            // The Boolean that NoResultCallBack reports is passed to removeOptionResult as is.
            Api.getInstance().executePost(new NoResultCallBack(){
                @Override
                public void onError(String msg) {
                    presenter.error(msg);
                }

                @Override
                public void onResponse(Boolean success) {
                    commonView.removeOptionResult(success);
                }

            });
        }
    }
    /**
     * Base for views of this presenter. success, noData and moreEnd are final no-ops, so
     * subclasses receive data only through the abstract result methods declared below.
     */
    public static abstract class TabOptionalCommonView implements ICommonView<OptionalBeanNews> {

        @Override
        public final void success(OptionalBeanNews optionalBeanNews) {

        }

        @Override
        public final void noData() {

        }

        @Override
        public final void moreEnd() {

        }
        public abstract void getGroupResult(StockGroupBean stockGroupBean);
        public abstract void stickTopOptionResult(StockListBean stockListBean);
        public abstract void removeOptionResult(Boolean success);
        public abstract void addGroupResult(StockGroupBean.ListBean groupBean,boolean isInsert);
    }
}
