/*
 * Presenter for stock search: search sends the entered text to a StockModel, and cancelRequest
 * lets the view stop the model's pending request.
 */
package com.dalterel.ztc.presenter;

import com.dalterel.ztc.bean.StockSearchBean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.CommonModel;
import com.dalterel.ztc.common.ICommonView;
import com.dalterel.ztc.model.StockModel;

public class StockPresenter extends BasePresenter<StockSearchBean> {
    public StockPresenter(ICommonView<StockSearchBean> view) {
        super(view);
    }

    @Override
    public CommonModel getModel(BasePresenter<StockSearchBean> presenter) {
        return new StockModel(presenter);
    }
    public void search(String content){
        // The text becomes the single loadData parameter, and StockModel decides how to use it.
        model.loadData(content);
    }


    @Override
    public void success(StockSearchBean stockSearchBean) {
        // The view receives the results before the progress bar is hidden.
        view.success(stockSearchBean);
        view.hideProgressBar();
    }
    @Override
    public void cancelRequest(){
        model.cancelRequest();
    }
}
