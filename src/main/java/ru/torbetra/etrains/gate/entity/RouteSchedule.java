/*
 * Collects the trains between a departure and an arrival station for a date, with a price, on top
 * of the creation timestamp from RequestResult. Trains are kept in the order addTrain is called.
 */
package ru.torbetra.etrains.gate.entity;

import java.util.ArrayList;
import java.util.Date;

public class RouteSchedule extends RequestResult
{
	private Date					date;
	private Station					departureStation;
	private Station					arrivalStation;
	private float					price;
	private boolean					actual;
	private ArrayList<ScheduleTrain>	trains;

	public RouteSchedule()
	{
		super();
		this.trains = new ArrayList<ScheduleTrain>();
		// A new schedule counts as actual until setActual(false) is called.
		this.actual = true;
	}

	public Date getDate()
	{
		return this.date;
	}

	public void setDate(Date date)
	{
		this.date = date;
	}

	public Station getDepartureStation()
	{
		return this.departureStation;
	}

	public void setDepartureStation(Station departureStation)
	{
		this.departureStation = departureStation;
	}

	public Station getArrivalStationName()
	{
		return this.arrivalStation;
	}

	public void setArrivalStation(Station arrivalStation)
	{
		this.arrivalStation = arrivalStation;
	}

	public ArrayList<ScheduleTrain> getTrains()
	{
		// Returns the stored list itself, so changes the caller makes to it also change this
		// schedule.
		return this.trains;
	}

	public void addTrain(ScheduleTrain train)
	{
		this.trains.add(train);
	}

	public float getPrice()
	{
		return this.price;
	}

	public void setPrice(float price)
	{
		this.price = price;
	}

	public boolean isActual()
	{
		return this.actual;
	}

	public void setActual(boolean actual)
	{
		this.actual = actual;
	}
}
