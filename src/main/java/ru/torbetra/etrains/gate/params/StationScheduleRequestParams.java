/*
 * Wraps one station for a "station_schedule" request, sending its number as "nnst", taking the
 * region from it, and packing it into a Bundle under "station".
 */
package ru.torbetra.etrains.gate.params;

import android.os.Bundle;

import java.util.HashMap;

import ru.torbetra.etrains.gate.entity.Station;

public class StationScheduleRequestParams extends RequestParams {

    private Station station;

    public StationScheduleRequestParams(Bundle data) {
        unpack(data);
    }

    public StationScheduleRequestParams(Station station) {
        setStation(station);
    }

    public Bundle pack() {
        Bundle data = new Bundle();
        // Unlike the route request, this has no null check, so the station must be set before
        // packing.
        data.putBundle("station", getStation().pack());
        return data;
    }

    public void unpack(Bundle b) {
        // The station is the whole state, so a Bundle made by pack restores the object fully.
        this.station = Station.unpack(b.getBundle("station"));
    }

    @Override
    public String getRequest() {
        return "station_schedule";
    }

    @Override
    public HashMap<String, String> getParams() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("nnst", getStation().getNumber());
        return params;
    }

    @Override
    public String getRegion() {
        return station.getRegion();
	}

    public Station getStation() {
        return station;
    }

    public void setStation(Station station) {
        this.station = station;
    }
}
