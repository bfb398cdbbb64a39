/*
 * A mutable holder for one stop of a trip. Each private field has a plain getter and setter with
 * no checks, conversions or derived values. A field that was never set reads as null, or as 0 for
 * zone and timestamp.
 */
package ru.torbetra.etrains.data.models.response.trip;

/**
 * Stop of a trip: the station, its meta station and zone, the departure time ("HH:mm" and a timestamp in seconds) and the times under each change.
 */
public class TripStation {

    private String stationName;

    private String stationNumber;

    private String metaStation;

    private int zone;

    private String departureTime;

    /**
     * Seconds, while the date helpers Long.asTime and asDateWithRzdHoursCount take epoch millis,
     * so it needs multiplying by 1000 there: 1700000000 becomes 1700000000000.
     */
    private long timestamp;

    /**
     * Null until set, so readers must handle a stop without changes.
     */
    private ChangesList changeList;

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public String getStationNumber() {
        return stationNumber;
    }

    public void setStationNumber(String stationNumber) {
        this.stationNumber = stationNumber;
    }

    public String getMetaStation() {
        return metaStation;
    }

    public void setMetaStation(String metaStation) {
        this.metaStation = metaStation;
    }

    public int getZone() {
        return zone;
    }

    public void setZone(int zone) {
        this.zone = zone;
    }

    public String getDepartureTime() {
        return departureTime;
    }

    public void setDepartureTime(String departureTime) {
        this.departureTime = departureTime;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public ChangesList getChangeList() {
        return changeList;
    }

    public void setChangeList(ChangesList changeList) {
        this.changeList = changeList;
    }
}
