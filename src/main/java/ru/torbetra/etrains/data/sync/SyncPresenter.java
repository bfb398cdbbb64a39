/*
 * Refreshes stored schedules marked as favorite, using the repositories handed in by the
 * component. updateHistory reads route and station schedules from scheduleRepo and keeps those
 * that the route and station repositories say need an update. It then loads them one at a time
 * through getObservableSource and getStationSchedule. Every load is retried and spaced out by
 * fixed delays, and how many days are fetched for a route depends on whether the device is on
 * Wi-Fi.
 */
package ru.torbetra.etrains.data.sync;

import android.content.Context;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import ru.torbetra.etrains.data.models.entity.RouteSchedule;
import ru.torbetra.etrains.data.models.entity.StationSchedule;
import ru.torbetra.etrains.data.repos.IRouteScheduleRepo;
import ru.torbetra.etrains.data.repos.IScheduleRepo;
import ru.torbetra.etrains.data.repos.IStationScheduleRepo;
import ru.torbetra.etrains.helpers.Dates;
import ru.torbetra.etrains.helpers.Network;

public class SyncPresenter implements SyncServiceContract.Presenter {

    /**
     * Days of route schedules fetched per favorite route: two off Wi-Fi and seven on Wi-Fi, with
     * day offsets starting at zero.
     */
    private static final int UPDATE_DAYS_FOR_MOBILE = 2;
    private static final int UPDATE_DAYS_FOR_WIFI = 7;
    /**
     * Seconds by which each load's items and completion are held back, so consecutive requests in
     * a concat chain are spaced apart.
     */
    private static final int DELAY_FOR_REQUESTS = 90;
    /**
     * Resubscriptions after a failed load, so a request is tried up to four times before its error
     * reaches updateHistory.
     */
    private static final int RETRY_COUNT = 3;

    private final SyncServiceContract.View view;
    private final IScheduleRepo scheduleRepo;
    private final IRouteScheduleRepo routeScheduleRepo;
    private final IStationScheduleRepo stationScheduleRepo;
    private final Context context;

    @Inject
    public SyncPresenter(SyncServiceContract.View view, IScheduleRepo scheduleRepo,
                         IRouteScheduleRepo routeScheduleRepo, IStationScheduleRepo stationScheduleRepo, Context context) {
        this.view = view;
        this.scheduleRepo = scheduleRepo;
        this.routeScheduleRepo = routeScheduleRepo;
        this.stationScheduleRepo = stationScheduleRepo;
        this.context = context;
    }

    @Override
    public void updateHistory() {
        // Only favorite routes that the repo says need an update and that still carry the
        // needs-to-sync flag are loaded. concatMap runs them one after another, and each loaded
        // result is passed to changeNeedsToSync.
        Observable<RouteSchedule> route = scheduleRepo.getRouteSchedules()
                .filter(RouteSchedule::isFavorite)
                .filter(routeScheduleRepo::requiredUpdate)
                .filter(RouteSchedule::getNeedsToSync)
                .concatMap(this::getObservableSource)
                .doOnNext(routeScheduleRepo::changeNeedsToSync);
        // Stations skip the needs-to-sync check and are loaded one at a time, like routes.
        Observable<StationSchedule> station = scheduleRepo.getStationSchedules()
                .filter(StationSchedule::isFavorite)
                .filter(stationScheduleRepo::requiredUpdate)
                .concatMap(this::getStationSchedule);
        // Stations load only after all routes finish. resetNeedsToSync runs only if both streams
        // complete. The first error stops everything and restarts the view timer, and the error is
        // then printed rather than rethrown. The calling thread waits for the end, so the service
        // that calls this stays alive until the work is done.
        Observable.concat(route, station)
                .doOnComplete(routeScheduleRepo::resetNeedsToSync)
                .doOnError(throwable -> view.restartTimer())
                .blockingSubscribe(value -> {}, Throwable::printStackTrace);
    }

    Observable<StationSchedule> getStationSchedule(StationSchedule schedule) {
        return stationScheduleRepo.loadStationSchedule(schedule.getDirectionId(), null)
                .retry(RETRY_COUNT)
                .delay(DELAY_FOR_REQUESTS, TimeUnit.SECONDS);
    }

    private Observable<RouteSchedule> getDateObservable(int numberFrom, int numberTo, String date) {
        return routeScheduleRepo.loadRouteSchedule(numberFrom, numberTo, date)
                .retry(RETRY_COUNT)
                .delay(DELAY_FOR_REQUESTS, TimeUnit.SECONDS);
    }

    /**
     * Builds the requests for one route. On Wi-Fi, seven days in both directions give 14 loads; on
     * mobile, two days one way give 2 loads. They run in order, and the whole chain is shifted by
     * one more delay.
     */
    ObservableSource<RouteSchedule> getObservableSource(RouteSchedule schedule) {
        // The network type is read once per route, so a switch during a run only affects routes
        // handled later.
        boolean isWifi = Network.isWifi(context);
        int daysForUpdate = isWifi ? UPDATE_DAYS_FOR_WIFI : UPDATE_DAYS_FOR_MOBILE;
        List<Observable<RouteSchedule>> observables = new ArrayList<>();
        String date;
        // Each day offset i adds the forward from-to load and, on Wi-Fi only, the reverse to-from
        // load for the same date.
        for (int i = 0; i < daysForUpdate; i++) {
            date = Dates.getDatesFromToday(i);
            observables.add(getDateObservable(schedule.getStationNumberFrom(), schedule.getStationNumberTo(), date));
            if (isWifi) {
                observables.add(getDateObservable(schedule.getStationNumberTo(), schedule.getStationNumberFrom(), date));
            }
        }
        return Observable.concat(observables).delay(DELAY_FOR_REQUESTS, TimeUnit.SECONDS);
    }
}
