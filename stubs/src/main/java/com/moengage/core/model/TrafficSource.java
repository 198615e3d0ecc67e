// Stand-in for the MoEngage SDK 10.4 (com.moengage:moe-android-sdk, not served): where a session or notification click came from (utm data).
package com.moengage.core.model;

public class TrafficSource {
    public final String source;
    public final String medium;
    public final String campaignName;

    public TrafficSource(String source, String medium, String campaignName) {
        this.source = source;
        this.medium = medium;
        this.campaignName = campaignName;
    }

    @Override public String toString() {
        return "TrafficSource(source=" + source + ", medium=" + medium + ", campaign=" + campaignName + ")";
    }
}
