/*
 * Loads a station's schedule for a start station and direction, choosing between the local cache
 * and a network refresh, and finds the list position of the next train for the view.
 * loadStationSchedule reads the cached rows and judges them stale or fresh by the first row's
 * update time. It then either reads the cache again or loads from the network and reads the stored
 * rows back, and delivers the list on the main thread. The disposable field links
 * loadStationSchedule to cancelRequest. Taps on a trip are passed to the statistics manager.
 */
package ru.torbetra.etrains.screens.schedule.station.page;

import android.util.Pair;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import ru.torbetra.etrains.analytics.BaseStatManager;
import ru.torbetra.etrains.data.consts.ApiConst;
import ru.torbetra.etrains.data.models.entity.StationScheduleItem;
import ru.torbetra.etrains.data.repos.IStationScheduleRepo;
import ru.torbetra.etrains.helpers.db.StationScheduleCleanerKt;

import timber.log.Timber;

/**
 * Презентер фрагмента для расписания на станции
 */
class StationSchedulePagePresenter implements StationSchedulePageContract.Presenter {

    /**
     * Tag for the Timber log line written on each load request.
     */
    private static final String TAG = "StationSchedulePagePresenter";
    private final StationSchedulePageContract.View view;
    private final IStationScheduleRepo repo;
    private final BaseStatManager statManager;
    /**
     * Holds the subscription from the latest loadStationSchedule call only; each call replaces it,
     * so cancelRequest can dispose just that one.
     */
    private Disposable disposable;

    @Inject
    StationSchedulePagePresenter(final StationSchedulePageContract.View view,
                                 final IStationScheduleRepo repo,
                                 final BaseStatManager statManager) {
        this.view = view;
        this.repo = repo;
        this.statManager = statManager;
    }

    @Override
    public void calculateClosestPosition(final List<StationScheduleItem> trains) {
        // stationCal holds the current moment; trainCal is reused for every item.
        final Calendar stationCal = Calendar.getInstance();
        final Calendar trainCal = Calendar.getInstance();
        for (int i = 0; i < trains.size(); i++) {
            final StationScheduleItem schedule = trains.get(i);
            if (schedule.getTime() == null) {
                continue;
            }
            // Keeps the train's date, seconds and milliseconds but takes the current hour and
            // minute; HOUR_OF_DAY is set after HOUR, so it decides the hour. E.g. a train at 10:15
            // with now 10:05 gives trainCal 10:05 on the train's date, the train time is later, so
            // its index is reported.
            trainCal.setTime(schedule.getTime());
            trainCal.set(Calendar.HOUR, stationCal.get(Calendar.HOUR));
            trainCal.set(Calendar.HOUR_OF_DAY, stationCal.get(Calendar.HOUR_OF_DAY));
            trainCal.set(Calendar.MINUTE, stationCal.get(Calendar.MINUTE));
            // Stops at the first item at or after the current time of day, so the view gets one
            // index at most; if no item matches, the view is not called.
            if (schedule.getTime() != null && schedule.getTime().compareTo(trainCal.getTime()) >= 0) {
                view.onClosestPositionCalculated(i);
                return;
            }
        }
    }

    @Override
    public void cancelRequest() {
        // disposable is null until the first load, and disposing twice is skipped.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public void loadStationSchedule(final String stationFrom, final String direction) {
        Timber.tag(TAG).i("loadStationSchedule() called");
        final Pair<String, String> requestPair = new Pair<>(stationFrom, direction);
        // Cache read, staleness check, pairing of the flag with the request, then the chosen
        // source; the view's start callback fires on subscription, and results and errors arrive
        // on the main thread.
        disposable = getFromDb(requestPair)
                .map(this::isOldData)
                .map(needLoad -> Pair.create(needLoad, requestPair))
                .flatMap(this::getSchedules)
                .subscribeOn(Schedulers.io())
                .doOnNext(schedules -> StationScheduleCleanerKt.clearStationSchedulesList())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> view.onStartLoadSchedule())
                .subscribe(view::onScheduleLoaded, e -> {
                    view.onErrorLoadingSchedule();
                    e.printStackTrace();
                });
    }

    @Override
    public void onTripSelected(final String tripId, final Date scheduleDate, final String title,
                               final String stations) {
        statManager.stationScheduleTapItem(tripId, scheduleDate, title, stations);
    }

    private Observable<List<StationScheduleItem>> getFromDb(Pair<String, String> requestPair) {
        return repo.getStations(requestPair);
    }

    private Observable<List<StationScheduleItem>> getFromNetwork(final Pair<String, String> pair) {
        // The network result is discarded and the same request is read back from the repository,
        // so the view gets the stored rows rather than the raw response.
        return repo.loadStationSchedule(pair.first, pair.second)
                .map(stationSchedule -> pair).flatMap(repo::getStations);
    }

    private boolean isOldData(final List<StationScheduleItem> cachedSchedules) {
        // Null or empty cache, or a first row without lastUpdated, counts as stale and forces a
        // network load; only the first row's timestamp is checked.
        if (!(cachedSchedules == null || cachedSchedules.isEmpty())) {
            final Date lastUpdated = cachedSchedules.get(0).getLastUpdated();
            if (lastUpdated != null) {
                // Age in milliseconds since the last update, compared with the cache lifetime
                // constant; an age equal to it already counts as stale.
                return (System.currentTimeMillis() - lastUpdated.getTime()) >= ApiConst.CACHE_TIME_FOR_STATION_SCHEDULE;
            }
        }
        return true;
    }

    private Observable<List<StationScheduleItem>> getSchedules(final Pair<Boolean, Pair<String, String>> isFromNetwork) {
        // The Boolean is the staleness flag: true goes to the network, false re-reads the cache.
        return isFromNetwork.first ? getFromNetwork(isFromNetwork.second) : getFromDb(isFromNetwork.second);
    }
}
