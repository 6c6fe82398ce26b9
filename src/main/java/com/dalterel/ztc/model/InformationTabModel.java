/*
 * Loads one page of the information list for a tab key and reports it to the presenter, signalling
 * an empty first page or the last page. The page number comes from the inherited page field and
 * the key from the first loadData argument, so loadData(String...) must run before the no-argument
 * overload has a key to send. A separate chain fetches the home plate list, then the first plate's
 * banner content, then the list again, and hands the banner to an InformationTabPresenter. Every
 * callback sends errors and progress-bar hiding to the presenter.
 */
package com.dalterel.ztc.model;

import android.os.Handler;

import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.ApiConfig;
import com.dalterel.ztc.api.JsonCallBack;
import com.dalterel.ztc.bean.Banner;
import com.dalterel.ztc.bean.InformationTabInItemBean;
import com.dalterel.ztc.bean.InformationTabItemBean;
import com.dalterel.ztc.bean.SysPlate;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.CommonModel;
import com.dalterel.ztc.presenter.InformationTabPresenter;

import java.util.ArrayList;

public class InformationTabModel extends CommonModel<InformationTabItemBean> {


    /**
     * Tab key sent as the key parameter; it is kept between calls so reloads and later pages reuse
     * it.
     */
    private String list_key;

    public InformationTabModel(BasePresenter<InformationTabItemBean> presenter) {
        super(presenter);
    }

    @Override
    public void loadData(String... args) {
        // At least one argument is required; an empty array throws ArrayIndexOutOfBoundsException.
        this.list_key = args[0];
        loadData();
    }

    @Override
    public void loadData() {
        cancelRequest();
        loadListData();
    }


    private void loadListData() {

        Api.get("/common/index.html").addParams(ApiConfig.pageKey, String.valueOf(page))
                .addParams(ApiConfig.page_sizeKey, String.valueOf(ApiConfig.page_size))
                .addParams("key", list_key).tag(this);
        Api.getInstance().execute(new JsonCallBack<InformationTabItemBean>(true) {
            @Override
            public void onError(String msg) {
                presenter.error(msg);
            }

            @Override
            public void hideLoadProgressBar() {
                presenter.hideProgressBar();
            }

            @Override
            public void onResponse(InformationTabItemBean response) {
                // success is delivered first, even for a null response or a null list; the paging
                // signals below come after it.
                presenter.success(response);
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
     * Banner variant: after success it passes the banner on only when the presenter is an
     * InformationTabPresenter. It checks only for the last page, so an empty first page does not
     * call noData.
     */
    private void loadListData(final Banner banner) {

        Api.getInstance().execute(new JsonCallBack<InformationTabItemBean>(true) {
            @Override
            public void onError(String msg) {
                presenter.error(msg);
            }

            @Override
            public void hideLoadProgressBar() {
                presenter.hideProgressBar();
            }

            @Override
            public void onResponse(InformationTabItemBean response) {
                presenter.success(response);

                if (banner != null && presenter instanceof InformationTabPresenter) {
                    ((InformationTabPresenter) presenter).loadBannerSuccess(banner);
                }
                if (response != null && response.getList() != null) {
                    if (page * ApiConfig.page_size >= response.getCount()) {
                        presenter.moreEnd();
                    }
                }
            }
        });
    }

    public void loadAdvertising() {
        // new Handler() binds to the calling thread's Looper, so this must be called on a thread
        // that has one; the runnable runs there after 1000 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                InformationTabInItemBean.Advertising advert = new InformationTabInItemBean.Advertising();
                advert.setImage("http://a3.att.hudong.com/80/20/300001350490131523203702033_950.jpg");

                ArrayList<InformationTabInItemBean.Advertising> list = new ArrayList<>();
                list.add(advert);

                InformationTabInItemBean listBean = new InformationTabInItemBean();
                listBean.setAdvertisingList(list);

                ArrayList<InformationTabInItemBean> dataBeanArrayList = new ArrayList<>();
                dataBeanArrayList.add(listBean);

                InformationTabItemBean dataBean = new InformationTabItemBean();
                dataBean.setList(dataBeanArrayList);
            }
        },1000);

    }

    private void loadBanner() {
        // First step of the banner chain: a response with data moves on to getBanner, while a null
        // response or null data ends the chain without calling the presenter.
        Api.get("/homeplate/gethomeplatelist.html").tag(this);
        Api.getInstance().execute(new JsonCallBack<SysPlate>() {
            @Override
            public void onError(String msg) {
                presenter.error(msg);
            }

            @Override
            public void hideLoadProgressBar() {
                presenter.hideProgressBar();
            }

            @Override
            public void onResponse(SysPlate response) {
                if (response != null && response.getData() != null) {
                    getBanner(response);
                }
            }
        });
    }

    private void getBanner(SysPlate tempSysPlate) {
        // Uses the first plate's id, so the plate list must be non-empty or get(0) throws. The
        // banner page size is fixed at 5 instead of the list page size.
        Api.get("/homeplate/gethomeplatecontentlist.html")
                .addParams("home_plate_id", String.valueOf(tempSysPlate.getData().getList().get(0).getHome_plate_id()))
                .addParams(ApiConfig.pageKey, String.valueOf(page))
                .addParams(ApiConfig.page_sizeKey, String.valueOf(5)).tag(this);
        Api.getInstance().execute(new JsonCallBack<Banner>() {
            @Override
            public void onError(String msg) {
                presenter.error(msg);
            }

            @Override
            public void hideLoadProgressBar() {
                presenter.hideProgressBar();
            }

            @Override
            public void onResponse(Banner response) {
                if (response != null && response.getData() != null) {
                    loadListData(response);
                }
            }
        });
    }
}
