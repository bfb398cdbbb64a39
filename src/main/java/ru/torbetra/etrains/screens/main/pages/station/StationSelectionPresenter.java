/*
 * Drives the station selection page. It reads and writes the chosen station through
 * SelectionStations under the SavedStation.STATION key, sends names and control-state changes to
 * the view, records analytics events and routes to the schedule screen. A Settings flag records
 * whether the user has chosen a station before: selectStation sets it on the first valid choice,
 * and restoreStations reads it to unlock the schedule controls without animation. showSchedule
 * needs a station to have been saved and does nothing while the stored name is null.
 */
package ru.torbetra.etrains.screens.main.pages.station;

import android.util.Log;

import javax.inject.Inject;

import ru.torbetra.etrains.analytics.BaseStatManager;
import ru.torbetra.etrains.app.Router.Router;
import ru.torbetra.etrains.data.settings.Settings;
import ru.torbetra.etrains.screens.main.pages.SavedStation;
import ru.torbetra.etrains.screens.main.pages.SelectionStations;

/**
 * Presenter for view interaction and data retrieval on station selection page
 *
 */
public class StationSelectionPresenter implements StationSelectionContract.Presenter {
    private static final String TAG = StationSelectionPresenter.class.getSimpleName();

    private StationSelectionContract.View view;
    private SelectionStations selectionStations;
    private Settings settings;
    private BaseStatManager statManager;
    private Router router;

    @Inject
    public StationSelectionPresenter(StationSelectionContract.View view, SelectionStations selectionStations, Settings settings, BaseStatManager statManager, Router router) {
        this.view = view;
        this.selectionStations = selectionStations;
        this.settings = settings;
        this.statManager = statManager;
        this.router = router;
    }

    /**
     * Show the saved station
     */
    @Override
    public void checkStation() {
        view.onStationSelected(selectionStations.getName(SavedStation.STATION));
    }

    /**
     * Restore station selection
     * Check if user already used app, thus make screen icons accessible
     */
    @Override
    public void restoreStations() {
        Log.i(TAG, "restoreStations");

        // Passing false unlocks the controls without animation, because the user already completed
        // a first selection in an earlier session.
        if (settings.isSelectStationShown()) {
            view.makeShowScheduleAccessibleAnimated(false);
        }
        view.onStationSelected(selectionStations.getName(SavedStation.STATION));
    }

    /**
     * Open station choice screen
     */
    @Override
    public void searchStation() {
        Log.i(TAG, "searchStation");

        statManager.sendSimpleEvent("station_show");

        view.onSearchStation();
    }


    /**
     * Select station by Id and Name, save it
     *
     * @param stationId   station id
     * @param stationName station name
     */
    @Override
    public void selectStation(int stationId, String stationName) {
        Log.i(TAG, "selectStation");

        // A null or empty name returns before analytics and saving, so the previously saved
        // station stays unchanged.
        if (stationName == null || stationName.isEmpty()) {
            view.onEmptyStationName();
            return;
        }

        statManager.stationChoiceStation(stationId);

        // The station is saved before the view update, so the view and a later showSchedule see
        // the same station.
        selectionStations.set(SavedStation.STATION, stationId, stationName);

        view.onStationSelected(stationName);

        // Example: the first valid choice finds the flag false, animates the controls in and then
        // sets the flag. Every later choice skips this block, and restoreStations afterwards shows
        // the controls without animation.
        if (!settings.isSelectStationShown()) {
            view.makeShowScheduleAccessibleAnimated(true);
            settings.selectStationShown();
        }
    }

    /**
     * Show schedule for station
     */
    @Override
    public void showSchedule() {
        Log.i(TAG, "showSchedule");

        String stationName = selectionStations.getName(SavedStation.STATION);

        // The id is read only once a non-null name is found; with no stored name the request is
        // silently ignored.
        if (stationName != null) {
            router.openStationSchedule(selectionStations.getId(SavedStation.STATION), stationName);
        }
    }

}
