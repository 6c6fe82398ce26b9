package com.dalterel.ztc.api;

import com.dalterel.ztc.bean.AccessTokenInvalid;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zhy.http.okhttp.callback.Callback;
import com.zhy.http.okhttp.exception.CancelException;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Callback of one API request. Every answer is a JSON object
 * {"status": "success" or an error status, "msg": message, "data": payload}. On "success"
 * onResponse gets the data parsed into T when built with true, else the whole answer parsed into
 * T (a String T gets the JSON text). Any other status goes to onError(status, msg), which hands
 * msg to onError(msg); the status "token_invalid" also posts AccessTokenInvalid. A failed
 * request or an unreadable answer goes to onError(msg); a cancelled one (its screen is gone)
 * calls nothing. hideLoadProgressBar runs after each answer or failure. All of these run on the
 * main thread.
 */
public abstract class JsonCallBack<T> extends Callback<JsonObject> {

    public static final String SUCCESS = "success";
    public static final String TOKEN_INVALID = "token_invalid";

    private static final Gson gson = new Gson();
    private final boolean isData;
    private boolean cancelled;

    public JsonCallBack() {
        this(false);
    }

    public JsonCallBack(boolean isData) {
        this.isData = isData;
    }

    public abstract void onError(String msg);

    public void onError(String status, String msg) {
        onError(msg);
    }

    public abstract void onResponse(T response);

    public void hideLoadProgressBar() {
    }

    @Override
    public JsonObject parseNetworkResponse(Response response, int id) throws Exception {
        return new JsonParser().parse(response.body().string()).getAsJsonObject();
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        cancelled = e instanceof CancelException;
        if (!cancelled) {
            onError(e.getMessage() != null ? e.getMessage() : e.toString());
        }
    }

    @Override
    public void onResponse(JsonObject root, int id) {
        String status = string(root.get("status"));
        if (TOKEN_INVALID.equals(status)) {
            EventBus.getDefault().post(new AccessTokenInvalid());
        }
        deliver(status, string(root.get("msg")), root);
    }

    @Override
    public void onAfter(int id) {
        if (!cancelled) {
            hideLoadProgressBar();
        }
    }

    /** Hands the parsed answer on; status and msg may be null. */
    protected void deliver(String status, String msg, JsonObject root) {
        if (!SUCCESS.equals(status)) {
            onError(status, msg);
            return;
        }
        T result;
        try {
            result = parse(isData ? root.get("data") : root, responseType());
        } catch (RuntimeException e) {
            onError(e.getMessage());
            return;
        }
        onResponse(result);
    }

    @SuppressWarnings("unchecked")
    private T parse(JsonElement json, Type type) {
        if (json == null || json.isJsonNull()) {
            return null;
        }
        if (type == String.class) {
            return (T) (json.isJsonPrimitive() ? json.getAsString() : json.toString());
        }
        return gson.fromJson(json, type);
    }

    /** The type that onResponse takes. */
    protected Type responseType() {
        return typeArgument(getClass(), JsonCallBack.class);
    }

    /** The first type argument that cls gives to its generic super class base. */
    static Type typeArgument(Class<?> cls, Class<?> base) {
        while (cls.getSuperclass() != base) {
            cls = cls.getSuperclass();
        }
        Type superType = cls.getGenericSuperclass();
        if (superType instanceof ParameterizedType) {
            return ((ParameterizedType) superType).getActualTypeArguments()[0];
        }
        return Object.class;
    }

    private static String string(JsonElement e) {
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }
}
