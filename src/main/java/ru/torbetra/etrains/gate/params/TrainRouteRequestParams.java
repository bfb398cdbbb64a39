/*
 * Describes a "train_route" request for one train, given by its hash string, with an optional date
 * and optional departure and arrival stations. Only the hash and, when set, the date become query
 * parameters. The stations serve the region lookup and the Bundle round trip done by pack and
 * unpack.
 */
package ru.torbetra.etrains.gate.params;

import android.os.Bundle;

import java.util.Date;
import java.util.HashMap;

import ru.torbetra.etrains.gate.entity.Station;
import ru.torbetra.etrains.util.Dates;

public class TrainRouteRequestParams extends RequestParams {

	/**
	 * Null means no date, which the constructors without a date argument leave in place.
	 */
	private Date date;
	private String trainHash;
	private Station arrivalStation;
	private Station departureStation;

	public TrainRouteRequestParams(Bundle data) {
		unpack(data);
	}

	/**
	 * A single station fills both the departure and the arrival slot.
	 */
	public TrainRouteRequestParams(String trainHash, Station station) {
		this.trainHash = trainHash;
		this.arrivalStation = station;
		this.departureStation = station;
	}

	public TrainRouteRequestParams(String trainHash, Date date, Station station) {
		this.trainHash = trainHash;
		this.date = date;
		this.arrivalStation = station;
		this.departureStation = station;
	}

	public TrainRouteRequestParams(String trainHash, Station departureStation,
			Station arrivalStation) {
		this.trainHash = trainHash;
		this.arrivalStation = arrivalStation;
		this.departureStation = departureStation;
	}

	public TrainRouteRequestParams(String trainHash, Date date,
			Station departureStation, Station arrivalStation) {
		this.trainHash = trainHash;
		this.date = date;
		this.arrivalStation = arrivalStation;
		this.departureStation = departureStation;
	}

	public Bundle pack() {
		Bundle data = new Bundle();
		data.putString("train_hash", trainHash);
		// A null date is written as three zeros, which unpack reads back as no date.
		if (date != null) {
			data.putInt("day", date.getDate());
			data.putInt("month", date.getMonth());
			data.putInt("year", date.getYear());
		} else {
			data.putInt("day", 0);
			data.putInt("month", 0);
			data.putInt("year", 0);
		}
		data.putBundle("arrival_station",
				arrivalStation != null ? arrivalStation.pack() : null);
		data.putBundle(
				"departure_station",
				(departureStation != null) ? departureStation.pack() : null);
		return data;
	}

	public void unpack(Bundle b) {
		trainHash = b.getString("train_hash");
		// Year is stored as Date.getYear, so a stored 0 marks no date; any date in 1900 also gives
		// 0 and is restored as null.
		if (b.getInt("year") == 0) {
			date = null;
		} else {
			date = new Date(b.getInt("year"), b.getInt("month"), b.getInt("day"));
		}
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
	public String getRequest() {
		return "train_route";
	}

	public HashMap<String, String> getParams() {
		HashMap<String, String> params = new HashMap<String, String>();
		// The hash is sent as "np" and the date only when set; neither station is sent.
		params.put("np", getTrainHash());
		if (getDate() != null) {
			params.put("date", Dates.format(getDate(), 11));
		}
		return params;
	}

	@Override
	public String getRegion() {
        // The departure station must be non-null here; the one-station constructors set it as
        // well.
        return departureStation.getRegion();
	}

	public Date getDate() {
		return date;
	}

	public void setDate(Date date) {
		this.date = date;
	}

	public String getTrainHash() {
		return trainHash;
	}

	public void setTrainHash(String trainHash) {
		this.trainHash = trainHash;
	}

	public Station getArrivalStation() {
		return arrivalStation;
	}

	public void setArrivalStation(Station arrivalStation) {
		this.arrivalStation = arrivalStation;
	}

	public Station getDepartureStation() {
		return departureStation;
	}

	public void setDepartureStation(Station departureStation) {
		this.departureStation = departureStation;
	}

}
