// Stand-in for the MoEngage SDK 10.4 (com.moengage:moe-android-sdk, not served): a chained JSONObject builder.
package com.moengage.core.utils;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonBuilder {
    private final JSONObject json = new JSONObject();

    public JsonBuilder putString(String key, String value) throws JSONException {
        json.put(key, value);
        return this;
    }

    public JSONObject build() {
        return json;
    }
}
