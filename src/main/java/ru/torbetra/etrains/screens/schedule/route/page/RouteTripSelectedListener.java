/*
 * Callback contract: one method receives a selected trip's times, station names and station ids,
 * and the other receives a trip uuid when buy is pressed.
 */
package ru.torbetra.etrains.screens.schedule.route.page;

import java.util.Date;

public interface RouteTripSelectedListener {

    void onTripRouteSelected(Date departureDate, Date arrivalDate,
                             String departureStation, String arrivalStation,
                             int departureStationId, int arrivalStationId
    );

    void onBuyBtnClicked(String tripUuid);
}
