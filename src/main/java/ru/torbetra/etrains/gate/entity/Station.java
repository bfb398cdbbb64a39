/*
 * Describes a station by number, name and region, with an optional parent number, direction name
 * and text coordinates. The coordinates are parsed into a Location on first use and cached, and
 * distanceTo also caches the last distance it computed. pack and unpack carry only the name,
 * number, parent number and region through a Bundle under fixed keys.
 */
package ru.torbetra.etrains.gate.entity;

import android.location.Location;
import android.os.Bundle;

public class Station
{
	private boolean		isMetaStation;
	private String		number;
	private String		name;
	private String		region;
	private String		parentNumber;
	private String		directionName;
	private String		longitude;
	private String		latitude;
	private Location	location;
	private Location	lastDistanceToPoint;
	private float		lastDistance;

	public Station(String number, String name, String region)
	{
		super();
		// A station is ordinary unless setMetaStation(true) is called.
		this.isMetaStation = false;
		this.number = number;
		this.name = name;
		this.region = region;
	}

	public String getName()
	{
		return this.name;
	}

	public String getNumber()
	{
		return this.number;
	}

	public String getRegion()
	{
		return this.region;
	}

	public String getParentNumber()
	{
		return this.parentNumber;
	}

	public void setParentNumber(String number)
	{
		this.parentNumber = number;
	}

	public void setDirectionName(String directionName)
	{
		this.directionName = directionName;
	}

	public String getDirectionName()
	{
		return this.directionName;
	}

	public void setMetaStation(boolean isMetaStation)
	{
		this.isMetaStation = isMetaStation;
	}

	public boolean isMetaStation()
	{
		return isMetaStation;
	}

	public void setLocationCoordinates(String longitude, String latitude)
	{
		this.longitude = longitude;
		this.latitude = latitude;
	}

	public Location getLocation()
	{
		// Null coordinates are treated as empty text, so either one missing means no location.
		String longitude = this.longitude == null ? "" : this.longitude;
		String latitude = this.latitude == null ? "" : this.latitude;

		// The Location is built only while none is cached; once built, later
		// setLocationCoordinates calls do not change it.
		if (this.location == null && !longitude.equals("") && !latitude.equals(""))
		{
			this.location = new Location("network");
			// parseDouble throws NumberFormatException for text that is not a number.
			this.location.setLongitude(Double.parseDouble(longitude));
			this.location.setLatitude(Double.parseDouble(latitude));
		}
		return this.location;
	}

	/**
	 * Получает растояние в метрах до заданной координаты
	 */
	public float distanceTo(Location point)
	{
		// With no coordinates, the result is Integer.MAX_VALUE as a float, which is a very large
		// distance.
		if (this.getLocation() == null)
			return Integer.MAX_VALUE;
		else if (this.lastDistanceToPoint == null || this.lastDistanceToPoint != point)
		{
			this.lastDistanceToPoint = point;
			this.lastDistance = this.getLocation().distanceTo(point);
		}
		return this.lastDistance;
	}

	/**
	 * Упаковывает станцицю в Bundle
	 */
	public Bundle pack()
	{
		Bundle data = new Bundle();
		data.putString("station_name", this.getName());
		data.putString("station_number", this.getNumber());
		data.putString("station_parent_number", this.getParentNumber());
		data.putString("station_region", this.getRegion());
		return data;
	}

	/**
	 * Создает станцию из набора параметров находящихся в Bundle
	 */
	public static Station unpack(Bundle data)
	{
		String name = data.getString("station_name");
		String number = data.getString("station_number");
		String region = data.getString("station_region");

		Station station = new Station(number, name, region);
		station.setParentNumber(data.getString("station_parent_number"));
		return station;
	}
}
