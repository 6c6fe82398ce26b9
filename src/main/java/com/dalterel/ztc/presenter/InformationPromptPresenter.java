/*
 * Fetches the message-center reply as a raw String. The model reads a cached access token and a
 * saved time value, then requests one page from the message center endpoint. success hides the
 * progress bar and gives the string to the view, and errors go to the presenter's error.
 */
package com.dalterel.ztc.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.dalterel.ztc.BaseApplication;
import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.ApiConfig;
import com.dalterel.ztc.api.JsonCallBack;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.CommonModel;
import com.dalterel.ztc.common.ICommonView;
import com.dalterel.ztc.util.ACache;
import com.dalterel.ztc.util.CanClearCacheTool;
import com.dalterel.ztc.util.Constant;

public class InformationPromptPresenter extends BasePresenter<String> {



    public InformationPromptPresenter(ICommonView<String> view) {
        super(view);
    }

    @Override
    public CommonModel getModel(BasePresenter<String> presenter) {
        return new InformationPromptModel(presenter);
    }

    @Override
    public void success(String result) {
        view.hideProgressBar();
        view.success(result);
    }


    private class InformationPromptModel extends CommonModel<String> {

        InformationPromptModel(BasePresenter<String> presenter) {
            super(presenter);
        }

        @Override
        public void loadData(String... params) {
            // The params are ignored. Every input comes from local storage, the inherited page or
            // ApiConfig.
            loadData();
        }

        public void loadData() {
            Context context = BaseApplication.getInstance().getApplicationContext();
            // Reads the token cached under access_token_New with ACache, and the saved time with
            // CanClearCacheTool. Both use the application context, so no Activity is needed.
            String access_token = ACache.get(context).getAsString("access_token_New");
            String saveTime = CanClearCacheTool.getString(context, Constant.InformationPrompt_TimeJson);
            Api.get("/msgpush/messagecenter.html")
                    .addParams("time", String.valueOf(saveTime))
                    .addParams("page", String.valueOf(page))
                    .addParams("page_size", String.valueOf(ApiConfig.page_size))
                    .tag(this);
            // The token is added only when one is cached; without it, the request carries just the
            // time and paging values. This call comes after the builder chain and before execute.
            if (!TextUtils.isEmpty(access_token)) {
                Api.addGetParams("access_token", access_token);
            }
            Api.getInstance().execute(new JsonCallBack<String>(true) {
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
