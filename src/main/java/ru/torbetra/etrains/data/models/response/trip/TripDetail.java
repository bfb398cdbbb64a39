/*
 * Mutable bean of three strings with getters and setters. Each field is null until its setter
 * runs, and nothing here checks the number, type or schedule text.
 */
package ru.torbetra.etrains.data.models.response.trip;

/**
 * Train of a trip: its number, type and schedule (days it runs).
 */
public class TripDetail {

    private String number;

    private String trainType;

    private String schedule;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getTrainType() {
        return trainType;
    }

    public void setTrainType(String trainType) {
        this.trainType = trainType;
    }

    public String getSchedule() {
        return schedule;
    }

    public void setSchedule(String schedule) {
        this.schedule = schedule;
    }
}
