// Stand-in for the MoEngage SDK 10.4 (com.moengage:moe-android-sdk, not served): the common part of every SDK request.
package com.moengage.core.model;

import com.moengage.core.utils.JsonBuilder;

public class BaseRequest {
    public final String appId;
    public final JsonBuilder defaultParams;
    public final String uniqueId;

    public BaseRequest(String appId, JsonBuilder defaultParams, String uniqueId) {
        this.appId = appId;
        this.defaultParams = defaultParams;
        this.uniqueId = uniqueId;
    }
}
