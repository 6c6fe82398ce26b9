/*
 * Fetches the phone area-code list for the presenter: loadData stages a GET on the area-code
 * endpoint in Api's shared request state, then executes it and forwards either the parsed AreaCode
 * or the error message to the presenter.
 */
package com.dalterel.ztc.model;

import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.JsonCallBack;
import com.dalterel.ztc.bean.AreaCode;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.CommonModel;

/**
 * 区域手机号 Model层
 */

public class AreaCodeModel extends CommonModel<AreaCode> {
    public AreaCodeModel(BasePresenter<AreaCode> presenter) {
        super(presenter);
    }

    /**
     * Any arguments are ignored, because the request takes no parameters.
     */
    @Override
    public void loadData(String... params) {
        loadData();
    }

    @Override
    public void loadData() {
        Api.get("/user/getphoneareacode.html").tag(this);

        Api.getInstance().
                execute(new JsonCallBack<AreaCode>(true) {
                    @Override
                    public void onError(String msg) {
                        presenter.error(msg);
                    }

                    @Override
                    public void onResponse(AreaCode response) {
                        presenter.success(response);
                    }
                });

    }


}
