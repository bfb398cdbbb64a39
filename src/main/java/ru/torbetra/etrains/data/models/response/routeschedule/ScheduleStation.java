/*
 * Gson binding for one end of a trip: a display time string, the station as a SimpleStation, the
 * platform and a numeric timestamp.
 */
package ru.torbetra.etrains.data.models.response.routeschedule;

import com.google.gson.annotations.SerializedName;

import ru.torbetra.etrains.data.models.response.SimpleStation;

public class ScheduleStation {
    /**
     * The raw time text is stored separately from timestamp, and this class does no conversion
     * between the two.
     */
    @SerializedName("tim")
    private String time;
    @SerializedName("st")
    private SimpleStation targetStation;
    @SerializedName("pla")
    private String platformNumber;
    /**
     * A primitive long, so a missing "timestamp" key leaves it at 0 rather than null, unlike the
     * String fields.
     */
    @SerializedName("timestamp")
    private long timestamp;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public SimpleStation getTargetStation() {
        return targetStation;
    }

    public void setTargetStation(SimpleStation targetStation) {
        this.targetStation = targetStation;
    }

    public String getPlatformNumber() {
        return platformNumber;
    }

    public void setPlatformNumber(String platformNumber) {
        this.platformNumber = platformNumber;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
