/*
 * Mutable bean with two string times and their getters and setters. Both fields are null until
 * they are set, and neither time's format is checked.
 */
package ru.torbetra.etrains.data.models.response.trip;

/**
 * Times of one station under one change of the trip.
 */
public class SpecificChange {

    private String departureTime;

    private String arrivalTime;

    public String getDepartureTime() {
        return departureTime;
    }

    public void setDepartureTime(String departureTime) {
        this.departureTime = departureTime;
    }

    public String getArrivalTime() {
        return arrivalTime;
    }

    public void setArrivalTime(String arrivalTime) {
        this.arrivalTime = arrivalTime;
    }
}
