/*
 * Presenter for the warrant list: it builds a KChatWarrantModel and hides the progress bar before
 * passing each page to the view. It also forwards switch and sort calls to that model.
 */
package com.dalterel.ztc.common;

import com.dalterel.ztc.bean.WarrantBean;

/**
 * 权证
 */
public class KChatWarrantPresenter extends BasePresenter<WarrantBean> {

    public KChatWarrantPresenter(ICommonView<WarrantBean> view) {
        super(view);
    }

    @Override
    public CommonModel getModel(BasePresenter<WarrantBean> presenter) {
        return new KChatWarrantModel(presenter);
    }

    @Override
    public void success(WarrantBean warrantBean) {
        view.hideProgressBar();
        view.success(warrantBean);
    }

    /**
     * The instanceof test makes this call do nothing when model is null or of another type.
     */
    void switchData(String... args) {
        if (model instanceof KChatWarrantModel) {
            ((KChatWarrantModel) model).switchData(args);
        }
    }

    /**
     * Same guard as switchData: without a KChatWarrantModel, the sort call is dropped.
     */
    void order(String belong, String seCode, String warrant_character, String order) {
        if (model instanceof KChatWarrantModel) {
            ((KChatWarrantModel) model).order(belong, seCode, warrant_character, order);
        }
    }
}
