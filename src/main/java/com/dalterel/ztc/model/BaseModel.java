/*
 * Holds a per-instance OkHttp GET builder that callers fill with parameters. setUrl then prefixes
 * the main domain, adds the shared fixed parameters and executes the request with the given
 * callback.
 */
package com.dalterel.ztc.model;

import com.dalterel.ztc.util.UrlConfiguration;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.Callback;

public class BaseModel {

    public static final String MainDomain = UrlConfiguration.MainDomain + "/";

    String pageKey = "page";
    String page_sizeKey = "page_size";
    int page=1;
    int page_size = 20;
    /**
     * Created once per model, so parameters added through addParams accumulate on the same builder
     * across requests.
     */
    protected GetBuilder getBuilder = OkHttpUtils.get();



    BaseModel() {

    }

    private String getUrl(String url) {
        return MainDomain + url;
    }

    /**
     * For example, url "a.html" becomes MainDomain + "/a.html". A null callback throws before
     * anything is sent.
     */
    void setUrl(String url, Callback callBack) {
        if (callBack == null) {
            throw new RuntimeException("Callback不能为null");
        }
        getBuilder.url(getUrl(url))
                .addParams("token", "YOUR_API_TOKEN")//token传&tradition_chinese=0
                .addParams("tradition_chinese","0")
                .build().execute(callBack);
    }

    /**
     * 添加请求参数
     *
     * @param key   参数key
     * @param param 参数
     * @return 返回GetBuilder
     */
    public GetBuilder addParams(String key, String param) {
        getBuilder.addParams(key, param);
        return getBuilder;
    }


}
