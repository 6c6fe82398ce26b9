/*
 * Fetches one page of a per-security list, where the belong parameter picks which list is queried,
 * and reports it to the presenter together with its paging state. Parameters arrive as belong and
 * security code. Refresh and load-more then reuse the stored pair with the page number kept by
 * CommonModel.
 */
package com.dalterel.ztc.common;

import android.text.TextUtils;

import com.orhanobut.logger.Logger;
import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.ApiConfig;
import com.dalterel.ztc.api.JsonCallBack;
import com.dalterel.ztc.bean.BriefDetailBean;

public class BriefInDetailModel extends CommonModel<BriefDetailBean> {


    BriefInDetailModel(BasePresenter<BriefDetailBean> presenter) {
        super(presenter);
    }
    private String belong, seCuCode;

    @Override
    public void loadData(String... paras) {
        // With fewer than two parameters the index error is logged, and any field not reached
        // keeps its earlier value.
        try {
            belong = paras[0];
            seCuCode = paras[1];
        } catch (Exception e) {
            Logger.d(e.getMessage());
        }
        loadData();

    }

    @Override
    public void loadData() {
        // An empty or unrecognised belong leaves the path empty.
        String path = "";
        if (!TextUtils.isEmpty(belong)) {
            switch (belong) {
                // 停复牌
                case "stodiscinf":
                    path = "/hqstodiscinf/getsecustodiscinflist.html";
                    break;
                // 回购
                case "buyback":
                    path = "/hqbuyback/getsecubuybacklist.html";
                    break;
                // 解禁
                case "shortst":
                    path = "/hqshortst/getsecushortstlist.html";
                    break;
                // 分红扩股
                case "dividend":
                    path = "/hqdividend/getsecudividendlist.html";
                    break;
                case "goalpricerate":
                    path = "/hqgoalpricerate/getsecugoalpriceratelist.html";
                    break;
                // 特别提示
                case "specialtip":
                    path = "/hqspecialannouncement/getsecuannouncelist.html";
                    break;
            }
        }

        // The security code and page are sent whichever list was chosen.
        Api.get(path).addParams("secucode", seCuCode)
                .addParams(ApiConfig.pageKey, String.valueOf(page))
                .addParams(ApiConfig.page_sizeKey, String.valueOf(ApiConfig.page_size));

        Api.getInstance().execute(new JsonCallBack<BriefDetailBean>(true) {
            @Override
            public void onError(String msg) {
                presenter.error(msg);
            }


            @Override
            public void onResponse(final BriefDetailBean response) {
                if (response != null && response.getList() != null) {
                    presenter.success(response);
                    // If the page size were 10 and the count 25, page 2 gives 20 and keeps
                    // load-more open, while page 3 gives 30 and ends it. Page 1 with a count of 0
                    // shows the no-data state instead.
                    if (page == 1 && response.getCount() == 0) {
                        presenter.noData();
                    } else if (page * ApiConfig.page_size >= response.getCount()) {
                        presenter.moreEnd();
                    }
                }
            }

        });

    }

}
