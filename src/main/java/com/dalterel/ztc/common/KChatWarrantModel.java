package com.dalterel.ztc.common;

import android.text.TextUtils;

import com.orhanobut.logger.Logger;
import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.ApiConfig;
import com.dalterel.ztc.api.JsonCallBack;
import com.dalterel.ztc.bean.StockAPI;
import com.dalterel.ztc.bean.WarrantBean;

/**
 * Loads a paged warrant list for one security, filtered by warrant_character and optionally sorted
 * by order, and passes each page to the presenter. loadData(String...) sends a request only when
 * belong is Warrants. switchData and order both cancel the pending request, reset page to 1 and
 * request at once. order is set only through order() and is kept by later loads and switches.
 */
public class KChatWarrantModel extends CommonModel<WarrantBean> {

    private String seCode;
    private int belong; //1116权证
    private String warrant_character;
    private String order;

    KChatWarrantModel(BasePresenter<WarrantBean> presenter) {
        super(presenter);
    }

    @Override
    public void loadData(String... args) {
        try {
            belong = Integer.parseInt(args[0]);
            seCode = args[1];
            // Three arguments are expected. A failure part way through is logged and leaves the
            // remaining fields at their earlier values.
            warrant_character = args[2];
        } catch (Exception e) {
            Logger.d(e.getMessage());
        }
        loadData();
    }

    @Override
    public void loadData() {
        // Only belong Warrants sends a request.
        if (belong == StockAPI.KCHAT.Warrants) {
            warrant();
        }
    }

    /**
     * 权证盘面
     */
    private void warrant() {
        Api.get("/hqsecumain/secutab.html")
                .addParams("secucode", seCode)
                .addParams("tabkey", "warrant")
                .addParams("warrant_character", warrant_character)
                .addParams(ApiConfig.pageKey, String.valueOf(page))
                .addParams(ApiConfig.page_sizeKey, String.valueOf(ApiConfig.page_size))
                .tag(this);
        // The sort parameter is added to the request built just above, so this must run after
        // Api.get and before execute. A null or empty order sends no sort.
        if (!TextUtils.isEmpty(order)) {
            Api.addGetParams("order", order);
        }
        Api.getInstance().execute(new JsonCallBack<WarrantBean>(true) {
            @Override
            public void onError(String errorMsg) {
                presenter.error(errorMsg);
            }

            @Override
            public void onResponse(WarrantBean response) {
                presenter.success(response);
                // A null response or null list gets only success. On page 1 an empty list means
                // noData. On later pages moreEnd fires once page times page size reaches the
                // count: with a page size of 20 and a count of 55, page 3 gives 60 and moreEnd
                // fires.
                if (response != null && response.getList() != null) {
                    if (page == 1 && response.getList().isEmpty()) {
                        presenter.noData();
                    } else if (page * ApiConfig.page_size >= response.getCount()) {
                        presenter.moreEnd();
                    }
                }
            }
        });
    }

    /**
     * Cancels the pending request and returns to page 1 before re-reading the arguments. Unlike
     * loadData(), it runs warrant() even when belong is not Warrants.
     */
    void switchData(String... args) {
        try {
            presenter.cancelRequest();
            page = 1;
            belong = Integer.parseInt(args[0]);
            seCode = args[1];
            warrant_character = args[2];
        } catch (Exception e) {
            Logger.d(e.getMessage());
        }
        warrant();
    }

    public void order(String belong, String seCode, String warrant_character, String order) {
        presenter.cancelRequest();
        page = 1;
        // parseInt is not wrapped in a try here, so a non-numeric belong throws to the caller
        // after the cancel and page reset, and no request is sent.
        this.belong = Integer.parseInt(belong);
        this.seCode = seCode;
        this.warrant_character = warrant_character;
        this.order = order;
        warrant();
    }
}
