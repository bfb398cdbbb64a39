/*
 * Holds the departure station, arrival station and date of a "route_schedule" request, and turns
 * them into query parameters or a Bundle and back. Copies made by clone come from Object.clone,
 * which is shallow, so they share Station and Date objects with the original unless clone(Date)
 * gives the copy its own date.
 */
package ru.torbetra.etrains.gate.params;

import android.os.Bundle;

import java.util.Date;
import java.util.HashMap;

import ru.torbetra.etrains.gate.entity.Station;
import ru.torbetra.etrains.util.Dates;
import ru.torbetra.etrains.util.Debugger;

public class RouteScheduleRequestParams extends RequestParams implements Cloneable {

    private Station departureStation;
    private Station arrivalStation;
    private Date date;

    public RouteScheduleRequestParams(Bundle data) {
        unpack(data);
    }

    /**
     * Returns a shallow copy; if cloning throws, the exception is logged and null is returned.
     */
    @Override
    public RouteScheduleRequestParams clone() {
        RouteScheduleRequestParams copy = null;
        try {
            copy = (RouteScheduleRequestParams) super.clone();
        } catch (CloneNotSupportedException e) {
            Debugger.exception(e);
        }
        return copy;
    }

    /**
     * The date is replaced only on the copy, while both objects still share the same Station
     * instances.
     */
    public RouteScheduleRequestParams clone(Date date) {
        RouteScheduleRequestParams copy = null;
        try {
            copy = (RouteScheduleRequestParams) super.clone();
            copy.setDate(date);
        } catch (CloneNotSupportedException e) {
            Debugger.exception(e);
        }
        return copy;
    }

    @Override
    public String getRequest() {
        return "route_schedule";
    }

    @Override
    public HashMap<String, String> getParams() {
        HashMap<String, String> params = new HashMap<String, String>();
        // Both stations must be set, since their numbers are read without a null check.
        params.put("st1", getDepartureStation().getNumber());
        params.put("st2", getArrivalStation().getNumber());
        params.put("date", Dates.format(getDate(), 11));
        return params;
    }

    public RouteScheduleRequestParams(Station departure, Station arrival, Date date) {
        setDepartureStation(departure);
        setArrivalStation(arrival);
        setDate(date);
    }

    public Bundle pack() {
        Bundle data = new Bundle();
        data.putBundle("arrival_station", (arrivalStation != null) ? arrivalStation.pack() : null);
        data.putBundle("departure_station", (departureStation != null) ? departureStation.pack() : null);
		// Date.getYear counts from 1900 and getMonth from zero, and unpack feeds these back to the
		// Date constructor with the same offsets, so 5 March 2015 is stored as day 5, month 2,
		// year 115 and restored intact; the date must be set here.
		data.putInt("day", date.getDate());
        data.putInt("month", date.getMonth());
		data.putInt("year", date.getYear());
        return data;
    }

    public void unpack(Bundle b) {
        // Keys absent from the Bundle are read as 0.
        date = new Date(b.getInt("year"), b.getInt("month"), b.getInt("day"));
        // A missing station bundle restores a null station, matching pack, which stores null for
        // an unset one.
        if (b.getBundle("departure_station") != null) {
            departureStation = Station.unpack(b.getBundle("departure_station"));
        } else {
            departureStation = null;
        }
        if (b.getBundle("arrival_station") != null) {
            arrivalStation = Station.unpack(b.getBundle("arrival_station"));
        } else {
            arrivalStation = null;
        }
    }

    @Override
    public String getRegion() {
        // The region comes from the departure station alone, so it must be set.
        return departureStation.getRegion();
    }

    public Station getDepartureStation() {
        return departureStation;
    }

    public void setDepartureStation(Station departureStation) {
        this.departureStation = departureStation;
    }

    public Station getArrivalStation() {
        return arrivalStation;
    }

    public void setArrivalStation(Station arrivalStation) {
        this.arrivalStation = arrivalStation;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    /**
     * Swaps the two stations in place; the date is left unchanged.
     */
    public void swapStations() {
        Station buf = arrivalStation;
        arrivalStation = departureStation;
        departureStation = buf;
    }

}
