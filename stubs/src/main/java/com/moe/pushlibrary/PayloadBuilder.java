// Stand-in for the MoEngage SDK 10.4 (com.moengage:moe-android-sdk, not served): the attributes of a tracked event.
package com.moe.pushlibrary;

import com.moengage.core.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class PayloadBuilder {
    private final JSONObject attributes = new JSONObject();

    public PayloadBuilder putAttrString(String name, String value) {
        return put(name, value);
    }

    public PayloadBuilder putAttrInt(String name, int value) {
        return put(name, value);
    }

    public PayloadBuilder putAttrBoolean(String name, boolean value) {
        return put(name, value);
    }

    private PayloadBuilder put(String name, Object value) {
        try {
            attributes.put(name, value == null ? JSONObject.NULL : value);
        } catch (JSONException e) {
            Logger.e("PayloadBuilder put() : ", e);
        }
        return this;
    }

    public JSONObject build() {
        return attributes;
    }
}
