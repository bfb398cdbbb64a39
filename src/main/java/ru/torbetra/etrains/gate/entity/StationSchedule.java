/*
 * Holds a station's schedule for a date: its directions, each a map with "id" and "name" keys, and
 * its trains. getTrains(String) filters the stored trains by direction, using each train's
 * inDirection check.
 */
package ru.torbetra.etrains.gate.entity;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

public class StationSchedule extends RequestResult
{
	private Date							date;
	private Station							station;
	private ArrayList<HashMap<String, String>>	directions;
	private ArrayList<StationScheduleTrain>	trains;

	public StationSchedule()
	{
		super();
		this.directions = new ArrayList<HashMap<String, String>>();
		this.trains = new ArrayList<StationScheduleTrain>();
	}

	public Date getDate()
	{
		return date;
	}

	public void setDate(Date date)
	{
		this.date = date;
	}

	public Station getStation()
	{
		return station;
	}

	public void setStation(Station station)
	{
		this.station = station;
	}

	/**
	 * Добавляет направление движения поездов со станции
	 */
	public void addDirection(String dirNumber, String dirName)
	{
		// Each call adds a new map, so adding the same direction number twice gives two entries.
		HashMap<String, String> direction = new HashMap<String, String>();
		direction.put("id", dirNumber);
		direction.put("name", dirName);
		this.directions.add(direction);
	}

	/**
	 * Возвращает список направлений движения поездов со станции
	 */
	public ArrayList<HashMap<String, String>> getDirections()
	{
		return this.directions;
	}

	/**
	 * Добавляет поезд в список поездов станции
	 */
	public void addTrain(StationScheduleTrain train)
	{
		this.trains.add(train);
	}

	/**
	 * Возвращает список поездов прибываюих на станцию
	 */
	public ArrayList<StationScheduleTrain> getTrains()
	{
		return this.trains;
	}

	/**
	 * Возвращает список поездов в направлении dirNumber прибываюих на станцию
	 */
	public ArrayList<StationScheduleTrain> getTrains(String dirNumber)
	{
		// Builds a new list in the stored order and leaves the stored list untouched; a direction
		// that no train matches gives an empty list.
		ArrayList<StationScheduleTrain> withNumber = new ArrayList<StationScheduleTrain>();

		for (Iterator<StationScheduleTrain> trains = this.trains.iterator(); trains.hasNext();)
		{
			StationScheduleTrain train = trains.next();
			if (train.inDirection(dirNumber))
				withNumber.add(train);
		}

		return withNumber;
	}
}
