/*
 * Collects request fields in insertion order and turns them into one JSON object for the HttpUtils
 * body.
 */
package com.zennomex.reading.net;

import android.content.Context;

import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.Map;

public class ReaderParams {

    private final Map<String, Object> params = new LinkedHashMap<>();

    public ReaderParams(Context context) {
    }

    public void putExtraParams(String key, Object value) {
        // A repeated key replaces its value but keeps its first position, as LinkedHashMap does.
        params.put(key, value);
    }

    public String generateParamsJson() {
        return new Gson().toJson(params);
    }
}
