/*
 * Presenter whose model logs the user into JMessageClient. loadData takes the username and
 * password. The login callback maps response code 0 to presenter.success(null) and any other code
 * to presenter.error with the response message. success hides the progress bar before forwarding
 * to the view.
 */
package com.dalterel.ztc.luyan;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.api.BasicCallback;

import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.CommonModel;
import com.dalterel.ztc.common.ICommonView;

public class LuYanLivePresenter extends BasePresenter<LuYanBean> {
    public LuYanLivePresenter(ICommonView<LuYanBean> iCommonView) {
        super(iCommonView);
    }

    @Override
    public CommonModel getModel(BasePresenter<LuYanBean> presenter) {
        return new LuYanLiveModer(presenter);
    }

    @Override
    public void success(LuYanBean luYanBean) {
        view.hideProgressBar();
        view.success(luYanBean);
    }

    private class LuYanLiveModer extends CommonModel<LuYanBean> {
        private String username;
        private String pwd;

        LuYanLiveModer(BasePresenter<LuYanBean> presenter) {
            super(presenter);
        }

        @Override
        public void loadData(String... params) {
            // Needs at least two params, with the username first and the password second.
            this.username = params[0];
            this.pwd = params[1];
            this.loadData();
        }

        @Override
        public void loadData() {
            JMessageClient.login(username, pwd, new BasicCallback() {
                @Override
                public void gotResult(int responseCode, String responseMessage) {
                    if (responseCode == 0){
                        // A login produces no bean, so null is passed on.
                        LuYanLiveModer.this.presenter.success(null);
                    }else {
                        LuYanLiveModer.this.presenter.error(responseMessage);
                    }
                }
            });
        }
    }
}
