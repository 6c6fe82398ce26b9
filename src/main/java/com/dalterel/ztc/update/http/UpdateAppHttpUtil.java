/*
 * Both version-check calls pick a GET or POST builder and then share send, which adds every
 * parameter, runs the request asynchronously and passes back either the body text or the error
 * message. download reports the start, the progress, the finished file or an error to the update
 * helper's FileCallback.
 */
package com.dalterel.ztc.update.http;

import android.support.annotation.NonNull;

import com.elritia.updateapp.HttpManager;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.OkHttpRequestBuilder;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

/**
 * The update helper's network part: the version check as a GET or POST, and the download of the
 * new package, all through the app's HTTP helper.
 */
public class UpdateAppHttpUtil implements HttpManager {

    @Override
    public void asyncGet(@NonNull String url, @NonNull Map<String, String> params, @NonNull final Callback callBack) {
        send(OkHttpUtils.get().url(url), params, callBack);
    }

    @Override
    public void asyncPost(@NonNull String url, @NonNull Map<String, String> params, @NonNull final Callback callBack) {
        send(OkHttpUtils.post().url(url), params, callBack);
    }

    private void send(OkHttpRequestBuilder<?> builder, Map<String, String> params, final Callback callBack) {
        // Each map entry becomes one request parameter; an empty map sends none.
        for (Map.Entry<String, String> param : params.entrySet()) {
            builder.addParams(param.getKey(), param.getValue());
        }
        builder.build().execute(new com.zhy.http.okhttp.callback.Callback<String>() {
            @Override
            public String parseNetworkResponse(Response response, int id) throws Exception {
                // The whole body is read into a string here, before onResponse hands it on.
                return response.body().string();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // String.valueOf turns a missing exception message into the text "null" rather
                // than a null argument.
                callBack.onError(String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(String response, int id) {
                callBack.onResponse(response);
            }
        });
    }

    @Override
    public void download(@NonNull String url, @NonNull String path, @NonNull String fileName, @NonNull final FileCallback callback) {
        // onBefore is called synchronously, before the request is even built.
        callback.onBefore();
        // FileCallBack writes the response body to fileName in the folder path and then hands back
        // that File.
        OkHttpUtils.get().url(url).build().execute(new FileCallBack(path, fileName) {
            @Override
            public void inProgress(float progress, long total, int id) {
                callback.onProgress(progress, total);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                callback.onError(String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(File response, int id) {
                callback.onResponse(response);
            }
        });
    }
}
