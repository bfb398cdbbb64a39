/*
 * Gson binding for the body of a route schedule reply: departure and arrival station names, the
 * schedule date and a price as raw strings, plus a list of trips and an alert block. Each field
 * takes its value from the short JSON key in its annotation. A key missing from the JSON leaves
 * its field null, because every field here is an object type.
 */
package ru.torbetra.etrains.data.models.response.routeschedule;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import ru.torbetra.etrains.data.models.response.alert.AlertResponse;

public class RouteScheduleRoot {
    @SerializedName("dep-st-nam")
    private String departureStationName;
    @SerializedName("arr-st-nam")
    private String arrivalStationName;
    @SerializedName("dat")
    private String scheduleDate;
    @SerializedName("pri")
    private String ticketCost;
    /**
     * Kept as the string sent under "notrain"; nothing in this class parses or interprets it.
     */
    @SerializedName("notrain")
    private String noTrain;
    /**
     * Null rather than an empty list when the JSON has no "tra-list" key, so callers that iterate
     * over it must check for null first.
     */
    @SerializedName("tra-list")
    private List<RouteTripRest> routeTripList;
    /**
     * Nested alert data reuses the shared AlertResponse model rather than a schedule-specific
     * type.
     */
    @SerializedName("alert")
    private AlertResponse alertResponse;

    public String getDepartureStationName() {
        return departureStationName;
    }

    public void setDepartureStationName(String departureStationName) {
        this.departureStationName = departureStationName;
    }

    public String getArrivalStationName() {
        return arrivalStationName;
    }

    public void setArrivalStationName(String arrivalStationName) {
        this.arrivalStationName = arrivalStationName;
    }

    public String getScheduleDate() {
        return scheduleDate;
    }

    public void setScheduleDate(String scheduleDate) {
        this.scheduleDate = scheduleDate;
    }

    public String getTicketCost() {
        return ticketCost;
    }

    public void setTicketCost(String ticketCost) {
        this.ticketCost = ticketCost;
    }

    public List<RouteTripRest> getRouteTripList() {
        return routeTripList;
    }

    public void setRouteTripList(List<RouteTripRest> routeTripList) {
        this.routeTripList = routeTripList;
    }

    public String getNoTrain() {
        return noTrain;
    }

    public void setNoTrain(String noTrain) {
        this.noTrain = noTrain;
    }

    public AlertResponse getAlertResponse() {
        return alertResponse;
    }

    public void setAlertResponse(AlertResponse alertResponse) {
        this.alertResponse = alertResponse;
    }
}
