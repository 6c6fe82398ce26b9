/*
 * Loads the watch list screen in two chained requests: the header data first, then, for a
 * logged-in user, the collected stock list for a category and sort order. Both results go into one
 * OptionalBeanNews, so the presenter receives a single success per load. A logged-out user gets a
 * bean with only the header set.
 */
package com.dalterel.ztc.common;

import com.dalterel.ztc.BaseApplication;
import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.JsonCallBack;
import com.dalterel.ztc.bean.OptionalBean;
import com.dalterel.ztc.bean.OptionalBeanNews;
import com.dalterel.ztc.bean.OptionalTopBean;
import com.dalterel.ztc.util.ACache;

public class OptionalModel extends CommonModel<OptionalBeanNews> {

    /**
     * Maps to the order parameter: 1 sends "change asc", 2 sends "change desc", and any other
     * value sends an empty order.
     */
    private int sortNumber = 0;
    private String cateId;
    public OptionalModel(BasePresenter<OptionalBeanNews> presenter) {
        super(presenter);
    }

    @Override
    public void loadData(String... paras) {
        // With fewer than two parameters the previous category and sort are reused; a non-numeric
        // second parameter makes parseInt throw.
        if (paras.length >= 2) {
            cateId = paras[0];
            sortNumber = Integer.parseInt(paras[1]);
        }
        loadData();
    }

    @Override
    public void loadData() {
        cancelRequest();
        optionTopData();

    }

    /**
     * 关注页面，顶部
     */
    private void optionTopData() {
        Api.get("/hqstockcollect/appstockcollecthead.html");
        Api.getInstance().execute(new JsonCallBack<OptionalTopBean>(true) {
            @Override
            public void onError(String msg) {
                presenter.error(msg);
            }

            @Override
            public void onResponse(OptionalTopBean response) {
                optionListData(response);
            }
        });
    }

    private void optionListData(OptionalTopBean optionalTopBean){
        // Final so the list callback can complete the same bean that already holds the header.
        final OptionalBeanNews optionBean = new OptionalBeanNews();
        optionBean.setTopBean(optionalTopBean);
        if(!BaseApplication.getInstance().isLogin()){
            presenter.success(optionBean);
        }else {
            String order = "";
            if (sortNumber == 1) {
                order = "change asc";
            }
            else if (sortNumber == 2) {
                order = "change desc";
            }
            // The token is read from the cache under "access_token_New" at request time.
            String accessToken = ACache.get(BaseApplication.getInstance()
                    .getApplicationContext()).getAsString("access_token_New");
            Api.get("/hqstockcollect/getcollectlist.html")
                    .addParams("access_token", accessToken)
                    .addParams("order",order)
                    .addParams("cate_id", cateId);
            Api.getInstance().execute(new JsonCallBack<OptionalBean>(true) {
                @Override
                public void onError(String msg) {
                    presenter.error(msg);
                }

                @Override
                public void onResponse(OptionalBean response) {
                    optionBean.setOptionalBean(response);
                    // success is delivered before noData or moreEnd; a non-empty list ends paging
                    // at once because no page parameter is sent.
                    presenter.success(optionBean);
                    if (response != null && response.getList() != null) {
                        if (response.getList().isEmpty()) {
                            presenter.noData();
                        } else {
                            presenter.moreEnd();
                        }
                    }
                }
            });
        }
    }
}
