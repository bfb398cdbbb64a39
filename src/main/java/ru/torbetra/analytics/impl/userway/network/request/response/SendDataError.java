/*
 * Gson model for the error part of a send response, holding an error type and the ids of the
 * events the server rejected. UserWayRepoImpl compares those ids with each track's id to pick out
 * the tracks to return as failed.
 */
package ru.torbetra.analytics.impl.userway.network.request.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class SendDataError {

    @SerializedName("type")
    private String type;

    /**
     * Read from the JSON key fail_events; Gson leaves it null when that key is absent.
     */
    @SerializedName("fail_events")
    private List<String> tracksId;

    public SendDataError(String type, List<String> tracksId) {
        this.type = type;
        this.tracksId = tracksId;
    }

    public List<String> getTracksId() {
        return tracksId;
    }

    public String getType() {
        return type;
    }

    public void setTracksId(List<String> tracksId) {
        this.tracksId = tracksId;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "SendDataError{" +
                "type='" + type + '\'' +
                ", tracksId=" + tracksId +
                '}';
    }
}
