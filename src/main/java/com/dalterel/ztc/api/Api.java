package com.dalterel.ztc.api;

import com.dalterel.ztc.util.FontManager;
import com.dalterel.ztc.util.UrlConfiguration;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.Callback;

/**
 * The app's API client. Api.get / Api.post start a request on a path of
 * UrlConfiguration.MainDomain; addGetParams / addPostParams add to the request last started;
 * getInstance().execute / executePost send that GET / POST request to the callback. All calls are
 * made on the main thread, one request at a time.
 */
public class Api {

    private static final Api api = new Api();
    private static GetBuilder getBuilder;
    private static PostFormBuilder postBuilder;

    private Api() {
    }

    public static Api getInstance() {
        return api;
    }

    public static GetBuilder get(String path) {
        getBuilder = OkHttpUtils.get().url(UrlConfiguration.MainDomain + path)
                .addParams("token", "YOUR_API_TOKEN")
                .addParams("tradition_chinese", FontManager.getFontState());
        return getBuilder;
    }

    public static PostFormBuilder post(String path) {
        postBuilder = OkHttpUtils.post().url(UrlConfiguration.MainDomain + path)
                .addParams("token", "YOUR_API_TOKEN")
                .addParams("tradition_chinese", FontManager.getFontState());
        return postBuilder;
    }

    public static GetBuilder addGetParams(String key, String value) {
        return getBuilder.addParams(key, value);
    }

    public static PostFormBuilder addPostParams(String key, String value) {
        return postBuilder.addParams(key, value);
    }

    /** Sends the GET request last started with Api.get. */
    public void execute(Callback callback) {
        getBuilder.build().execute(callback);
    }

    /** Sends the POST request last started with Api.post. */
    public void executePost(Callback callback) {
        postBuilder.build().execute(callback);
    }
}
