package com.elritia.updateapp;

import android.support.annotation.NonNull;

import java.io.File;
import java.io.Serializable;
import java.util.Map;

/**
 * Extends Serializable, so every implementation must keep only serializable state.
 */
public interface HttpManager extends Serializable {

    /**
     * 异步GET请求
     *
     * @param url
     * @param params 请求参数
     * @param callback
     */
    void asyncGet(@NonNull String url, @NonNull Map<String, String> params, @NonNull Callback callback);


    /**
     * 异步POST请求
     *
     * @param url
     * @param params     请求参数
     * @param callBack
     */
    void asyncPost(@NonNull String url, @NonNull Map<String, String> params, @NonNull Callback callBack);


    /**
     * 文件下载
     *
     * @param url
     * @param targetFileDir
     * @param fileName
     * @param callback
     */
    void download(@NonNull String url, @NonNull String targetFileDir, @NonNull String fileName, @NonNull FileCallback callback);

    //请求回调
    interface Callback {
        /**
         * Receives the response body as a string, or an error message.
         */
        void onResponse(String result);
        void onError(String error);
    }


    //请求回调
    interface FileCallback {
        void onBefore();
        /**
         * Reports download progress together with the total size.
         */
        void onProgress(float progress, long total);
        void onResponse(File file);
        void onError(String error);
    }

}
