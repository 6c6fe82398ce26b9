package com.zhy.http.okhttp.request;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;
import com.zhy.http.okhttp.exception.CancelException;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Part of the okhttputils stand-in: one built request. execute sends it on OkHttp's threads,
 * parses the answer there through the callback, and hands the result or the error to the callback
 * on the main thread, followed by onAfter.
 */
public class RequestCall {

    private final Request request;
    private final int id;
    private Call call;

    public RequestCall(Request request, int id) {
        this.request = request;
        this.id = id;
    }

    public Request getRequest() {
        return request;
    }

    public Call getCall() {
        return call;
    }

    public void cancel() {
        if (call != null) {
            call.cancel();
        }
    }

    public <T> void execute(final Callback<T> callback) {
        final OkHttpUtils utils = OkHttpUtils.getInstance();
        callback.onBefore(request, id);
        call = utils.getOkHttpClient().newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                fail(utils, c, c.isCanceled() ? new CancelException("Canceled: " + request.url()) : e, callback);
            }

            @Override
            public void onResponse(Call c, Response response) {
                try {
                    if (c.isCanceled()) {
                        fail(utils, c, new CancelException("Canceled: " + request.url()), callback);
                        return;
                    }
                    // Success is fixed to a 2xx code here; okhttputils asks the callback's
                    // overridable validateReponse instead.
                    if (!response.isSuccessful()) {
                        fail(utils, c, new IOException("HTTP " + response.code() + " " + request.url()), callback);
                        return;
                    }
                    final T result = callback.parseNetworkResponse(response, id);
                    utils.runOnMain(new Runnable() {
                        @Override
                        public void run() {
                            // A cancel that lands after parsing still turns the result into an
                            // error here, where okhttputils delivers the parsed result.
                            if (call.isCanceled()) {
                                callback.onError(call, new CancelException("Canceled: " + request.url()), id);
                            } else {
                                callback.onResponse(result, id);
                            }
                            callback.onAfter(id);
                        }
                    });
                } catch (Exception e) {
                    fail(utils, c, e, callback);
                } finally {
                    response.close();
                }
            }
        });
    }

    private void fail(OkHttpUtils utils, final Call c, final Exception e, final Callback<?> callback) {
        utils.runOnMain(new Runnable() {
            @Override
            public void run() {
                callback.onError(c, e, id);
                callback.onAfter(id);
            }
        });
    }
}
