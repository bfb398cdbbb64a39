/*
 * Gson binding for one trip inside the "tra-list" of a route schedule. The departure and arrival
 * stops are nested ScheduleStation objects, and the trip time, schedule type, trip type, price,
 * changes, buy link and hash are kept as unparsed strings taken from their short JSON keys.
 */
package ru.torbetra.etrains.data.models.response.routeschedule;

import com.google.gson.annotations.SerializedName;

public class RouteTripRest {
    @SerializedName("buy-url")
    private String buyUrl;
    @SerializedName("tr-tim")
    private String tripTime;
    @SerializedName("sch")
    private String scheduleType;
    /**
     * The departure and arrival stops each carry their own time, station, platform and timestamp,
     * so per-stop data lives in ScheduleStation rather than in this class.
     */
    @SerializedName("dep")
    private ScheduleStation stationDeparture;
    @SerializedName("arr")
    private ScheduleStation stationArrival;
    @SerializedName("typ")
    private String tripType;
    /**
     * A per-trip price, read from the same "pri" key that RouteScheduleRoot uses for its
     * route-level ticketCost.
     */
    @SerializedName("pri")
    private String tripCost;
    @SerializedName("cha")
    private String tripChanges;
    /**
     * Copied verbatim from the "hash" key; nothing in this class computes or checks it.
     */
    @SerializedName("hash")
    private String hash;

    public ScheduleStation getStationDeparture() {
        return stationDeparture;
    }

    /**
     * Both station setters take a parameter named station, so check that each call assigns the
     * intended end of the trip.
     */
    public void setStationDeparture(ScheduleStation station) {
        this.stationDeparture = station;
    }

    public ScheduleStation getStationArrival() {
        return stationArrival;
    }

    public void setStationArrival(ScheduleStation station) {
        this.stationArrival = station;
    }

    public String getTripTime() {
        return tripTime;
    }

    public void setTripTime(String tripTime) {
        this.tripTime = tripTime;
    }

    public String getScheduleType() {
        return scheduleType;
    }

    public void setScheduleType(String scheduleType) {
        this.scheduleType = scheduleType;
    }

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public String getTripType() {
        return tripType;
    }

    public void setTripType(String tripType) {
        this.tripType = tripType;
    }

    public String getTripCost() {
        return tripCost;
    }

    public void setTripCost(String tripCost) {
        this.tripCost = tripCost;
    }

    public String getTripChanges() {
        return tripChanges;
    }

    public void setTripChanges(String tripChanges) {
        this.tripChanges = tripChanges;
    }

    public String getBuyUrl() {
        return buyUrl;
    }

    public void setBuyUrl(String buyUrl) {
        this.buyUrl = buyUrl;
    }
}
