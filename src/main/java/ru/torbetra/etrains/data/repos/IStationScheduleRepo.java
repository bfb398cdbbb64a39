/*
 * Contract for station schedules: listing schedule items by a pair of filter values, reading and
 * toggling a station's favorite flag, fetching directions, reading a stored schedule, loading one
 * from the network, and deciding whether a stored schedule is due for a refresh.
 */
package ru.torbetra.etrains.data.repos;

import android.util.Pair;

import io.reactivex.Observable;

import java.util.List;

import ru.torbetra.etrains.data.models.entity.StationDirection;
import ru.torbetra.etrains.data.models.entity.StationSchedule;
import ru.torbetra.etrains.data.models.entity.StationScheduleItem;

public interface IStationScheduleRepo {
    Observable<List<StationScheduleItem>> getStations(Pair<String, String> scheduleFilterPair);

    void changeFavorite(String stationId);

    boolean getFavorite(String stationId);

    Observable<List<StationDirection>> getStationDirections(String id);

    Observable<StationSchedule> getStationSchedule(String directionId);

    Observable<StationSchedule> loadStationSchedule(final String id, final String directionId);

    boolean requiredUpdate(StationSchedule stationSchedule);
}
