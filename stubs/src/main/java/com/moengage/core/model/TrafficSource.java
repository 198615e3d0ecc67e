// Stand-in for the MoEngage SDK 10.4 (com.moengage:moe-android-sdk, not served): where a session or notification click came from (utm data).
package com.moengage.core.model;

public class TrafficSource {
    public final String source;
    public final String medium;
    public final String campaignName;
    /** The push campaign the click came from, or null. */
    public final String campaignId;

    public TrafficSource(String source, String medium, String campaignName, String campaignId) {
        this.source = source;
        this.medium = medium;
        this.campaignName = campaignName;
        this.campaignId = campaignId;
    }

    @Override public String toString() {
        return "TrafficSource(source=" + source + ", medium=" + medium + ", campaign=" + campaignName + ", campaignId=" + campaignId + ")";
    }
}
