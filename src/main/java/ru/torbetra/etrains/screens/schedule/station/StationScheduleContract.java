/*
 * Defines both sides of the station schedule screen: the presenter drives loading, favorites,
 * theme and analytics, and reports back through the View callbacks.
 */
package ru.torbetra.etrains.screens.schedule.station;

import java.util.List;

import ru.torbetra.etrains.data.models.entity.StationDirection;
import ru.torbetra.etrains.data.repos.RequestCancelable;

public interface StationScheduleContract {

    interface View {

        void onErrorLoadingSchedule();

        void onFavoriteChanged(boolean isFavorite);

        void onStartLoadSchedule();

        /**
         * Called with the loaded directions; the presenter filters out empty lists, so this never
         * receives one.
         */
        void onStationScheduleLoaded(List<StationDirection> stationDirections);

        void onThemeSelected(boolean isDarkTheme);
    }

    /**
     * Extends RequestCancelable, so the presenter also offers cancelRequest for stopping a running
     * load.
     */
    interface Presenter extends RequestCancelable {

        void changeFavorite(String stationId);

        void checkSelectedTheme();

        boolean getFavorite(String stationId);

        void loadStationSchedule(String stationId);

        void onEnterToSchedule();

        void onPageSelected(String name, int position);

        void onScheduleClosed();

    }
}
