/*
 * Describes one train's route between a departure and an arrival station on a date: the Train, its
 * stops as RouteStation objects and a list of changes, each with a title and a scheme. getScheme
 * takes the scheme text either from the train or from the first change.
 */
package ru.torbetra.etrains.gate.entity;

import java.util.ArrayList;
import java.util.Date;

public class TrainRoute extends RequestResult
{
	private ArrayList<Change>	changes;
	private Station				departureStation;
	private Station				arrivalStation;
	private Date				date;
	private Train				train;
	private ArrayList<RouteStation>	stations;

	public TrainRoute()
	{
		super();
		this.stations = new ArrayList<RouteStation>();
		this.changes = new ArrayList<Change>();
	}

	public Station getDepartureStation()
	{
		return this.departureStation;
	}

	public void setDepartureStation(Station departureStation)
	{
		this.departureStation = departureStation;
	}

	public Station getArrivalStation()
	{
		return this.arrivalStation;
	}

	public void setArrivalStation(Station arrivalStation)
	{
		this.arrivalStation = arrivalStation;
	}

	public Date getDate()
	{
		return this.date;
	}

	public void setDate(Date date)
	{
		this.date = date;
	}

	public Train getTrain()
	{
		return this.train;
	}

	public void setTrain(Train train)
	{
		this.train = train;
	}

	/** Возвращает список остановок на маршруте */
	public ArrayList<RouteStation> getStations()
	{
		return this.stations;
	}

	/**
	 * Возвращает список остановок на маршруте (номер пересадки не учитывается)
	 */
	public ArrayList<RouteStation> getStations(int change)
	{
		// The change argument is ignored; each call returns the same full stop list as
		// getStations().
		return this.stations;
	}

	public void addStation(RouteStation station)
	{
		this.stations.add(station);
	}

	public ArrayList<Change> getChanges()
	{
		return this.changes;
	}

	public void addChange(String title, String scheme)
	{
		this.changes.add(new Change(title, scheme));
	}

	public Change getChange(int i)
	{
		// Throws IndexOutOfBoundsException for an index outside the list.
		return this.changes.get(i);
	}

	public String getScheme()
	{
		return this.getScheme(false);
	}

	public String getScheme(boolean withChanges)
	{
		// With withChanges true, at least one change must have been added, since index 0 is read;
		// with false, setTrain must have been called first.
		return withChanges ? this.getChange(0).scheme : this.getTrain().getScheme();
	}

	/**
	 * Класс для хранения данных о пересадках
	 */
	public class Change
	{
		public String	title;
		public String	scheme;

		public Change(String title, String scheme)
		{
			this.title = title;
			this.scheme = scheme;
		}
	}
}
