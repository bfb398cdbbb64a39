package ru.torbetra.etrains.data.models.response.stationschedule;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import ru.torbetra.etrains.data.models.response.SimpleStation;

/**
 * Root of Station Schedule.
 */
public class StationScheduleRoot {

    /**
     * List of directions of trips concerning directions list from station.
     */
    @SerializedName("dir-list")
    private List<Direction> directionList;

    /**
     * Station related to trips and directions.
     */
    private SimpleStation station;

    /**
     * List of trips following to specific direction from station.
     */
    @SerializedName("tra-list")
    private List<StationTrip> stationTripList;

    /**
     * Current direction.
     */
    @SerializedName("dir")
    private Direction currentDirection;

    /* GETTERS START */
    public Direction getCurrentDirection() {
        // Read from "dir". It is null when the JSON lacks that key.
        return currentDirection;
    }

    /**
     * Read from "dir-list". It is null, not an empty list, when the key is absent.
     */
    public List<Direction> getDirectionList() {
        return directionList;
    }

    public SimpleStation getStation() {
        return station;
    }

    /**
     * Read from "tra-list". It is null, not empty, when the key is absent.
     */
    public List<StationTrip> getStationTripList() {
        return stationTripList;
    }
    /* GETTERS END */

    /* SETTERS START */
    public void setCurrentDirection(Direction currentDirection) {
        this.currentDirection = currentDirection;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show through.
     */
    public void setDirectionList(List<Direction> directionList) {
        this.directionList = directionList;
    }

    public void setStation(SimpleStation station) {
        this.station = station;
    }

    /**
     * Keeps the passed list reference, so the caller and this object share one list.
     */
    public void setStationTripList(List<StationTrip> stationTripList) {
        this.stationTripList = stationTripList;
    }
    /* SETTERS END */
}
