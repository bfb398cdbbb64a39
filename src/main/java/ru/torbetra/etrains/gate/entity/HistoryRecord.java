/*
 * Holds one saved pair of from and to stations with their regions, an optional alias and a
 * favorite flag. Favorite, removal and rename actions go to a HistoryStorage, keyed by both
 * station numbers and both regions. The local fields change only after the storage call reports
 * success, so the object matches what was written. A record whose two station numbers are equal
 * stands for a single-station schedule rather than a route.
 */
package ru.torbetra.etrains.gate.entity;

import android.content.Context;
import android.text.TextUtils;

import ru.torbetra.etrains.db.HistoryStorage;

public class HistoryRecord
{
	private HistoryStorage	db;
	private String			regionFrom;
	private String			regionTo;
	private String			fromStationNumber;
	private String			fromStationName;
	private String			toStationNumber;
	private String			toStationName;
	private String			alias;
	private boolean			isFavorite;

	/**
	 * Leaves db null, so a record built this way supports only its getters and setters;
	 * addToFavorites, removeFromFavorites, remove and rename need the Context constructor.
	 */
	public HistoryRecord()
	{
		super();
	}

	public HistoryRecord(Context context)
	{
		super();
		this.db = new HistoryStorage(context);
	}

	public String getRegionFrom()
	{
		return this.regionFrom;
	}

	public String getRegionTo()
	{
		return this.regionTo;
	}

	public void setRegionFrom(String regionFrom)
	{
		this.regionFrom = regionFrom;
	}

	public void setRegionTo(String regionTo)
	{
		this.regionTo = regionTo;
	}

	public Station getFromStation()
	{
		return new Station(this.getFromStationNumber(), this.getFromStationName(), this.getRegionFrom());
	}

	public String getFromStationNumber()
	{
		return this.fromStationNumber;
	}

	public void setFromStationNumber(String number)
	{
		this.fromStationNumber = number;
	}

	public String getFromStationName()
	{
		return this.fromStationName;
	}

	public void setFromStationName(String name)
	{
		this.fromStationName = name;
	}

	public Station getToStation()
	{
		return new Station(this.getToStationNumber(), this.getToStationName(), this.getRegionTo());
	}

	public String getToStationNumber()
	{
		return this.toStationNumber;
	}

	public void setToStationNumber(String number)
	{
		this.toStationNumber = number;
	}

	public String getToStationName()
	{
		return this.toStationName;
	}

	public void setToStationName(String name)
	{
		this.toStationName = name;
	}

	public String getAlias()
	{
		// Falls back when no alias is set: a station record shows only the from-station name, and
		// a route shows both names joined by a dash, e.g. from "X" to "Y" gives "X — Y".
		return !TextUtils.isEmpty(this.alias) ? this.alias : (this.isStationScheduleRecord() ? this.getFromStationName()
				: String.format("%1$s — %2$s", this.getFromStationName(), this.getToStationName()));
	}

	public boolean hasAlias()
	{
		return !TextUtils.isEmpty(this.alias);
	}

	public void setAlias(String alias)
	{
		this.alias = alias;
	}

	public boolean isFavorite()
	{
		return this.isFavorite;
	}

	public void setFavorite(boolean isFavorite)
	{
		this.isFavorite = isFavorite;
	}

	public boolean isStationScheduleRecord()
	{
		// Equal numbers mean a single-station schedule, and isRouteScheduleRecord is the exact
		// negation; fromStationNumber must be set before either is called.
		return this.fromStationNumber.equals(this.toStationNumber);
	}

	public boolean isRouteScheduleRecord()
	{
		return !this.fromStationNumber.equals(this.toStationNumber);
	}

	public void addToFavorites()
	{
		// The flag flips only when storage returns true, so a failed write leaves isFavorite as it
		// was.
		if (this.db.addToFavorites(this.fromStationNumber, this.toStationNumber, this.getRegionFrom(), this.getRegionTo()))
			this.isFavorite = true;
	}

	public void removeFromFavorites()
	{
		if (this.db.removeFromFavorites(this.fromStationNumber, this.toStationNumber, this.getRegionFrom(), this.getRegionTo()))
			this.isFavorite = false;
	}

	public void remove()
	{
		this.db.removeFromHistroy(this.fromStationNumber, this.toStationNumber, this.getRegionFrom(), this.getRegionTo());
	}

	public void rename(String newAlias)
	{
		// The alias kept is the one storage returns, not newAlias; a null or empty result leaves
		// the current alias in place.
		String alias = this.db.rename(this.fromStationNumber, this.toStationNumber, this.getRegionFrom(), this.getRegionTo(), newAlias);
		if (!TextUtils.isEmpty(alias))
			this.alias = alias;
	}
}
