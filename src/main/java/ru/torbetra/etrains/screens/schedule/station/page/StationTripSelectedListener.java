package ru.torbetra.etrains.screens.schedule.station.page;

import java.util.Date;

/**
 * используется на клик поезда для страницы станции
 */
interface StationTripSelectedListener {
    /**
     * The view reports a tapped train here with its trip id, date, train number and stations.
     */
    void onTripStationSelected(String tripID, Date scheduleDate, String trainNumber, String stations);
}
