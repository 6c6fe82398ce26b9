/*
 * Drives the user profile screen through MineModel and also carries a second request for
 * recommendations. The user data follows the shared BasePresenter flow. getRecommend and
 * getRecommendResult connect the model and the view only when each has the specialised type.
 */
package com.dalterel.ztc.presenter;

import com.dalterel.ztc.bean.Recommend;
import com.dalterel.ztc.bean.UserBean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.CommonModel;
import com.dalterel.ztc.common.ICommonView;
import com.dalterel.ztc.common.IMineView;
import com.dalterel.ztc.model.MineModel;

public class MinePresenter extends BasePresenter<UserBean> {

    public MinePresenter(ICommonView<UserBean> view) {
        super(view);
    }

    @Override
    public CommonModel getModel(BasePresenter<UserBean> presenter) {
        return new MineModel(presenter);
    }

    @Override
    public void success(UserBean userBean) {
        view.hideProgressBar();
        view.success(userBean);
    }

    /**
     * Does nothing unless the model is a MineModel, because only that type offers getRecommend.
     */
    public void getRecommend() {
        if(model instanceof  MineModel){
            ((MineModel)model).getRecommend();
        }
    }

    /**
     * The result reaches the view only if it implements IMineView; for any other view it is
     * dropped without notice.
     */
    public void getRecommendResult(Recommend response) {
        if(view instanceof  IMineView){
            ((IMineView)view).getRecommendResult(response);
        }
    }
}
