/*
 * Loads one past day's intraday data from /echarts/getfsdatabydate.html and hands the raw answer
 * text to the view. loadData(code, gettime[, reha_type]) stores the arguments, and the no-argument
 * loadData sends them. The view then calls requestSuccessFinished to turn the text into
 * ByDateKBean items with HqFsPresenter's parser.
 */
package com.dalterel.ztc.contract;

import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.JsonCallBack;
import com.dalterel.ztc.bean.ByDateKBean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.CommonModel;
import com.dalterel.ztc.common.ICommonView;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 某一天的分时：loadData(code, gettime, reha_type)；view 收到整个回答的 JSON 字符串。
 */
public class HqByDatePresenter extends BasePresenter<String> {

    public HqByDatePresenter(ICommonView<String> view) {
        super(view);
    }

    @Override
    public CommonModel getModel(BasePresenter<String> presenter) {
        return new HqByDateModel(presenter);
    }

    @Override
    public void success(String result) {
        view.hideProgressBar();
        view.success(result);
    }

    /**
     * 整个回答中 data.list 的每一分钟，解析失败或没有时为 null
     */
    public static List<ByDateKBean> requestSuccessFinished(String result) {
        // Shares HqFsPresenter.parseList, so the same data.list layout applies and the same null
        // is returned on failure.
        return HqFsPresenter.parseList(result, new TypeToken<List<ByDateKBean>>() {
        }.getType());
    }

    private static class HqByDateModel extends CommonModel<String> {
        private String code;
        private String gettime;
        private String rehaType;

        HqByDateModel(BasePresenter<String> presenter) {
            super(presenter);
        }

        @Override
        public void loadData(String... args) {
            // Needs at least code and gettime; fewer arguments throw
            // ArrayIndexOutOfBoundsException.
            code = args[0];
            gettime = args[1];
            rehaType = args.length > 2 ? args[2] : null;
            loadData();
        }

        @Override
        public void loadData() {
            // A missing reha_type is sent as an empty string rather than left out.
            Api.get("/echarts/getfsdatabydate.html")
                    .addParams("code", code)
                    .addParams("gettime", gettime)
                    .addParams("reha_type", rehaType == null ? "" : rehaType)
                    .tag(this);
            Api.getInstance().execute(new JsonCallBack<String>() {
                @Override
                public void onError(String msg) {
                    presenter.error(msg);
                }

                @Override
                public void onResponse(String response) {
                    presenter.success(response);
                }
            });
        }
    }
}
