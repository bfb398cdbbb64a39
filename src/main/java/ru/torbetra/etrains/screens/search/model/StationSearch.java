/*
 * Holds one station record stored by Realm for the search screen. Its plain string and int fields
 * have getters and setters and no logic, so values are stored exactly as callers set them.
 */
package ru.torbetra.etrains.screens.search.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class StationSearch extends RealmObject {

    /**
     * id is the Realm primary key, so two stored objects cannot share the same id. A plain insert
     * of a duplicate fails; only an update-style insert replaces the existing object.
     */
    @PrimaryKey
    private String id;
    private String stationName;
    /**
     * setStationName never updates this field, so callers must set both names if they are meant to
     * stay in step.
     */
    private String stationNameLow;
    private String region;
    /**
     * Because this is a primitive int, an unset number reads as 0, not null.
     */
    private int number;
    private String regionName;
    private String index;
    private String fromFile;
    private String searchIndex;

    /**
     * Realm needs a public no-argument constructor to create objects when it reads them back, so
     * this must stay.
     */
    public StationSearch() {
    }

    public String getStationNameLow() {
        return stationNameLow;
    }

    public void setStationNameLow(String stationNameLow) {
        this.stationNameLow = stationNameLow;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public String getFromFile() {
        return fromFile;
    }

    public void setFromFile(String fromFile) {
        this.fromFile = fromFile;
    }

    public String getSearchIndex() {
        return searchIndex;
    }

    public void setSearchIndex(String searchIndex) {
        this.searchIndex = searchIndex;
    }
}
