/*
 * Connects a view that expects an AttentionBean to an AttentionModel. getModel supplies the model,
 * and a result passed to success first hides the progress bar, then goes to the view.
 */
package com.dalterel.ztc.presenter;

import com.dalterel.ztc.bean.AttentionBean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.CommonModel;
import com.dalterel.ztc.common.ICommonView;
import com.dalterel.ztc.model.AttentionModel;

public class AttentionPresenter extends BasePresenter<AttentionBean> {


    public AttentionPresenter(ICommonView<AttentionBean> view) {
        super(view);
    }

    @Override
    public CommonModel getModel(BasePresenter<AttentionBean> presenter) {
        return new AttentionModel(presenter);
    }

    @Override
    public void success(AttentionBean attentionBean) {
        view.hideProgressBar();
        view.success(attentionBean);
    }


}
