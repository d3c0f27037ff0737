/*
 * Converts objects to and from JSON with one Gson per instance; newInstance makes a new one on
 * every call.
 */
package com.garteria.app.util;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/** Thin Gson wrapper. */
public class JsonUtil {
    private final Gson gson = new Gson();

    public static JsonUtil newInstance() {
        return new JsonUtil();
    }

    public String toJson(Object object) {
        return gson.toJson(object);
    }

    public <T> T fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }
}
