/*
 * A Fragment where the user picks a station and asks to see its schedule. onCreate builds the
 * screen component and injects the presenter, so the presenter exists before any view callback
 * runs. onCreateView wires the station and submit buttons and adds the history list, onViewCreated
 * asks the presenter to restore stations, and onResume asks it to check the station. Tapping the
 * station goes through the presenter to onSearchStation, which opens SearchActivity.
 * onActivityResult then passes the chosen id and name back to presenter.selectStation.
 */
package ru.torbetra.etrains.screens.main.pages.station;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.fragment.app.Fragment;

import javax.inject.Inject;

import ru.torbetra.etrains.R;
import ru.torbetra.etrains.app.App;
import ru.torbetra.etrains.app.Router.Router;
import ru.torbetra.etrains.app.Router.RouterModule;
import ru.torbetra.etrains.app.UiHelpersKt;
import ru.torbetra.etrains.screens.main.pages.history.HistoryListPage;
import ru.torbetra.etrains.screens.search.SearchActivity;

public class StationSelectionPage extends Fragment implements StationSelectionContract.View {

    private static final String TAG = "StationSelectionPage";

    /**
     * Request code that identifies results coming back from the station search.
     */
    private static final int REQ_SEARCH = 0;
    private static final int HISTORY_CONTAINER_RES_ID = R.id.container_station_history_list;

    private TextView btnStation;
    private ViewSwitcher contentSwitcher;

    @Inject
    StationSelectionContract.Presenter presenter;

    @Override
    public void makeShowScheduleAccessibleAnimated(boolean accessible) {
        Log.i(TAG, "makeShowScheduleAccessibleAnimated() called with: isAnimated = [" + accessible + "]");

        Animation in = null;
        Animation out = null;

        // When accessible is false, both animations stay null, so the switch happens without
        // animation.
        if (accessible) {
            in = AnimationUtils.loadAnimation(getContext(), android.R.anim.slide_in_left);
            out = AnimationUtils.loadAnimation(getContext(), android.R.anim.slide_out_right);
        }

        contentSwitcher.setInAnimation(in);
        contentSwitcher.setOutAnimation(out);

        // showNext moves to the next child whatever the value of accessible, so each call changes
        // which child is shown.
        contentSwitcher.showNext();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled results and results for other request codes are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == REQ_SEARCH) {
            // If the "station_id" extra is missing, the id defaults to 0.
            int stationId = data.getIntExtra("station_id", 0);
            String stationName = data.getStringExtra("station_name");
            presenter.selectStation(stationId, stationName);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.i(TAG, "onCreate() called with: savedInstanceState = [" + savedInstanceState + "]");

        // The AppComponent, RouterModule and StationSelectionModule must all be supplied, or
        // build() throws. SelectionStationsModule is created by the builder.
        DaggerStationSelectionComponent.builder()
                .appComponent(App.getComponent())
                .routerModule(new RouterModule((Router) getActivity()))
                .stationSelectionModule(new StationSelectionModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.i(TAG, "onCreateView() called with: inflater = [" + inflater + "], container = [" + container + "], savedInstanceState = [" + savedInstanceState + "]");
        View view = inflater.inflate(R.layout.page_station_selection, container, false);

        UiHelpersKt.setToolbarTitle(this, R.string.toolbar_title_station);

        btnStation = view.findViewById(R.id.btn_station);
        // Clicks go to the presenter, which decides whether to call onSearchStation back.
        btnStation.setOnClickListener(v -> presenter.searchStation());

        contentSwitcher = view.findViewById(R.id.content_switcher);

        view.findViewById(R.id.btn_submit).setOnClickListener(v -> presenter.showSchedule());


        // replace() leaves exactly one history fragment in the container each time the view is
        // recreated. commitAllowingStateLoss lets the commit run even after state has been saved,
        // in which case the change can be lost on restore.
        getChildFragmentManager().beginTransaction()
                .replace(HISTORY_CONTAINER_RES_ID, HistoryListPage.newStationHistoryFragment())
                .commitAllowingStateLoss();

        return view;
    }

    @Override
    public void onEmptyStationName() {
        Log.i(TAG, "onEmptyStationName() called");
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, including the return from SearchActivity, so the presenter
        // rechecks the station each time the page becomes visible.
        presenter.checkStation();
    }

    @Override
    public void onSearchStation() {
        Log.i(TAG, "onSearchStation() called");

        Intent intent = new Intent(getContext(), SearchActivity.class);
        // The hint is passed as a string resource id, an int, not as resolved text.
        intent.putExtra("extra_hint", R.string.station);
        startActivityForResult(intent, REQ_SEARCH);
    }

    @Override
    public void onStationSelected(String stationName) {
        Log.i(TAG, "onStationSelected() called with: stationName = [" + stationName + "]");
        // btnStation is only set in onCreateView, so this callback needs the view to have been
        // created.
        btnStation.setText(stationName);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Log.i(TAG, "onViewCreated() called with: view = [" + view + "], savedInstanceState = [" + savedInstanceState + "]");

        // Runs after onCreateView has assigned btnStation and contentSwitcher, so any View
        // callbacks the presenter makes during the restore can use them.
        presenter.restoreStations();
    }

}
