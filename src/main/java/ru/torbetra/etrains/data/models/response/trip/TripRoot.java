/*
 * Gson model for the body of a trip response. It maps short JSON keys to the departure and arrival
 * stations, their reference numbers, the departure date, the lists of stations and changes, and
 * the train detail. Nested objects are parsed through SimpleStation, OverallChange, TripStation
 * and TripDetail. The date and the station numbers stay raw strings, so any parsing of them is
 * left to callers. Each field stays null when its key is missing from the JSON.
 */
package ru.torbetra.etrains.data.models.response.trip;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import ru.torbetra.etrains.data.models.response.SimpleStation;

public class TripRoot {

    @SerializedName("arr-st")
    private SimpleStation arrivalStation;

    /**
     * Read from its own key "ref-arr-st-num", separately from the arrivalStation object.
     */
    @SerializedName("ref-arr-st-num")
    private String arrivalStationNumber;

    @SerializedName("ch-list")
    private List<OverallChange> changeList;

    /**
     * Raw text from "dat"; no date format is checked or enforced here.
     */
    @SerializedName("dat")
    private String departureDate;

    @SerializedName("dep-st")
    private SimpleStation departureStation;

    @SerializedName("ref-dep-st-num")
    private String departureStationNumber;

    /**
     * Stations of the trip, in the order the JSON array lists them.
     */
    @SerializedName("st-list")
    private List<TripStation> tripStationList;

    @SerializedName("tr")
    private TripDetail tripDetail;

    public SimpleStation getArrivalStation() {
        return arrivalStation;
    }

    public void setArrivalStation(SimpleStation arrivalStation) {
        this.arrivalStation = arrivalStation;
    }

    public String getArrivalStationNumber() {
        return arrivalStationNumber;
    }

    public void setArrivalStationNumber(String arrivalStationNumber) {
        this.arrivalStationNumber = arrivalStationNumber;
    }

    public List<OverallChange> getChangeList() {
        return changeList;
    }

    public void setChangeList(List<OverallChange> changeList) {
        this.changeList = changeList;
    }

    public String getDepartureDate() {
        return departureDate;
    }

    public void setDepartureDate(String departureDate) {
        this.departureDate = departureDate;
    }

    public SimpleStation getDepartureStation() {
        return departureStation;
    }

    public void setDepartureStation(SimpleStation departureStation) {
        this.departureStation = departureStation;
    }

    public String getDepartureStationNumber() {
        return departureStationNumber;
    }

    public void setDepartureStationNumber(String departureStationNumber) {
        this.departureStationNumber = departureStationNumber;
    }

    public TripDetail getTripDetail() {
        return tripDetail;
    }

    public void setTripDetail(TripDetail tripDetail) {
        this.tripDetail = tripDetail;
    }

    public List<TripStation> getTripStationList() {
        return tripStationList;
    }

    public void setTripStationList(List<TripStation> tripStationList) {
        this.tripStationList = tripStationList;
    }
}
