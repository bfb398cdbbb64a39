/*
 * Shows one page of a route's train schedule for a single date and acts as the view side of a
 * presenter contract. The page's date comes from its arguments: type 0 is the current day, type 1
 * the next day, and any other type reads a stored millisecond timestamp. Loading runs as a chain
 * of presenter callbacks. The saved schedule is requested once the view exists, a loaded list
 * triggers the alert request, the alert result or its error triggers the price request, and the
 * price result or its error triggers a schedule update shown in an update banner. A connectivity
 * receiver, registered while the page is resumed, also starts an update or shows a no-connection
 * state.
 */
package ru.torbetra.etrains.screens.schedule.route.page;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.ConstraintSet;
import android.support.transition.TransitionManager;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import ru.torbetra.etrains.R;
import ru.torbetra.etrains.app.App;
import ru.torbetra.etrains.data.mappers.DateMapper;
import ru.torbetra.etrains.data.models.entity.Alert;
import ru.torbetra.etrains.data.models.entity.RouteTrip;
import ru.torbetra.etrains.di.modules.repos.RouteScheduleModule;
import ru.torbetra.etrains.helpers.Dates;
import ru.torbetra.etrains.helpers.Network;
import ru.torbetra.etrains.screens.schedule.route.RouteScheduleActivity;
import ru.torbetra.etrains.screens.schedule.route.RouteScheduleTabsController;
import ru.torbetra.etrains.screens.trip.TripScreenActivity;
import ru.torbetra.etrains.views.FlatButton;
import ru.torbetra.etrains.views.LoaderDialog;
import ru.torbetra.etrains.views.alert.ExpandableCardView;
import ru.torbetra.etrains.views.alert.OnExpandListener;

public class RouteSchedulePage extends Fragment implements RouteSchedulePageContract.View,
        RouteTripSelectedListener, RouteScheduleTabsController.UpdateDataListener, OnExpandListener {
    /**
     * Bundle key for the page type read by getDateByPageType, onScheduleLoaded and onPriceLoaded;
     * 0 and 1 select today and tomorrow, and any other value selects a stored date.
     */
    public static final String ARG_PAGE_TYPE = "arg_page_type";
    /**
     * Broadcast action that NetworkChangeReceiver checks for; onResume registers the receiver with
     * this action only.
     */
    public static final String CONNECTIVITY_CHANGE = "android.net.conn.CONNECTIVITY_CHANGE";

    /**
     * Every later date lookup reads the page type back from getArguments(), so pages are created
     * through this factory or newInstanceForDate, which set the arguments bundle.
     */
    public static RouteSchedulePage newInstance(int pageType) {
        RouteSchedulePage fragment = new RouteSchedulePage();

        Bundle args = new Bundle();
        args.putInt(ARG_PAGE_TYPE, pageType);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Type 2 falls into the last branch of getDateByPageType, which reads the date from the
     * arg_other_date millisecond value stored here.
     */
    public static RouteSchedulePage newInstanceForDate(Date date) {
        RouteSchedulePage anotherDayFragment = newInstance(2);
        anotherDayFragment.getArguments().putLong("arg_other_date", date.getTime());

        return anotherDayFragment;
    }

    private RecyclerView rvRouteSchedule;
    private LoaderDialog loaderDialog;
    private RelativeLayout layoutNoSchedule;
    private ScrollView layoutNoInternet;
    private FlatButton btnRetry;
    private RouteScheduleAdapter adapter;
    private ExpandableCardView cvAlert;
    private ConstraintLayout clContainer;
    /**
     * Two copies of the container's constraints taken in onCreateView; toggleExpand edits applySet
     * so the alert card can grow, and reapplies resetSet to return to the inflated layout.
     */
    private ConstraintSet applySet, resetSet;
    private UpdateScheduleView updateScheduleView;

    /**
     * Guards onResume against registering the connectivity receiver a second time; onPause clears
     * it.
     */
    private boolean isRegistered;
    /**
     * True between onAttach and onDetach; onPriceLoaded checks it before using the presenter and
     * the host activity.
     */
    private boolean attached;
    private NetworkChangeReceiver networkChangeReceiver;

    @Inject
    RouteSchedulePageContract.Presenter presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter field is null until inject(this) runs, and the page module passes this
        // fragment to the presenter as its view.
        networkChangeReceiver = new NetworkChangeReceiver();
        DaggerRouteSchedulePageComponent.builder()
                .appComponent(App.getComponent())
                .routeScheduleModule(new RouteScheduleModule())
                .routeSchedulePageModule(new RouteSchedulePageModule(this))
                .build()
                .inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.route_schedule_date, container, false);
        rvRouteSchedule = rootView.findViewById(R.id.rv_route_schedule_train_list);
        rvRouteSchedule.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new RouteScheduleAdapter(getContext(), this);
        rvRouteSchedule.setAdapter(adapter);
        loaderDialog = rootView.findViewById(R.id.loader_dialog);
        layoutNoSchedule = rootView.findViewById(R.id.layout_no_schedule);
        layoutNoInternet = rootView.findViewById(R.id.layout_no_internet);
        btnRetry = rootView.findViewById(R.id.btn_retry);
        cvAlert = rootView.findViewById(R.id.view_alert);
        cvAlert.setOnExpandListener(this);
        clContainer = rootView.findViewById(R.id.cl_container);
        // Both sets start from the inflated layout, so resetSet keeps the original alert
        // constraints however often applySet is edited.
        applySet = new ConstraintSet();
        applySet.clone(clContainer);
        resetSet = new ConstraintSet();
        resetSet.clone(clContainer);
        updateScheduleView = rootView.findViewById(R.id.view_update_schedule);

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // onResume runs on every return to the page, and the flag keeps a single registration
        // active.
        if (!isRegistered) {
            final IntentFilter filter = new IntentFilter();
            filter.addAction(CONNECTIVITY_CHANGE);
            getActivity().registerReceiver(networkChangeReceiver, filter);
            isRegistered = true;
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Pairs with the registration in onResume, so broadcasts reach the page only while it is
        // resumed.
        isRegistered = false;
        getActivity().unregisterReceiver(networkChangeReceiver);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        attached = true;
    }

    @Override
    public void onDetach() {
        super.onDetach();

        attached = false;
        // Asks the presenter to cancel its outstanding request once the fragment leaves its
        // activity.
        presenter.cancelRequest();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Starts the load chain only after onCreateView has found the views that the presenter
        // callbacks update.
        updateTrips();
    }

    @Override
    public void onScheduleLoaded(List<RouteTrip> schedules) {
        rvRouteSchedule.setVisibility(View.VISIBLE);
        layoutNoSchedule.setVisibility(View.GONE);
        layoutNoInternet.setVisibility(View.GONE);
        loaderDialog.dismiss();
        adapter.setTrips(schedules);

        // scroll to the closest trip only when this page shows today's date
        final Calendar today = Calendar.getInstance();
        // today goes through the same Dates.checkFirstHours step that getDateByPageType uses for
        // types 0 and 1, and the check compares both year and day of year, so the same day number
        // in another year does not match.
        Dates.checkFirstHours(today);
        final Calendar current = Calendar.getInstance();
        final int pageType = getArguments().getInt(ARG_PAGE_TYPE);
        current.setTime(getDateByPageType(pageType));

        if (today.get(Calendar.YEAR) == current.get(Calendar.YEAR)
                && today.get(Calendar.DAY_OF_YEAR) == current.get(Calendar.DAY_OF_YEAR)) {
            presenter.calculateClosestPosition(schedules);
        }

        // The alert callbacks carry the chain on to the price request.
        presenter.getAlert(getDateStringByPageType());

        // runLayoutAnimation also calls notifyDataSetChanged, so the new trips are redrawn with
        // the fall-down animation.
        runLayoutAnimation(rvRouteSchedule);
    }

    @Override
    public void onClosestPositionCalculated(int position) {
        final LinearLayoutManager layoutManager = (LinearLayoutManager) rvRouteSchedule.getLayoutManager();
        // An offset of 0 puts the closest trip at the top edge of the list.
        layoutManager.scrollToPositionWithOffset(position, 0);
    }

    @Override
    public void onStartLoadSchedule() {
        // The list and the no-internet layout stay hidden while the loader shows;
        // onScheduleLoaded, showNoTrainsLabel or onErrorLoadingSchedule dismisses the loader.
        rvRouteSchedule.setVisibility(View.GONE);
        loaderDialog.show();
        loaderDialog.setMessage(getResources().getString(R.string.loading_schedule));
        layoutNoInternet.setVisibility(View.GONE);
    }

    @Override
    public void onErrorLoadingSchedule() {
        loaderDialog.dismiss();
        layoutNoInternet.setVisibility(View.VISIBLE);
        rvRouteSchedule.setVisibility(View.GONE);
        cvAlert.setVisibility(View.GONE);
        // The update banner is hidden and given no click action.
        updateScheduleView.init(UpdateScheduleView.UpdateScheduleState.HIDE, null);
    }

    @Override
    public void showNoTrainsLabel() {
        loaderDialog.dismiss();
        layoutNoSchedule.setVisibility(View.VISIBLE);
    }

    @Override
    public void displayAlert(Alert alert) {
        // The price is requested before the alert is checked, so the chain continues whether the
        // alert is shown, disabled or null.
        presenter.getRoutePrice();
        if (alert != null && alert.getEnabled()) {
            cvAlert.setVisibility(View.VISIBLE);
            cvAlert.setImportance(alert.isImportant());
            cvAlert.setText(alert.getMessage());
        }
    }

    @Override
    public void onErrorAlert() {
        presenter.getRoutePrice();
    }

    @Override
    public void toggleExpand(boolean isExpanded) {
        // Animates the switch between constraint sets. Expanding clears all of the alert card's
        // constraints in applySet and lets its height wrap its content; collapsing reapplies the
        // constraints saved in resetSet.
        TransitionManager.beginDelayedTransition(clContainer);
        if (isExpanded) {
            applySet.clear(R.id.view_alert);
            applySet.constrainHeight(R.id.view_alert, ConstraintLayout.LayoutParams.WRAP_CONTENT);
            applySet.applyTo(clContainer);
        } else {
            resetSet.applyTo(clContainer);
        }
    }

    @Override
    public void onStartUpdatingSchedule() {
        updateScheduleView.init(UpdateScheduleView.UpdateScheduleState.UPDATING, null);
    }

    @Override
    public void onStopUpdatingSchedule() {
        updateScheduleView.init(UpdateScheduleView.UpdateScheduleState.HIDE, null);
    }

    @Override
    public void onErrorUpdatingSchedule() {
        // In the error state a click retries the update for this page's date.
        updateScheduleView.init(UpdateScheduleView.UpdateScheduleState.ERROR, v -> presenter.updateSchedule(getDateStringByPageType()));
    }

    @Override
    public @Nullable
    List<RouteTrip> getShowingScheduleFromView() {
        // Reads the trips currently held by the list's adapter, or returns null when no adapter is
        // set.
        return rvRouteSchedule.getAdapter() == null
                ? null
                : ((RouteScheduleAdapter) rvRouteSchedule.getAdapter()).getTrips();
    }

    @Override
    public boolean isLayoutNoInternetVisible() {
        return layoutNoInternet.getVisibility() == View.VISIBLE;
    }

    @Override
    public void onScheduleUpdatingLoaded() {
        // A click on the loaded banner repeats the saved-schedule request that updateTrips makes
        // for this date.
        updateScheduleView.init(UpdateScheduleView.UpdateScheduleState.LOADED,
                v -> presenter.getSavedRouteSchedule(getDateStringByPageType()));
    }

    @Override
    public void onNoConnection() {
        // A click on the no-connection banner only hides it.
        updateScheduleView.init(UpdateScheduleView.UpdateScheduleState.NO_CONNECTION,
                v -> updateScheduleView.init(UpdateScheduleView.UpdateScheduleState.HIDE, null));
    }

    @Override
    public void onPriceLoaded(String price) {
        // The price can arrive after onDetach, when getActivity() returns null; the flag then
        // skips both the update and the call to the activity.
        if (attached) {
            presenter.updateSchedule(getDateStringByPageType());

            final int pageType = getArguments().getInt(ARG_PAGE_TYPE);
            // Only the type 0 page passes the price on, and the cast requires the host to be a
            // RouteScheduleActivity.
            if (pageType == 0) {
                ((RouteScheduleActivity) getActivity()).onPriceSet(price);
            }
        }
    }

    @Override
    public void onPriceError() {
        // A price failure still continues the chain to the schedule update.
        presenter.updateSchedule(getDateStringByPageType());
    }

    @Override
    public void onTripRouteSelected(Date travelTime, Date timeFrom, String hash, String stationId) {
        // Notifies the presenter first, then opens the trip screen with the trip hash, the station
        // id and this page's date string as extras.
        presenter.onTripSelected(travelTime, timeFrom, hash);

        final Intent i = new Intent(getContext(), TripScreenActivity.class);
        i.putExtra("hash", hash);
        i.putExtra("station_id", stationId);
        i.putExtra("extra_date", getDateStringByPageType());
        startActivity(i);
    }

    @Override
    public void onBuyBtnClicked(String hash) {
        presenter.buyTicket(hash);
    }

    @Override
    public void onUpdateData() {
        // The adapter is null until onCreateView runs, so a tab update that arrives earlier is
        // ignored.
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    @Override
    public void onExpand(boolean isExpanded) {
        // Routes the card's expand event to the presenter instead of changing the layout here.
        presenter.toggleExpand(isExpanded);
    }

    @Override
    public void onSwapStations() {
        // Swapping stations reloads the saved schedule for the same date.
        updateTrips();
    }

    /**
     * Loads the saved schedule for this page's date and points the retry button at the same
     * request.
     */
    public void updateTrips() {
        presenter.getSavedRouteSchedule(getDateStringByPageType());

        btnRetry.setOnClickListener(v -> presenter.getSavedRouteSchedule(getDateStringByPageType()));
    }

    /**
     * Maps the page type to a Date. Types 0 and 1 take the current time, with type 1 moved forward
     * one calendar day, and pass it through Dates.checkFirstHours; any other type uses the stored
     * timestamp unchanged. For example, type 1 at 10:00 on day N gives 10:00 on day N+1 before the
     * helper runs.
     */
    public Date getDateByPageType(final int pageType) {
        Date date;
        if (pageType == 0) {
            Calendar calendar = Calendar.getInstance();
            Dates.checkFirstHours(calendar);
            date = calendar.getTime();
        } else if (pageType == 1) {
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DATE, 1);
            Dates.checkFirstHours(calendar);
            date = calendar.getTime();
        } else {
            final Calendar calendar = Calendar.getInstance();
            // Bundle.getLong returns 0 when the key is absent, which happens for a page built with
            // newInstance and a type other than 0 or 1.
            final long time = getArguments().getLong("arg_other_date");
            calendar.setTimeInMillis(time);
            date = calendar.getTime();
        }

        return date;
    }

    /**
     * Every presenter request and the trip screen extra use this string; DateMapper does the
     * formatting.
     */
    private String getDateStringByPageType() {
        final int pageType = getArguments().getInt(ARG_PAGE_TYPE);
        return DateMapper.INSTANCE.dateToString(getDateByPageType(pageType));
    }

    /**
     * The adapter is notified before the animation is scheduled, and the animation then runs on
     * the next layout pass.
     */
    private void runLayoutAnimation(final RecyclerView recyclerView) {
        final Context context = recyclerView.getContext();
        final LayoutAnimationController controller =
                AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_fall_down);

        recyclerView.setLayoutAnimation(controller);
        adapter.notifyDataSetChanged();
        recyclerView.scheduleLayoutAnimation();
    }

    /**
     * An inner class, so it can reach its fragment's presenter and update banner.
     */
    class NetworkChangeReceiver extends BroadcastReceiver {

        private NetworkChangeReceiver() {}

        @Override
        public void onReceive(Context context, Intent intent) {
            // When connected, starts a schedule update for this date; when disconnected, shows the
            // no-connection banner, which hides itself on a click.
            if (intent.getAction().equals(CONNECTIVITY_CHANGE)) {
                if (Network.isConnected(context)) {
                    presenter.updateSchedule(getDateStringByPageType());
                } else {
                    updateScheduleView.init(
                            UpdateScheduleView.UpdateScheduleState.NO_CONNECTION,
                            v -> updateScheduleView.init(UpdateScheduleView.UpdateScheduleState.HIDE, null)
                    );
                }
            }
        }
    }
}
