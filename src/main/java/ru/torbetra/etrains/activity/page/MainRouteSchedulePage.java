/*
 * Route tab holding a departure and an arrival station, shown as button labels and changed by
 * swap, by station picking through MainActivity, or by restoring the last searched pair from
 * history. The submit button turns the pair plus the date from Dates.getRzdDate into a Bundle and
 * opens RouteScheduleActivity. Any change to the two fields must be followed by showStations to
 * keep the buttons in step.
 */
package ru.torbetra.etrains.activity.page;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import ru.torbetra.etrains.R;
import ru.torbetra.etrains.activity.MainActivity;
import ru.torbetra.etrains.activity.RouteScheduleActivity;
import ru.torbetra.etrains.db.HistoryStorage;
import ru.torbetra.etrains.exception.NotEnoughParamsException;
import ru.torbetra.etrains.gate.entity.HistoryRecord;
import ru.torbetra.etrains.gate.entity.Station;
import ru.torbetra.etrains.gate.params.RouteScheduleRequestParams;
import ru.torbetra.etrains.stat.StatManager;
import ru.torbetra.etrains.util.Dates;

// Страница расписания поездов с полями ввода станции отправления и назначения, отправляющей
// запрос и запускающую экран просмотра расписаний

public class MainRouteSchedulePage extends MainPage {

	/**
	 * Either may be null, which shows an empty label and blocks submit.
	 */
	private Station fromStation;
	private Station toStation;
	
	public MainRouteSchedulePage(Activity parentActivity) {
        super(parentActivity);
		// initView must come first, because showStations looks up buttons in the inflated view.
		initView();
		showStations();
	}
	
	@Override
	public String getTitle() {
        return getActivity().getResources().getString(R.string.main_title_route);
	}

	@SuppressLint("InflateParams")
	@Override
	protected void initView() {
		pageView = LayoutInflater.from(getActivity()).inflate(R.layout.main_route, null);
		
		pageView.findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					Intent intent = new Intent(getActivity(), RouteScheduleActivity.class);
					// getRouteScheduleParams throws when a station is missing, so the statistics
					// call that dereferences both stations is only reached with both set, and the
					// click then does nothing.
					intent.putExtras(getRouteScheduleParams());
					StatManager.routeTapSearchButton(fromStation.getNumber(), toStation.getNumber());
					getActivity().startActivity(intent);
				}
				catch (NotEnoughParamsException e) {}
			}
		});
		
		pageView.findViewById(R.id.swap).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
                StatManager.sendSimpleEvent("route_swap_stations");
				// Plain three-way swap, so a null station moves to the other side too.
				Station s = fromStation;
				fromStation = toStation;
				toStation = s;
				showStations();
			}
		});
		
		// Both current stations go to the picker, whichever field was tapped, with the second
		// argument telling it which one to replace.
		getView().findViewById(R.id.stationFrom).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
                StatManager.sendSimpleEvent("route_show");
				((MainActivity) getActivity()).selectStation(
					MainPage.PAGE_ROUTE_SCHEDULE,
					MainPage.DEPARTURE_STATION,
					fromStation,
					toStation
					);
			}
		});
		
		getView().findViewById(R.id.stationTo).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
                StatManager.sendSimpleEvent("route_show");
				((MainActivity) getActivity()).selectStation(
					MainPage.PAGE_ROUTE_SCHEDULE,
					MainPage.ARRIVAL_STATION,
					fromStation,
					toStation
					);
			}
		});
	}
	
	@Override
	public void setDepartureStation(Station departureStation) {
		fromStation = departureStation;
		showStations();
	}

	@Override
	public void setArrivalStation(Station arrivalStation) {
		toStation = arrivalStation;
		showStations();
	}

	private void showStations() {
		((Button)getView().findViewById(R.id.stationFrom)).setText(fromStation != null ? fromStation.getName() : "");
		((Button)getView().findViewById(R.id.stationTo)).setText(toStation != null ? toStation.getName() : "");
	}
	
	// Взятие всех требуемых для запроса параметров со страницы
	private Bundle getRouteScheduleParams() throws NotEnoughParamsException {
		
		if (fromStation == null || toStation == null) {
			throw new NotEnoughParamsException();
		}
		
		// Both stations are known non-null here after the check above.
		return new RouteScheduleRequestParams(fromStation, toStation, Dates.getRzdDate()).pack();
	}

	@Override
	public void resetStations() {
		// Labels are not refreshed here, so the buttons keep the old names until showStations
		// runs, for example from initStationInputs.
		fromStation = null;
		toStation = null;
	}	
	
	@Override
	public void initStationInputs() {
        // Loads the last route search (category 1) in the background and fills the fields only if
        // the user has not chosen real stations.
        new AsyncTask<Void, Void, HistoryRecord>() {
            @Override
            protected void onPreExecute() { }
            @Override
            protected HistoryRecord doInBackground(Void... params) {
                HistoryStorage dbHistory = new HistoryStorage(getActivity().getApplicationContext());
                return dbHistory.getLastSearchedRecord(historyListType());
            }
            @Override
            protected void onPostExecute(HistoryRecord history) {
                // A stored pair never overwrites stations the user picked, and showStations runs
                // either way.
                if (history != null && isNotUserEnteredStations()) {
                    fromStation = history.getFromStation();
                    toStation = history.getToStation();
                }
                showStations();
            }
            // Станции не заданы пользователем, если поля пусты или содержат заглушку "Станция №..."
            protected boolean isNotUserEnteredStations() {
                // && binds tighter than ||, so this is true when both are null or when either
                // station's name starts with the escaped prefix. For example, from null with to
                // named by that prefix gives true, while from null with a real to gives false.
                return fromStation == null && toStation == null ||
                    fromStation != null && fromStation.getName().startsWith("\u0421\u0442\u0430\u043d\u0446\u0438\u044f \u2116") ||
                    toStation != null && toStation.getName().startsWith("\u0421\u0442\u0430\u043d\u0446\u0438\u044f \u2116");
            }

        }.execute();
	}

    @Override
    protected int historyListType() {
        // Route searches are stored and read as history category 1.
        return 1;
    }
}
