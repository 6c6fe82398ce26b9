/*
 * Drives the quotation tabs. loadData takes a tab id and a token, and launchRequest maps that id
 * to one or more list requests, each with its own presenter callback for its data kind. The
 * orderId, page, order and accessToken fields persist between calls, so onRefresh, onLoadMore and
 * sortPlate replay the last chosen tab with updated paging or sort state. Each request is built
 * with Api.get plus its params and then sent by Api.getInstance().execute, so those two calls stay
 * paired and in that order. Every error goes to presenter.error.
 */
package com.dalterel.ztc.model;

import com.orhanobut.logger.Logger;
import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.ApiConfig;
import com.dalterel.ztc.api.JsonCallBack;
import com.dalterel.ztc.bean.DailyLimit;
import com.dalterel.ztc.bean.HKListBean;
import com.dalterel.ztc.bean.IndexBean;
import com.dalterel.ztc.bean.Plate;
import com.dalterel.ztc.bean.QuotationTabBean;
import com.dalterel.ztc.bean.StockAPI;
import com.dalterel.ztc.presenter.IRefreshMore;
import com.dalterel.ztc.presenter.QuotationFragmentTabPresenter;

public class QuotationTabModel implements IRefreshMore {

    /**
     * Receives every result and error; set once in the constructor.
     */
    private QuotationFragmentTabPresenter presenter;
    /**
     * Sent as the from param of the index request.
     */
    private String from = "ganggu";
    /**
     * Tab id from StockAPI. It starts at AH, so a first call whose id fails to parse still loads
     * the AH list.
     */
    private int orderId = StockAPI.AH;
    /**
     * One-based page number; only the AH list request sends it.
     */
    private int page = 1;
    /**
     * Plate sort order, sent only when orderId is Plate; sortPlate flips it between the two
     * avgchange directions.
     */
    private String order = "avgchange desc";
    private String accessToken ;
    public QuotationTabModel(QuotationFragmentTabPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * objs[0] is the tab id as a decimal string and objs[1] the access token. If objs[0] is
     * missing or not a number, the error is logged and the previous id and token are kept. If only
     * objs[1] is missing, the new id is kept with the old token. A request is launched in every
     * case.
     */
    public void loadData(String... objs) {
        try {
            orderId = Integer.parseInt(objs[0]);
            accessToken = objs[1];
        } catch (Exception e) {
            Logger.d(e.getMessage());
        }
        launchRequest();
    }

    /**
     * Optional loads the watchlist, HK the index, hot plates and stock list, HK_Pass the index,
     * daily balance and stock list, AH the AH list and Plate the plates. Any other id sends
     * nothing, and that includes refresh and load more.
     */
    private void launchRequest() {
        if (orderId == StockAPI.Optional) {
            Logger.d("do optional something");
            optionalListData();
        } else if (orderId == StockAPI.HK) {
            index();
            plate();
            stockListData();
        } else if (orderId == StockAPI.HK_Pass) {
            index();
            hk_passDailyLimit();
            stockListData();
        } else if (orderId == StockAPI.AH) {
            ahListData();
        } else if (orderId == StockAPI.Plate) {
            plate();
        }
    }

    private void hk_passDailyLimit() {
        Api.get("/hqindex/getggtdaybalance.html");
        Api.getInstance().execute(new JsonCallBack<DailyLimit>() {
            @Override
            public void onError(String e) {
                presenter.error(e);
            }

            @Override
            public void onResponse(DailyLimit response) {
                // Replies without data are dropped, so the presenter hears only about usable ones.
                if (response != null && response.getData() != null)
                    presenter.dailyLimitSuccess(response);
            }
        });
    }

    private void index() {
        Api.get("/hqindex/getindexlist.html")
                .addParams("from", from);
        Api.getInstance().execute(new JsonCallBack<IndexBean>() {
            @Override
            public void onError(String e) {
                presenter.error(e);
            }

            @Override
            public void onResponse(IndexBean response) {
                // All three levels must be present, so a reply with data but no list is ignored.
                if (response != null && response.getData() != null
                        && response.getData().getList() != null)
                    presenter.indexSuccess(response);
            }
        });
    }

    private void plate() {
        // HK asks for 6 rows, and Plate sends the current sort order.
        if (orderId == StockAPI.HK) {
            Api.get("/hqindustry/gethotindustrylist.html").addParams(ApiConfig.page_sizeKey,
                    String.valueOf(6));
        } else if (orderId == StockAPI.Plate) {
            Api.get("/hqindustry/getindustrylist.html")
                    .addParams("order", order);
        }
        Api.getInstance().execute(new JsonCallBack<Plate>(true) {
            @Override
            public void onError(String e) {
                presenter.error(e);
            }

            @Override
            public void onResponse(Plate response) {
                // An empty list counts the same as no list.
                if (response != null && response.getList() != null && !response.getList().isEmpty())
                    presenter.plateSuccess(response);
            }
        });
    }

    /**
     * Any value other than the two avgchange strings is left unchanged. Example: "avgchange desc"
     * becomes "avgchange asc" and is sent with a fresh plate request.
     */
    public void sortPlate() {
        if (order.equals("avgchange desc")) {
            order = "avgchange asc";
        } else if (order.equals("avgchange asc")) {
            order = "avgchange desc";
        }
        plate();
    }

    private void stockListData() {
        String url;
        // Any orderId other than HK_Pass uses the second list.
        if (orderId == StockAPI.HK_Pass) {
            url = "/hqggtstock/getggtstocklist.html";
        } else {
            url = "/hqggstock/getggstocklist.html";
        }
        Api.get(url);
        Api.getInstance().execute(new JsonCallBack<HKListBean>(true) {
            @Override
            public void onError(String e) {
                presenter.error(e);
            }

            @Override
            public void onResponse(HKListBean response) {
                if (response != null && response.getData() != null)
                    presenter.hKListBean(response);
            }
        });
    }

    /**
     * Example: after two onLoadMore calls page is 3, so this asks for the third page of page_size
     * rows.
     */
    private void ahListData() {
        Api.get("/hqahstock/getahstocklist.html")
                .addParams(ApiConfig.pageKey, String.valueOf(page))
                .addParams(ApiConfig.page_sizeKey, String.valueOf(ApiConfig.page_size));
        Api.getInstance().execute(new JsonCallBack<QuotationTabBean>(true) {
            @Override
            public void onError(String e) {
                presenter.error(e);
            }

            @Override
            public void onResponse(QuotationTabBean response) {
                if (response != null && response.getList() != null)
                    presenter.ahListData(response);
            }
        });
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 only affects the AH list, the one request here that sends page.
        this.page = 1;
        launchRequest();
    }

    @Override
    public void onLoadMore() {
        // The page grows for every tab, but only ahListData reads it; other tabs refetch the same
        // data.
        this.page++;
        launchRequest();
    }


    private void optionalListData() {
        Api.get("/hqstockcollect/getcollectlist.html")
                .addParams("access_token", accessToken);
        Api.getInstance().execute(new JsonCallBack<QuotationTabBean>(true) {
            @Override
            public void onError(String e) {
                presenter.error(e);
            }

            @Override
            public void onResponse(QuotationTabBean response) {
                // The reply is passed on without null checks, to the same presenter callback the
                // AH list uses.
                presenter.ahListData(response);
            }
        });
    }
}
