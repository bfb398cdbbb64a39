/*
 * Loads and refreshes the train schedule between the route's saved from and to stations for a
 * given time string, and also fetches that pair's alerts and price. A schedule read first asks the
 * repository for stored trips; if none come back, it loads from the network and then reads the
 * trips again. updateSchedule only goes to the network when isOldData judges the stored trips
 * stale. Each subscription is kept in the disposable field and added to the shared
 * CompositeDisposable, so cancelRequest can dispose them. Results and errors go to the view, while
 * trip taps and buy clicks go to the stat manager.
 */
package ru.torbetra.etrains.screens.schedule.route.page;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.util.Pair;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import kotlin.Triple;

import ru.torbetra.etrains.data.consts.ApiConst;
import ru.torbetra.etrains.data.models.entity.RouteTrip;
import ru.torbetra.etrains.data.repos.IRouteScheduleRepo;
import ru.torbetra.etrains.helpers.Network;
import ru.torbetra.etrains.screens.main.interfaces.Route;
import ru.torbetra.etrains.stat.BaseStatManager;

public class RouteSchedulePagePresenter implements RouteSchedulePageContract.Presenter {
    private final RouteSchedulePageContract.View view;
    private final IRouteScheduleRepo repo;
    private final BaseStatManager statManager;
    private final Route route;
    /**
     * Holds only the latest subscription, because every request overwrites it; the earlier ones
     * are still reachable through disposables.
     */
    private Disposable disposable;
    private final CompositeDisposable disposables = new CompositeDisposable();
    @NonNull
    private final Context context;

    @Inject
    public RouteSchedulePagePresenter(@NonNull RouteSchedulePageContract.View view,
                                      @NonNull IRouteScheduleRepo repo, @NonNull BaseStatManager statManager, @NonNull Route route,
                                      @NonNull Context context) {
        this.view = view;
        this.repo = repo;
        this.statManager = statManager;
        this.route = route;
        this.context = context;
    }

    @Override
    public void getSavedRouteSchedule(String time) {
        Pair<Integer, Integer> stations = getSavedStations();
        // This triple of from id, to id and time is the key that repo.getTrips and
        // loadRouteSchedule take.
        Triple<Integer, Integer, String> map = new Triple<>(stations.first, stations.second, time);

        disposable = getScheduleFromDb(map)
                .doOnSubscribe(disposable -> view.onStartLoadSchedule())
                .subscribe(
                        schedules -> getSavedScheduleCallback(schedules, map),
                        Throwable::printStackTrace
                );
        disposables.add(disposable);
    }

    @Override
    public void updateSchedule(String time) {
        // Hides any update indicator before the connection check, so when offline only
        // onNoConnection follows.
        view.onStopUpdatingSchedule();

        boolean connected = Network.isConnected(context);
        if (!connected) {
            view.onNoConnection();
        } else {
            Pair<Integer, Integer> stations = getSavedStations();
            Triple<Integer, Integer, String> map = new Triple<>(stations.first, stations.second, time);

            // If isOldData reports fresh trips, the filter drops the value and the chain completes
            // with nothing else shown. Stale trips are swapped back for the key and fetched from
            // the network. doOnError tells the view before printStackTrace runs.
            disposable = getScheduleFromDb(map)
                    .map(this::isOldData)
                    .filter(isUpdate -> isUpdate)
                    .map(isUpdate -> map)
                    .flatMap(this::getScheduleFromNetwork)
                    .doOnError(throwable -> view.onErrorUpdatingSchedule())
                    .subscribe(
                            this::updatingScheduleCallback,
                            Throwable::printStackTrace
                    );
            disposables.add(disposable);
        }
    }

    @Override
    public void getAlert(String time) {
        Pair<Integer, Integer> stations = getSavedStations();

        // Alerts use the same triple key as schedule reads, with the current time string.
        disposable = Observable.just(new Triple<>(stations.first, stations.second, time))
                .flatMap(repo::getAlerts)
                .doOnError(throwable -> view.onErrorAlert())
                .subscribe(
                        view::displayAlert,
                        Throwable::printStackTrace
                );
        disposables.add(disposable);
    }

    @Override
    public void calculateClosestPosition(List<RouteTrip> scheduleList) {
        // Seconds and milliseconds are zeroed, so a trip in the current minute still counts as
        // upcoming. For example, at 10:15:40 the reference becomes 10:15:00, and a trip departing
        // at 10:15 compares as 0 and is picked.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.set(Calendar.SECOND, 0);

        // Reports the first index, in list order, whose departure is at or after the reference.
        // Trips with a null timestamp are skipped, and if no trip qualifies the view is never
        // called.
        for (int i = 0; i < scheduleList.size(); i++) {
            RouteTrip routeTrip = scheduleList.get(i);
            if (routeTrip.getFromTimestamp() != null) {
                int compareResult = routeTrip.getFromTimestamp().compareTo(calendar.getTime());
                if (compareResult >= 0) {
                    view.onClosestPositionCalculated(i);
                    break;
                }
            }
        }
    }

    @Override
    public void getRoutePrice() {
        Pair<Integer, Integer> stations = getSavedStations();
        // The price comes from the route schedule of the station pair, fetched on a computation
        // thread and delivered on the main thread.
        disposable = repo.getRouteSchedule(stations.first, stations.second)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> view.onPriceError())
                .subscribe(routeSchedule -> view.onPriceLoaded((routeSchedule.getPrice())),
                        Throwable::printStackTrace);
        disposables.add(disposable);
    }

    @Override
    public void onTripSelected(Date startDepartureTime, Date startArrivalTime,
                               String tripNumber) {
        statManager.routeScheduleTapItem(startDepartureTime, startArrivalTime, tripNumber);
    }

    @Override
    public void toggleExpand(boolean collapsed) {
        view.toggleExpand(collapsed);
    }

    @Override
    public void buyTicket(String tripNumber) {
        statManager.onBuyBtnClicked(tripNumber);
    }

    @Override
    public void cancelRequest() {
        // Disposes every running request; the presenter can still start new ones afterwards.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        disposables.clear();
    }

    /**
     * An empty first load shows the no-trains label instead of an empty list.
     */
    final void loadFirstScheduleCallback(List<RouteTrip> schedules) {
        if (schedules.size() == 0) {
            view.showNoTrainsLabel();
        } else {
            view.onScheduleLoaded(schedules);
        }
    }

    /**
     * An empty result is ignored. When the no-internet layout is showing, the new list replaces it
     * directly. Otherwise the view is only told that a different schedule is available, and the
     * list itself is not passed on.
     */
    final void updatingScheduleCallback(List<RouteTrip> schedules) {
        view.onStopUpdatingSchedule();
        if (!schedules.isEmpty()) {
            if (view.isLayoutNoInternetVisible()) {
                view.onScheduleLoaded(schedules);
            } else {
                List<RouteTrip> oldSchedule = view.getShowingScheduleFromView();
                if (oldSchedule != null && !oldSchedule.isEmpty()) {
                    boolean isChanges = routeScheduleHasChanges(oldSchedule, schedules);
                    if (isChanges) {
                        view.onScheduleUpdatingLoaded();
                    }
                }
            }
        }
    }

    /**
     * A different size counts as a change at once. Otherwise trips are compared pairwise by
     * position with isEquals, so the same trips in a new order also count as changed.
     */
    private boolean routeScheduleHasChanges(List<RouteTrip> routeSchedule,
                                            List<RouteTrip> routeScheduleNew) {
        if (routeSchedule.size() != routeScheduleNew.size()) {
            return true;
        }

        for (int i = 0; i < routeSchedule.size(); i++) {
            RouteTrip train = routeSchedule.get(i);
            RouteTrip trainNew = routeScheduleNew.get(i);

            if (!train.isEquals(trainNew)) {
                return true;
            }
        }

        return false;
    }

    private void getSavedScheduleCallback(List<RouteTrip> schedules,
                                          Triple<Integer, Integer, String> map) {
        // Nothing is stored for this key yet, so the schedule is loaded from the network. A
        // failure here reports onErrorLoadingSchedule, unlike the database read, which only
        // prints.
        if (schedules.isEmpty()) {
            disposable = getScheduleFromNetwork(map)
                    .subscribe(
                            this::loadFirstScheduleCallback,
                            throwable -> {
                                view.onErrorLoadingSchedule();
                                throwable.printStackTrace();
                            }
                    );
            disposables.add(disposable);
        } else {
            view.onScheduleLoaded(schedules);
        }
    }

    final Observable<List<RouteTrip>> getScheduleFromNetwork(
            Triple<Integer, Integer, String> map) {
        // The value emitted by loadRouteSchedule is discarded and replaced with the key, so the
        // list returned comes from repo.getTrips after the load finishes.
        return repo.loadRouteSchedule(map.getFirst(), map.getSecond(), map.getThird())
                .map(routeTrip -> map)
                .flatMap(repo::getTrips)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private Observable<List<RouteTrip>> getScheduleFromDb(
            Triple<Integer, Integer, String> map) {
        // No schedulers are set here, so the callbacks run on whatever thread repo.getTrips emits
        // on.
        return Observable.just(map)
                .flatMap(repo::getTrips);
    }

    /**
     * Freshness is judged only from the first trip's lastUpdated. The data counts as fresh only if
     * its age is above 0 and below CACHE_TIME_FOR_ROUTE_SCHEDULE. A null or empty list, a null
     * date, or a zero or negative age counts as stale. Returning true also starts the view's
     * update indicator, so it appears only when a network load follows.
     */
    final boolean isOldData(List<RouteTrip> schedules) {
        if (schedules != null && !schedules.isEmpty()) {
            Date lastUpdateDate = schedules.get(0).getLastUpdated();
            if (lastUpdateDate != null) {
                long lastCreateTime = System.currentTimeMillis() - lastUpdateDate.getTime();

                if (lastCreateTime < ApiConst.CACHE_TIME_FOR_ROUTE_SCHEDULE && lastCreateTime > 0) {
                    return false;
                }
            }
        }

        view.onStartUpdatingSchedule();
        return true;
    }

    private Pair<Integer, Integer> getSavedStations() {
        // The ids are read from route on every request instead of being cached in the presenter.
        return Pair.create(route.getFromId(), route.getToId());
    }
}
