/*
 * Turns a JSON string into an instance of the given class, creating a new Gson on each call.
 */
package com.dalterel.ztc.util;

import com.google.gson.Gson;

/**
 * Json解析
 */
public class JsonParse {
    public static <T> T parse(String json, Class<T> classOfT) {
        return new Gson().fromJson(json, classOfT);
    }
}
