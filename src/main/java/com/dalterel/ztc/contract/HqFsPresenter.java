/*
 * Loads the current intraday chart from /echarts/getfsdata.html and passes the raw answer text to
 * the view. The static parseList, used here and by HqByDatePresenter, pulls data.list out of that
 * text and maps it with Gson to the given element type.
 */
package com.dalterel.ztc.contract;

import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.JsonCallBack;
import com.dalterel.ztc.bean.FsBean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.CommonModel;
import com.dalterel.ztc.common.ICommonView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;

/**
 * 分时图：loadData(code, SecuType)；view 收到整个回答的 JSON 字符串，
 * requestSuccessFinished 从中取出 data.list。
 */
public class HqFsPresenter extends BasePresenter<String> {

    public HqFsPresenter(ICommonView<String> view) {
        super(view);
    }

    @Override
    public CommonModel getModel(BasePresenter<String> presenter) {
        return new HqFsModel(presenter);
    }

    @Override
    public void success(String result) {
        view.hideProgressBar();
        view.success(result);
    }

    /**
     * 分时数据：整个回答中 data.list 的每一分钟，解析失败或没有时为 null
     */
    public static List<FsBean> requestSuccessFinished(String result) {
        return parseList(result, new TypeToken<List<FsBean>>() {
        }.getType());
    }

    /**
     * Gives null instead of throwing. A missing data object or unparsable text throws inside the
     * try and is caught, and a missing or non-array list comes back as null from optJSONArray. For
     * {"data":{"list":[{...}]}} it returns one element, and for {"data":{}} it returns null, so
     * callers must check for null.
     */
    static <E> List<E> parseList(String result, java.lang.reflect.Type type) {
        try {
            JSONArray array = new JSONObject(result).getJSONObject("data").optJSONArray("list");
            if (array == null) return null;
            return new Gson().fromJson(array.toString(), type);
        } catch (Exception e) {
            return null;
        }
    }

    private static class HqFsModel extends CommonModel<String> {
        private String code;
        private String secuType;

        HqFsModel(BasePresenter<String> presenter) {
            super(presenter);
        }

        @Override
        public void loadData(String... args) {
            // code is required; SecuType is optional and is sent as an empty string when absent.
            code = args[0];
            secuType = args.length > 1 ? args[1] : null;
            loadData();
        }

        @Override
        public void loadData() {
            Api.get("/echarts/getfsdata.html")
                    .addParams("code", code)
                    .addParams("SecuType", secuType == null ? "" : secuType)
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
