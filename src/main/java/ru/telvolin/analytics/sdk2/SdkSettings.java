package ru.telvolin.analytics.sdk2;

/**
 * Read-only accessors for SDK configuration; there are no setters in this contract.
 */
public interface SdkSettings {

    boolean isAvailable();

    int getVersionCode();

    String getAppId();

    String getDeviceId();

    boolean isDebug();

    String getToken();

    String getEndpoint();

    boolean isLoggingEnabled();

    String getUserAgent();

    boolean isTrackingEnabled();

    boolean isSecure();

    String[] getTags();

    String getRegion();

    String getProxy();

    boolean isBatching();

    boolean isRetryEnabled();

    boolean isCompressed();

    boolean isCollectingLocation();

    boolean isSessionEnabled();

    String getApiKey();

    String getSchemeName();

    boolean isAdvertisingEnabled();

    String getPartnerId();
}
