/*
 * Holds one trip from a station schedule response, filled by Gson: each @SerializedName maps a
 * short JSON key such as sch, tim or typ onto a readable field. The class only stores values
 * through plain getters and setters, with no checks, so object fields stay null when their key is
 * absent from the response.
 */
package ru.torbetra.etrains.data.models.response.stationschedule;

import com.google.gson.annotations.SerializedName;

import ru.torbetra.etrains.data.models.response.SimpleStation;

/**
 * StationTrip related to Direction of current station.
 */
public class StationTrip {

    private String hash;

    /**
     * Schedule type.
     */
    @SerializedName("sch")
    private String scheduleType;

    /**
     * Arrival station.
     */
    @SerializedName("arr-st")
    private SimpleStation stationArrival;

    /**
     * Departure station.
     */
    @SerializedName("dep-st")
    private SimpleStation stationDeparture;

    /**
     * Trip time.
     */
    @SerializedName("tim")
    private String time;

    /**
     * Departure timestamp.
     */
    @SerializedName("dep-timestamp")
    private long timestamp;

    /**
     * Trip changes.
     */
    @SerializedName("cha")
    private String tripChanges;

    /**
     * Trip type.
     */
    @SerializedName("typ")
    private String tripType;

    /* GETTERS START */
    public String getHash() {
        return hash;
    }

    public String getScheduleType() {
        return scheduleType;
    }

    /**
     * Nested SimpleStation parsed by Gson from the arr-st object.
     */
    public SimpleStation getStationArrival() {
        return stationArrival;
    }

    /**
     * Nested SimpleStation parsed by Gson from the dep-st object.
     */
    public SimpleStation getStationDeparture() {
        return stationDeparture;
    }

    public String getTime() {
        // Returned as the raw string from the response; nothing is parsed here.
        return time;
    }

    /**
     * Returns 0 when the response had no dep-timestamp key, because the field is a primitive long
     * and cannot be null.
     */
    public long getTimestamp() {
        return timestamp;
    }

    public String getTripChanges() {
        return tripChanges;
    }

    public String getTripType() {
        return tripType;
    }
    /* GETTERS END */

    /* SETTERS START */
    public void setHash(String hash) {
        this.hash = hash;
    }

    public void setScheduleType(String scheduleType) {
        this.scheduleType = scheduleType;
    }

    public void setStationArrival(SimpleStation stationArrival) {
        this.stationArrival = stationArrival;
    }

    public void setStationDeparture(SimpleStation stationDeparture) {
        this.stationDeparture = stationDeparture;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setTripChanges(String tripChanges) {
        this.tripChanges = tripChanges;
    }

    public void setTripType(String tripType) {
        this.tripType = tripType;
    }
    /* SETTERS END */
}
