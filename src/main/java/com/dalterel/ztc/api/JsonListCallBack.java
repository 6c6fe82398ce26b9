package com.dalterel.ztc.api;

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

    @Override
    protected Type responseType() {
        return TypeToken.getParameterized(List.class, typeArgument(getClass(), JsonListCallBack.class)).getType();
    }
}
