/*
 * Holds the XML element names that the gate parsers compare against qName, as public compile-time
 * String constants grouped by the response they belong to. Many names share a value, such as
 * "num", "nam", "st", "sch", "dir" and "id", so a constant alone does not identify an element. The
 * parsers tell such elements apart by which list or item flag is open and by the order of their
 * checks.
 */
package ru.torbetra.etrains.gate.parser;

public final class TagName {
	
	/**
	 * The ROUTE_STATION and ROUTE_TRAIN groups both use "num" and "nam"; TrainRouteParser tests
	 * its train flag before its station-list flag, so a num inside an open train goes to the
	 * train.
	 */
	public static final String ROUTE_STATION = "st";
	public static final String ROUTE_STATION_NUMBER = "num";
	public static final String ROUTE_STATION_NAME = "nam";
	public static final String ROUTE_STATION_ZONE = "zone";
	public static final String ROUTE_STATION_DEPARTURE_TIME = "dep-tim";
	public static final String ROUTE_STATION_ARRIVAL_TIME = "arr-tim";
	public static final String ROUTE_STATION_CHANGES_LIST = "cha-list";
	public static final String ROUTE_STATION_CHANGE = "cha";
	/**
	 * These have the same values as ROUTE_STATION_ARRIVAL_TIME and ROUTE_STATION_DEPARTURE_TIME;
	 * TrainRouteParser sends a time inside an open station change here by guarding the stop-time
	 * checks with its parsingStationChange flag.
	 */
	public static final String ROUTE_STATION_CHANGE_ARRIVAL_TIME = "arr-tim";
	public static final String ROUTE_STATION_CHANGE_DEPARTURE_TIME = "dep-tim";
	public static final String ROUTE_STATION_LIST = "st-list";
	public static final String ROUTE_SCHEDULE_RESULT = "result";
	public static final String ROUTE_SCHEDULE_STATION_NUMBER = "num";
	public static final String ROUTE_SCHEDULE_STATION_NAME = "nam";
	public static final String ROUTE_SCHEDULE_DEPARTURE_STATION = "dep-st";
	public static final String ROUTE_SCHEDULE_ARRIVAL_STATION = "arr-st";
	public static final String ROUTE_SCHEDULE_PRICE = "pri";
	public static final String ROUTE_SCHEDULE_DATE = "dat";

	/**
	 * These values repeat those of the STATION_SCHEDULE_TRAIN group below; for example, TRAIN_LIST
	 * and STATION_SCHEDULE_TRAIN_LIST are both "tra-list".
	 */
	public static final String TRAIN_LIST = "tra-list";
	public static final String TRAIN = "tra";
	public static final String TRAIN_STATION = "st";
	public static final String TRAIN_STATION_NUMBER = "num";
	public static final String TRAIN_STATION_NAME = "nam";
	public static final String TRAIN_TIME = "tim";
	public static final String TRAIN_DEPARTURE = "dep";
	public static final String TRAIN_ARRIVAL = "arr";
	public static final String TRAIN_TRAVEL_TIME = "tr-tim";
	public static final String TRAIN_ROUTE = "route";
	public static final String TRAIN_TYPE = "typ";
	public static final String TRAIN_SCHEME = "sch";
	public static final String TRAIN_PRICE = "pri";
	public static final String TRAIN_PLATFORM = "pla";

	public static final String ROUTE_TRAIN = "tr";
	public static final String ROUTE_TRAIN_DEPARTURE_STATION = "dep-st";
	public static final String ROUTE_TRAIN_ARRIVAL_STATION = "arr-st";
	public static final String ROUTE_TRAIN_SCHEME = "sch";
	public static final String ROUTE_TRAIN_STATION_NUMBER = "num";
	public static final String ROUTE_TRAIN_STATION_NAME = "nam";
	public static final String ROUTE_TRAIN_TYPE = "typ";
	public static final String ROUTE_TRAIN_NUMBER = "num";
	public static final String ROUTE_TRAIN_DATE = "dat";
	
	public static final String DEPARTURE_STATION_NAME = "dep-st-nam";
	public static final String ARRIVAL_STATION_NAME = "arr-st-nam";

	public static final String ROUTE_CHANGE_TITLE = "tit";
	public static final String ROUTE_CHANGE_SCHEME = "sch";
	
	/**
	 * "ch" and "ch-list" differ from the stop-level change tags "cha" and "cha-list", so
	 * route-wide changes and changes at a stop never share a name.
	 */
	public static final String ROUTE_CHANGE = "ch";
	public static final String ROUTE_CHANGES_LIST = "ch-list";
	
	/**
	 * STATION_SCHEDULE_STATION has the same value as ROUTE_STATION ("st"), the tag
	 * StationScheduleParser reads for the schedule's own station.
	 */
	public static final String STATION_SCHEDULE_STATION = "st";
	public static final String STATION_SCHEDULE_STATION_NAME = "nam";
	public static final String STATION_SCHEDULE_STATION_NUMBER = "num";
	
	/**
	 * "dir" and "id" serve twice: as a schedule direction inside "dir-list", and as a train's
	 * direction list and its ids inside "tra"; StationScheduleParser keeps the two apart with its
	 * list flags.
	 */
	public static final String STATION_SCHEDULE_DIRECTION_LIST = "dir-list";
	public static final String STATION_SCHEDULE_DIRECTION = "dir";
	public static final String STATION_SCHEDULE_DIRECTION_ID = "id";
	public static final String STATION_SCHEDULE_DIRECTION_NAME = "nam";

	public static final String STATION_SCHEDULE_TRAIN_LIST = "tra-list";
	public static final String STATION_SCHEDULE_TRAIN = "tra";
	public static final String STATION_SCHEDULE_TRAIN_ROUTE = "route";
	public static final String STATION_SCHEDULE_TRAIN_TIME = "tim";
	public static final String STATION_SCHEDULE_TRAIN_PLATFORM = "pla";
	public static final String STATION_SCHEDULE_TRAIN_SCHEME = "sch";
	public static final String STATION_SCHEDULE_TRAIN_TYPE = "typ";
	public static final String STATION_SCHEDULE_TRAIN_CHANGES = "cha";
	public static final String STATION_SCHEDULE_TRAIN_DEPARTURE_STATION = "dep-st";
	public static final String STATION_SCHEDULE_TRAIN_ARRIVAL_STATION = "arr-st";
	public static final String STATION_SCHEDULE_TRAIN_DIRECTIONS = "dir";
	public static final String STATION_SCHEDULE_TRAIN_DIRECTION_ID = "id";
	public static final String STATION_SCHEDULE_TRAIN_STATION_NUMBER = "num";
	public static final String STATION_SCHEDULE_TRAIN_STATION_NAME = "nam";
}
