/*
 * Loads the industry sector list sorted by average change, adding the access token only for a
 * logged-in user; sortPlate flips the sort direction and reloads.
 */
package com.dalterel.ztc.common;

import com.dalterel.ztc.BaseApplication;
import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.JsonCallBack;
import com.dalterel.ztc.bean.Plate;
import com.dalterel.ztc.util.ACache;

public class PlateModel extends CommonModel<Plate>{

    /**
     * Only ever holds "avgchange desc" or "avgchange asc"; the value persists across loads.
     */
    private String order = "avgchange desc";

    public PlateModel(BasePresenter<Plate> presenter) {
        super(presenter);
    }

    @Override
    public void loadData(String... params) {
        // Parameters are ignored; the current order is always used.
        loadData();
    }

    @Override
    public void loadData() {
        plate();
    }

    private void plate() {
        Api.get("/hqindustry/getindustrylist.html")
                .addParams("order",order);
        if (BaseApplication.getInstance().isLogin()) {
            Api.addGetParams("access_token", ACache.get(BaseApplication.getInstance()
                    .getApplicationContext()).getAsString("access_token_New"));
        }
        Api.getInstance().execute(new JsonCallBack<Plate>(true) {
            @Override
            public void onError(String msg) {
                presenter.error(msg);
            }

            @Override
            public void onResponse(Plate response) {
                // Null or empty responses are reported to the presenter as noData.
                if (response != null && response.getList()!=null && !response.getList().isEmpty()) {
                    presenter.success(response);
                    // moreEnd follows every non-empty success because the whole list arrives in
                    // one response without paging.
                    presenter.moreEnd();
                } else {
                    presenter.noData();
                }
            }
        });
    }

    public void sortPlate() {
        // Toggles the direction: "avgchange desc" becomes "avgchange asc" and back, then a new
        // request is sent with it.
        if (order.equals("avgchange desc"))
            order = "avgchange asc";
        else if (order.equals("avgchange asc"))
            order = "avgchange desc";

        plate();
    }
}
