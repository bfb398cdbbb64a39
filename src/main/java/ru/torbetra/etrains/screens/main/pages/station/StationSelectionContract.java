/*
 * Defines the two sides of the station-selection screen. The View receives display callbacks, and
 * the Presenter receives user and lifecycle actions from the page.
 */
package ru.torbetra.etrains.screens.main.pages.station;

public class StationSelectionContract {

    public interface View {

        void makeShowScheduleAccessibleAnimated(boolean accessible);

        void onEmptyStationName();

        void onSearchStation();

        void onStationSelected(String stationName);
    }

    /**
     * Package-private, so only classes in this package can name the presenter type.
     */
    interface Presenter {

        void checkStation();

        void restoreStations();

        void searchStation();

        /**
         * The page forwards the id and name returned by the search screen. A missing id arrives as
         * 0.
         */
        void selectStation(int stationId, String stationName);

        void showSchedule();
    }
}
