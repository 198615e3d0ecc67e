// Stand-in for the MoEngage SDK 10.4 (com.moengage:moe-android-sdk, not served): the integration partner (type and version) a wrapper
// SDK registers; none is registered by this app.
package com.moengage.core;

public class ConfigurationCache {
    private static final ConfigurationCache INSTANCE = new ConfigurationCache();

    private String integrationType;
    private String integrationVersion;

    public static ConfigurationCache getInstance() {
        return INSTANCE;
    }

    public synchronized void setIntegrationPartner(String type, String version) {
        integrationType = type;
        integrationVersion = version;
    }

    public synchronized String getIntegrationType() {
        return integrationType;
    }

    public synchronized String getIntegrationVersion() {
        return integrationVersion;
    }
}
