package com.dalterel.ztc.api;

import com.google.gson.JsonObject;

/**
 * Callback of a request whose answer carries no data: onResponse gets true when its status is
 * "success" and false for any other status; onError gets a failed request or unreadable answer.
 */
public abstract class NoResultCallBack extends JsonCallBack<Boolean> {

    @Override
    protected void deliver(String status, String msg, JsonObject root) {
        onResponse(SUCCESS.equals(status));
    }
}
