/*
 * Connects the warrant list view to a WarrantYSPModel, hiding the progress bar on each success,
 * and routes the filter condition request to the model and its result back to the view.
 */
package com.dalterel.ztc.common;

import com.dalterel.ztc.bean.WarrantBean;
import com.dalterel.ztc.bean.YspTermBean;

/**
 * 窝轮
 */
public class WarrantYSPPresenter extends BasePresenter<WarrantBean> {

    public WarrantYSPPresenter(ICommonView<WarrantBean> view) {
        super(view);
    }

    @Override
    public CommonModel getModel(BasePresenter<WarrantBean> presenter) {
        return new WarrantYSPModel(presenter);
    }

    @Override
    public void success(WarrantBean warrantBean) {
        view.hideProgressBar();
        view.success(warrantBean);
    }

    public void getTerm(){
        if(model instanceof WarrantYSPModel){
            ((WarrantYSPModel)model).getTerm();
        }
    }

    void getTermResult(YspTermBean yspTermBean){
        // Views that do not implement WarrantYSPCommonView never receive the conditions.
        if(view instanceof WarrantYSPCommonView){
            ((WarrantYSPCommonView)view).successTerm(yspTermBean);
        }
    }


    public interface WarrantYSPCommonView<T> extends ICommonView<T>{
        void successTerm(YspTermBean yspTermBean);
    }
}
