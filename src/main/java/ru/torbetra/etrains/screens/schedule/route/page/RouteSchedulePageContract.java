/*
 * Pairs the page's view callbacks with the presenter requests that trigger them. The presenter
 * loads the saved schedule, the alert, the route price and a schedule update for a date string,
 * and the view answers through callbacks for the start, success, empty and error states. Presenter
 * also extends RequestCancelable, which the fragment uses when it detaches from its activity.
 */
package ru.torbetra.etrains.screens.schedule.route.page;

import java.util.Date;
import java.util.List;

import ru.torbetra.etrains.data.models.entity.Alert;
import ru.torbetra.etrains.data.models.entity.RouteTrip;
import ru.torbetra.etrains.data.repos.RequestCancelable;

public interface RouteSchedulePageContract {

    interface View {

        void onScheduleLoaded(List<RouteTrip> schedule);

        void onClosestPositionCalculated(int position);

        void onStartLoadSchedule();

        void onErrorLoadingSchedule();

        void showNoTrainsLabel();

        void displayAlert(Alert alert);

        void onErrorAlert();

        void toggleExpand(boolean isExpanded);

        void onStartUpdatingSchedule();

        void onStopUpdatingSchedule();

        void onErrorUpdatingSchedule();

        /**
         * Implementations return null when the list has no adapter.
         */
        List<RouteTrip> getShowingScheduleFromView();

        /**
         * Lets the presenter see whether the no-internet layout is currently showing.
         */
        boolean isLayoutNoInternetVisible();

        void onScheduleUpdatingLoaded();

        void onNoConnection();

        void onPriceLoaded(String price);

        void onPriceError();
    }

    interface Presenter extends RequestCancelable {

        void getSavedRouteSchedule(String date);

        void calculateClosestPosition(List<RouteTrip> schedules);

        void buyTicket(String routeHash);

        void onTripSelected(Date departureTime, Date arriveTime, String routeHash);

        void getAlert(String date);

        void toggleExpand(boolean isExpanded);

        void updateSchedule(String date);

        void getRoutePrice();
    }
}
