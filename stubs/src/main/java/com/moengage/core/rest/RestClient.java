// Stand-in for the MoEngage SDK 10.4 (com.moengage:moe-android-sdk, not served): sends one request a RequestBuilder describes. The
// push service's servers are the backend stand-in here: the request goes to the app's one backend URL setting (Utils.Constant.BASE)
// under "moe/", with the path and query the SDK built on RestUtils' base URI. An encrypted request's JSON body travels as
// {"data": AESHandler.encrypt(key, body)}.
package com.moengage.core.rest;

import android.net.Uri;

import com.moengage.core.security.AESHandler;

import in.fenbelor.Utils.Constant;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class RestClient {
    private final RequestBuilder request;

    public RestClient(RequestBuilder request) {
        this.request = request;
    }

    public Response execute() throws Exception {
        Uri uri = request.uri;
        String query = uri.getEncodedQuery();
        URL url = new URL(Constant.getBASE() + "moe" + uri.getEncodedPath() + (query == null ? "" : "?" + query));
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setRequestMethod(request.requestType.name());
            for (Map.Entry<String, String> header : request.headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            if (request.body != null) {
                String body = request.body.toString();
                if (request.isEncryptionEnabled) {
                    body = new JSONObject().put("data", AESHandler.encrypt(request.encryptionKey, body)).toString();
                }
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            int code = connection.getResponseCode();
            InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream text = new ByteArrayOutputStream();
            if (in != null) {
                try (InputStream stream = in) {
                    byte[] buffer = new byte[4096];
                    for (int n; (n = stream.read(buffer)) > 0; ) text.write(buffer, 0, n);
                }
            }
            return new Response(code, text.toString("UTF-8"));
        } finally {
            connection.disconnect();
        }
    }

    /** The HTTP status and body of an answer. */
    public static final class Response {
        public final int responseCode;
        public final String responseBody;

        Response(int responseCode, String responseBody) {
            this.responseCode = responseCode;
            this.responseBody = responseBody;
        }
    }
}
