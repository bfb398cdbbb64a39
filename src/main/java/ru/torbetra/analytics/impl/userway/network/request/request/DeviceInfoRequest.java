/*
 * Immutable input for UserWayRepoImpl.sendDeviceInfo: device details, session id, application type
 * and application version. The repository flattens the device map into form keys under
 * FIELD_CLIENT_INFO and puts the session id under FIELD_SESSION_ID. That session key has the same
 * value as the one in DataEventRequest.
 */
package ru.torbetra.analytics.impl.userway.network.request.request;

import ru.torbetra.analytics.impl.userway.utils.provider.device.DeviceInfo;

public final class DeviceInfoRequest {
    /**
     * Prefix for bracketed form keys; for example, the version is sent as clientInfo[app_version].
     */
    public static final String FIELD_CLIENT_INFO = "clientInfo";
    public static final String FIELD_SESSION_ID = "session_id";

    private final String applicationType;
    private final String sessionId;
    private final DeviceInfo deviceInfo;
    private final String applicationVersion;

    public DeviceInfoRequest(DeviceInfo deviceInfo, String sessionId, String applicationType, String applicationVersion) {
        this.deviceInfo = deviceInfo;
        this.sessionId = sessionId;
        this.applicationType = applicationType;
        this.applicationVersion = applicationVersion;
    }

    public String getApplicationType() {
        return applicationType;
    }

    public String getApplicationVersion() {
        return applicationVersion;
    }

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public String getSessionId() {
        return sessionId;
    }
}
