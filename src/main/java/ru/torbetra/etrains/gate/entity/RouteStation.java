/*
 * One stop on a train route: the station, its base arrival and departure times, zone data, an
 * active flag and a list of per-change time pairs. The int overloads of the time getters read from
 * that list by change index, while the getters without arguments return the base times.
 */
package ru.torbetra.etrains.gate.entity;

import java.util.ArrayList;
import java.util.Date;

public class RouteStation
{
	private Station			station;
	private Date			arrivalTime;
	private Date			departureTime;
	private int				zone;
	private int				zoneOrder;
	private boolean			active;

	private ArrayList<Change>	changes;

	public RouteStation()
	{
		super();
		// Stops start inactive until setActive(true) marks them.
		this.active = false;
		this.changes = new ArrayList<Change>();
	}

	public Station getStation()
	{
		return this.station;
	}

	public void setStation(Station station)
	{
		this.station = station;
	}

	public Date getArrivalTime()
	{
		return this.arrivalTime;
	}

	public Date getArrivalTime(int changeNumber)
	{
		// An index past the end gives null instead of throwing; for example, with two changes
		// added, getArrivalTime(1) returns the second pair's arrival and getArrivalTime(2) returns
		// null.
		return changeNumber < this.changes.size() ? this.changes.get(changeNumber).arrivalTime : null;
	}

	public void setArrivalTime(Date arrivalTime)
	{
		this.arrivalTime = arrivalTime;
	}

	public Date getDepartureTime()
	{
		return this.departureTime;
	}

	public Date getDepartureTime(int changeNumber)
	{
		return changeNumber < this.changes.size() ? this.changes.get(changeNumber).departureTime : null;
	}

	public void setDepartureTime(Date departureTime)
	{
		this.departureTime = departureTime;
	}

	public void setZone(int zone)
	{
		this.zone = zone;
	}

	public int getZone()
	{
		return this.zone;
	}

	public void setZoneOrder(int zoneOrder)
	{
		this.zoneOrder = zoneOrder;
	}

	public int getZoneOrder()
	{
		return this.zoneOrder;
	}

	public void setActive(boolean active)
	{
		this.active = active;
	}

	public boolean isActive()
	{
		return this.active;
	}

	public ArrayList<Change> getChanges()
	{
		return this.changes;
	}

	public void addChange(Date arrivalTime, Date departureTime)
	{
		this.changes.add(new Change(arrivalTime, departureTime));
	}

	public Change getChange(int i)
	{
		// Unlike the indexed time getters, this throws for an index outside the list.
		return this.changes.get(i);
	}

	/**
	 * Класс для хранения данных о пересадках
	 */
	public class Change
	{
		public Date	arrivalTime;
		public Date	departureTime;

		public Change(Date arrivalTime, Date departureTime)
		{
			this.arrivalTime = arrivalTime;
			this.departureTime = departureTime;
		}
	}
}
