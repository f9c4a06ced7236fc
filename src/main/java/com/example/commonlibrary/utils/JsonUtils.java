/*
 * Thin wrappers for reading and writing JSON with Gson, plus one fastjson writer; each Gson call
 * builds a new Gson.
 */
package com.example.commonlibrary.utils;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class JsonUtils {

    public static <T> T parseStringToGson(String json, Class<T> cls) {
        return new Gson().fromJson(json, cls);
    }

    @SuppressWarnings("unchecked")
    public static <T> List<T> parseStringToList(String json, Class<T> cls) {
        // TypeToken.getParameterized builds the type List<cls> at runtime, so the elements come
        // back as cls objects rather than maps.
        return (List<T>) new Gson().fromJson(json, TypeToken.getParameterized(List.class, cls).getType());
    }

    public static String jsonToString(Object object) {
        return new Gson().toJson(object);
    }

    public static String jsonToJSonString(Object object) {
        return JSON.toJSONString(object);
    }
}
