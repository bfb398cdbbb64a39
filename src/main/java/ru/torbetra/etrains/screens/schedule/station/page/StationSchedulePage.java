/*
 * Shows one direction's schedule for a station as a fragment. getInstance stores the station id
 * and the direction id and name as arguments. onCreate builds the dependency and page components
 * and injects the presenter, and onViewCreated asks the presenter to load. The presenter answers
 * through the view callbacks. Start shows the loader; success fills the adapter and asks for the
 * closest position, which comes back to scroll the list; error shows the no-internet layout with a
 * retry button. Tapping a row tells the presenter and opens the trip screen.
 */
package ru.torbetra.etrains.screens.schedule.station.page;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.joda.time.LocalDate;

import ru.torbetra.design.ProgressButton;
import ru.torbetra.etrains.R;
import ru.torbetra.etrains.data.models.entity.StationScheduleItem;
import ru.torbetra.etrains.di.holders.TutuIdCoreComponentHolder;
import ru.torbetra.etrains.screens.schedule.station.page.di.DaggerStationSchedulePageComponent;
import ru.torbetra.etrains.screens.schedule.station.page.di.DaggerStationSchedulePageDependencies;
import ru.torbetra.etrains.screens.schedule.station.page.di.StationSchedulePageDependencies;
import ru.torbetra.etrains.screens.trip.TripScreenActivity;
import ru.torbetra.etrains.screens.trip.TripScreenParams;
import ru.torbetra.etrains.views.LoaderDialog;

public class StationSchedulePage extends Fragment implements StationSchedulePageContract.View
        , StationTripSelectedListener{
    private static final String TAG = "StationSelectionPage";

    /**
     * Argument keys read back in onViewCreated and onTripStationSelected.
     */
    private static final String ARG_STATION_ID = "arg_station_id";
    private static final String ARG_DIRECTION_ID = "arg_direction_id";
    private static final String ARG_DIRECTION_NAME = "arg_direction_name";
    private static final String EXTRA_DATE = "extra_date";

    private RecyclerView rvStationSchedule;
    private StationScheduleAdapter adapter;
    private LoaderDialog loaderDialog;
    private ScrollView layoutNoInternet;
    private ProgressButton btnRetry;

    @Inject
    StationSchedulePageContract.Presenter presenter;

    /**
     * Ids travel in the arguments Bundle, which Android restores when it recreates the fragment
     * with its no-argument constructor.
     */
    public static StationSchedulePage getInstance(String stationId, String directionId,
                                                  String directionName){
        Bundle args = new Bundle();
        args.putString(ARG_STATION_ID, stationId);
        args.putString(ARG_DIRECTION_ID, directionId);
        args.putString(ARG_DIRECTION_NAME, directionName);
        StationSchedulePage fragment = new StationSchedulePage();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onClosestPositionCalculated(int position) {
        Log.i(TAG, "onClosestPositionCalculated() called with: position = [" + position + "]");
        // The position comes from presenter.calculateClosestPosition, which onScheduleLoaded calls
        // with the same list the adapter shows.
        rvStationSchedule.scrollToPosition(position);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i(TAG, "onCreate() called with: savedInstanceState = [" + savedInstanceState + "]");
        // Injection runs in onCreate, before onViewCreated and the click handlers use presenter.
        // The dependencies receive the application context, not the fragment's context.
        StationSchedulePageDependencies screenDependencies = DaggerStationSchedulePageDependencies.builder()
                .context(requireContext().getApplicationContext())
                .tutuIdCoreApi(TutuIdCoreComponentHolder.INSTANCE.get())
                .build();

        // Each onCreate builds a new component, and the module gets this fragment as the view the
        // presenter reports to.
        DaggerStationSchedulePageComponent.builder()
                .screenDependencies(screenDependencies)
                .stationScheduleScreenModule(new StationSchedulePageModule(this))
                .build()
                .inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Log.i(TAG, "onCreateView() called with: inflater = [" + inflater + "], container = ["
                + container + "], savedInstanceState = [" + savedInstanceState + "]");
        View view = inflater.inflate(R.layout.station_schedule_direction, container, false);

        // The fragment is the row-click listener; a new adapter is made each time the view is
        // created.
        adapter = new StationScheduleAdapter(getContext(), this);
        rvStationSchedule = view.findViewById(R.id.rv_station_schedule);
        rvStationSchedule.setLayoutManager(new LinearLayoutManager(getContext()));
        rvStationSchedule.setAdapter(adapter);
        loaderDialog = view.findViewById(R.id.loader_dialog);
        layoutNoInternet = view.findViewById(R.id.layout_no_internet);
        btnRetry = view.findViewById(R.id.btn_retry);

        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Log.i(TAG, "onDetach() called");
        // Cancels any pending request when the fragment detaches, via the RequestCancelable
        // contract.
        presenter.cancelRequest();
    }

    @Override
    public void onErrorLoadingSchedule() {
        Log.i(TAG, "onErrorLoadingSchedule() called");
        // The loader is dismissed first, then the no-internet layout with the retry button is
        // shown.
        loaderDialog.dismiss();
        layoutNoInternet.setVisibility(View.VISIBLE);
    }

    @Override
    public void onScheduleLoaded(List<StationScheduleItem> schedules) {
        Log.i(TAG, "onScheduleLoaded() called with: schedules = [" + schedules + "]");
        loaderDialog.dismiss();
        // The adapter gets the list and is notified before the closest position is computed, so
        // the scroll target row exists.
        adapter.setSchedules(schedules);
        adapter.notifyDataSetChanged();
        presenter.calculateClosestPosition(schedules);
    }

    @Override
    public void onStartLoadSchedule() {
        Log.i(TAG, "onStartLoadSchedule() called");
        // Hiding the no-internet layout here moves a retry from the error view back to the loading
        // view.
        loaderDialog.show();
        loaderDialog.setMessage(getResources().getString(R.string.loading_schedule));
        layoutNoInternet.setVisibility(View.GONE);
    }

    @Override
    public void onTripStationSelected(String withChanges, Date timeFrom, String hash, String stationId) {
        Log.i(TAG, "onTripStationSelected() called with: withChanges = ["
                + withChanges + "], timeFrom = [" + timeFrom
                + "], hash = [" + hash + "], stationId = [" + stationId + "]");
        // The direction name comes from the arguments set in getInstance and goes to the presenter
        // with the selected trip's details.
        String directionName = getArguments().getString(ARG_DIRECTION_NAME);
        presenter.onTripSelected(directionName, timeFrom, hash, withChanges);

        // Besides hash and station id, the trip screen gets an empty string, two zeros, two nulls
        // and today's date from Joda LocalDate, formatted with the yyyy-MM-dd pattern in the
        // default locale.
        TripScreenParams params = new TripScreenParams(
                "",
                hash,
                stationId,
                0,
                0,
                new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                        .format(new LocalDate().toDate()),
                null,
                null
        );

        startActivity(TripScreenActivity.Companion.newInstance(getContext(), params ));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.i(TAG, "onViewCreated() called with: view = ["
                + view + "], savedInstanceState = [" + savedInstanceState + "]");
        // Loading starts every time the view is created, not only on first creation.
        Bundle args = getArguments();
        final String stationId = args.getString(ARG_STATION_ID);
        final String directionId = args.getString(ARG_DIRECTION_ID);
        presenter.loadStationSchedule(stationId, directionId);
        // Retry reloads with the same captured ids as the first load.
        btnRetry.setOnClickListener(v -> presenter.loadStationSchedule(stationId, directionId));
    }


}
