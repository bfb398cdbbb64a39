/*
 * Immutable bundle of one batch of tracks, together with a session id, an application type and a
 * time value. UserWayRepoImpl.sendDataEvents reads the tracks to decide whether to send anything
 * and which ones to report as failed. The FIELD_APP constant is also reused as a form key by
 * sendDeviceInfo.
 */
package ru.torbetra.analytics.impl.userway.network.request.request;

import java.util.List;

import ru.torbetra.analytics.impl.userway.model.persistence.track.TrackPersistence;

public final class DataEventRequest {
    public static final String FIELD_APP = "app";
    public static final String FIELD_SEND_TIME = "sendTimeMs";
    public static final String FIELD_SESSION_ID = "session_id";

    private final List<TrackPersistence> tracks;
    private final String sessionId;
    private final String applicationType;
    /**
     * Stored as a boxed Long, so it can hold null.
     */
    private final Long time;

    public DataEventRequest(List<TrackPersistence> tracks, String sessionId, String applicationType, Long time) {
        this.tracks = tracks;
        this.sessionId = sessionId;
        this.applicationType = applicationType;
        this.time = time;
    }

    public String getApplicationType() {
        return applicationType;
    }

    public String getSessionId() {
        return sessionId;
    }

    public Long getTime() {
        return time;
    }

    public List<TrackPersistence> getTracks() {
        return tracks;
    }
}
