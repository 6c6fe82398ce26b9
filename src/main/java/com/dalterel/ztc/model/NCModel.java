/*
 * Fetches the discovery content categories as one bean and passes it to the presenter. It then
 * signals the end of the list at once, since the request has no paging. The callback's
 * hide-progress hook is forwarded to presenter.hideProgressBar.
 */
package com.dalterel.ztc.model;

import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.JsonCallBack;
import com.dalterel.ztc.bean.NCModule;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.CommonModel;

public class NCModel extends CommonModel<NCModule> {

    public NCModel(BasePresenter<NCModule> presenter) {
        super(presenter);
    }

    @Override
    public void loadData(String... data) {
        loadData();
    }

    @Override
    public void loadData() {
        moduleTime();
    }

    private void moduleTime() {
        Api.get("/discovery/discoverycontentcategory.html").tag(this);
        Api.getInstance().execute(new JsonCallBack<NCModule>() {
            @Override
            public void onError(String msg) {
                presenter.error(msg);
            }

            @Override
            public void hideLoadProgressBar() {
                presenter.hideProgressBar();
            }

            @Override
            public void onResponse(NCModule nCModule) {
                presenter.success(nCModule);

                // moreEnd follows every response, because all categories come from one unpaged
                // call.
                presenter.moreEnd();
            }
        });
    }


}
