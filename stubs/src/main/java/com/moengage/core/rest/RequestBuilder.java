// Stand-in for the MoEngage SDK 10.4 (com.moengage:moe-android-sdk, not served): describes one request to the MoEngage API (endpoint,
// method, headers, JSON body, encryption key); RestClient sends it.
package com.moengage.core.rest;

import android.net.Uri;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

public class RequestBuilder {
    public enum RequestType { GET, POST, PUT, DELETE }

    public final Uri uri;
    public final RequestType requestType;
    public final Map<String, String> headers = new LinkedHashMap<>();
    public boolean isEncryptionEnabled;
    public String encryptionKey;
    public JSONObject body;

    public RequestBuilder(Uri uri, RequestType requestType) {
        this.uri = uri;
        this.requestType = requestType;
    }

    public RequestBuilder addHeader(String name, String value) {
        headers.put(name, value);
        return this;
    }

    public RequestBuilder addBody(JSONObject body) {
        this.body = body;
        return this;
    }

    public RequestBuilder enableEncryption(String key) {
        isEncryptionEnabled = true;
        encryptionKey = key;
        return this;
    }
}
