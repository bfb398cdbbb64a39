/*
 * Contract for route schedule data delivered as RxJava Observables. It loads a schedule for a
 * departure and arrival pair on a date, reads stored schedules, reads trips and alerts filtered by
 * a Triple of two ints and a string, and tracks sync and favorite flags for each pair.
 */
package ru.torbetra.etrains.data.repos;

import io.reactivex.Observable;

import java.util.List;

import kotlin.Triple;

import ru.torbetra.etrains.data.models.entity.Alert;
import ru.torbetra.etrains.data.models.entity.RouteSchedule;
import ru.torbetra.etrains.data.models.entity.RouteTrip;

public interface IRouteScheduleRepo {

    Observable<RouteSchedule> loadRouteSchedule(int depId, int arrId, String date);
    Observable<RouteSchedule> getRouteSchedule(int depId, int arrId);
    Observable<List<RouteTrip>> getTrips(Triple<Integer, Integer, String> filters);
    Observable<Alert> getAlerts(Triple<Integer, Integer, String> filters);
    boolean requiredUpdate(RouteSchedule routeSchedule);
    void changeNeedsToSync(RouteSchedule schedule);
    void resetNeedsToSync();
    void changeFavorite(int depId, int arrId);
    boolean isFavorite(int depId, int arrId);
}
