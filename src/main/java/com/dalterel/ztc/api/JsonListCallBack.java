/*
 * Makes the JSON callback yield a List of T. deliver first swaps a paged data object for its bare
 * list array and then hands the root on to the base class. responseType supplies List<T> as the
 * type to decode.
 */
package com.dalterel.ztc.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * A JsonCallBack whose answer is a JSON array of T.
 */
public abstract class JsonListCallBack<T> extends JsonCallBack<List<T>> {

    public JsonListCallBack() {
        super();
    }

    public JsonListCallBack(boolean isData) {
        super(isData);
    }

    /** A paged payload {"count", "list": [...]} stands for its list. */
    @Override
    protected void deliver(String status, String msg, JsonObject root) {
        JsonElement data = root == null ? null : root.get("data");
        // Only an object whose list member is an array is rewritten. A plain array, a null root,
        // or an object without list passes through unchanged.
        if (data != null && data.isJsonObject() && data.getAsJsonObject().has("list")
                && data.getAsJsonObject().get("list").isJsonArray()) {
            // Edits root in place, so the base deliver sees the array and count is dropped; e.g.
            // {"data":{"count":3,"list":[a,b,c]}} becomes {"data":[a,b,c]}.
            root.add("data", data.getAsJsonObject().get("list"));
        }
        super.deliver(status, msg, root);
    }

    @Override
    protected Type responseType() {
        // T is resolved by typeArgument from the runtime subclass against JsonListCallBack, then
        // wrapped as List<T>.
        return TypeToken.getParameterized(List.class, typeArgument(getClass(), JsonListCallBack.class)).getType();
    }
}
