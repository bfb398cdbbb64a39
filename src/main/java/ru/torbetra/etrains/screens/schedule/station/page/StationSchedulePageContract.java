/*
 * Pairs the station page's view callbacks with its presenter. The presenter loads a station's
 * schedule for a direction and reports start, result or error to the view. It then turns the
 * loaded list into a position for the view to scroll to, records trip selections and can cancel
 * its request through RequestCancelable.
 */
package ru.torbetra.etrains.screens.schedule.station.page;

import java.util.Date;
import java.util.List;

import ru.torbetra.etrains.data.models.entity.StationScheduleItem;
import ru.torbetra.etrains.data.repos.RequestCancelable;

public interface StationSchedulePageContract {

    interface View{
        void onStartLoadSchedule();

        void onScheduleLoaded(List<StationScheduleItem> schedules);

        void onErrorLoadingSchedule();

        void onClosestPositionCalculated(int position);
    }

    interface Presenter extends RequestCancelable{

        void loadStationSchedule(String stationCode, String directionCode);

        void calculateClosestPosition(List<StationScheduleItem> schedules);

        void onTripSelected(String directionName, Date timeFrom, String hash, String changes);
    }
}
