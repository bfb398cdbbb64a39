/*
 * Connects the station schedule screen to the repo: it loads directions, reports analytics through
 * the stat manager and pushes results to the view. A load first calls repo.getStationDirections;
 * if that list is null or empty it calls repo.loadStationSchedule and then getStationDirections
 * again, otherwise it calls getStationDirections a second time. Repo work runs on the io scheduler
 * and results come back on the main thread. The disposable field holds the current load so that
 * closing the screen can cancel it.
 */
package ru.torbetra.etrains.screens.schedule.station;

import android.util.Pair;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import ru.torbetra.etrains.analytics.BaseStatManager;
import ru.torbetra.etrains.data.models.entity.StationDirection;
import ru.torbetra.etrains.data.models.entity.StationSchedule;
import ru.torbetra.etrains.data.repos.IStationScheduleRepo;
import ru.torbetra.etrains.data.settings.Settings;

class StationSchedulePresenter implements StationScheduleContract.Presenter {

    private static final String TAG = StationSchedulePresenter.class.getSimpleName();

    private static final String STATION = "station";

    private final BaseStatManager statManager;
    private final IStationScheduleRepo repo;
    private final Settings settings;
    private final StationScheduleContract.View view;

    /**
     * Only the latest load is held; each loadStationSchedule call replaces it, so cancelRequest
     * disposes that one alone.
     */
    private Disposable disposable;

    @Inject
    StationSchedulePresenter(StationScheduleContract.View view,
                             IStationScheduleRepo repo,
                             BaseStatManager statManager,
                             Settings settings) {
        this.view = view;
        this.repo = repo;
        this.statManager = statManager;
        this.settings = settings;
    }

    private Observable<List<StationDirection>> getDbDirections(String stationId) {
        return repo.getStationDirections(stationId);
    }

    private Observable<List<StationDirection>> getDirections(Pair<String, List<StationDirection>> pair) {
        // Picks the source per station: ("123", null) or ("123", []) takes the download path,
        // while ("123", [two directions]) calls getStationDirections again.
        return pair.second == null || pair.second.isEmpty() ?
                getNetworkDirections(pair.first) : getDbDirections(pair.first);
    }

    /**
     * Downloads the schedule, takes its direction id, then reads the directions stored for the
     * station.
     */
    private Observable<List<StationDirection>> getNetworkDirections(String stationId) {
        return repo.loadStationSchedule(stationId, null)
                .map(StationSchedule::getDirectionId)
                .flatMap(directionId -> repo.getStationDirections(stationId));
    }

    @Override
    public void cancelRequest() {
        // Does nothing when no load has started or the current one is already disposed.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public void changeFavorite(String stationId) {
        // The change is applied first and the state read back afterwards, so the analytics and the
        // view see the stored value; the add-favorite event is sent only when the result is true,
        // never on removal.
        repo.changeFavorite(stationId);
        boolean isFavorite = getFavorite(stationId);
        if (isFavorite) {
            statManager.scheduleStationAddFavorite(stationId);
        }
        view.onFavoriteChanged(isFavorite);
    }

    @Override
    public void checkSelectedTheme() {
        view.onThemeSelected(settings.isDarkTheme());
    }

    @Override
    public boolean getFavorite(String stationId) {
        return repo.getFavorite(stationId);
    }

    @Override
    public void loadStationSchedule(String stationId) {
        // doOnSubscribe fires when subscribe is called, before the io work starts, so the view
        // shows the loader at once; empty lists are dropped by the filter, and an error from any
        // repo call ends the stream and reaches onErrorLoadingSchedule on the main thread.
        disposable = getDbDirections(stationId)
                .map(directions -> Pair.create(stationId, directions))
                .flatMap(this::getDirections)
                .filter(directions -> !directions.isEmpty())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> view.onStartLoadSchedule())
                .subscribe(
                        view::onStationScheduleLoaded,
                        e -> {
                            view.onErrorLoadingSchedule();
                            e.printStackTrace();
                        }
                );
    }

    @Override
    public void onEnterToSchedule() {
        statManager.onEnterToSchedule(STATION);
    }

    @Override
    public void onPageSelected(String name, int position) {
        statManager.stationScheduleShow(name, position);
    }

    @Override
    public void onScheduleClosed() {
        // Logs the close for the station schedule kind, then cancels the running load so its
        // results do not reach a closing view.
        statManager.scheduleClose(STATION);
        cancelRequest();
    }
}
