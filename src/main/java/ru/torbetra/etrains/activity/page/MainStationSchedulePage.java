/*
 * Station tab holding one station, shown on a button and picked through MainActivity, with arrival
 * and departure selections both landing in the same field. The submit button packs the station
 * into StationScheduleRequestParams and opens StationScheduleActivity. initStationInputs drops a
 * placeholder-named station and falls back to the last searched station of category 2.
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
import ru.torbetra.etrains.activity.StationScheduleActivity;
import ru.torbetra.etrains.db.HistoryStorage;
import ru.torbetra.etrains.exception.NotEnoughParamsException;
import ru.torbetra.etrains.gate.entity.HistoryRecord;
import ru.torbetra.etrains.gate.entity.Station;
import ru.torbetra.etrains.gate.params.StationScheduleRequestParams;
import ru.torbetra.etrains.stat.StatManager;

// Страница расписания электричек с единственным полем ввода станции
// При нажатии кнопки поиска формирует запрос и открывает экран расписания по станции

public class MainStationSchedulePage extends MainPage {
	
	/**
	 * Null means nothing chosen, and submit then does nothing.
	 */
	private Station station;

	public MainStationSchedulePage(Activity parentActivity) {
		super(parentActivity);
		// No showStations call here, so the button keeps its layout text until a setter or
		// initStationInputs runs.
		initView();
	}
	
	@Override
	public String getTitle() {
        return getActivity().getResources().getString(R.string.main_title_station);
	}

	@SuppressLint("InflateParams")
	@Override
	protected void initView() {
		pageView = LayoutInflater.from(getActivity()).inflate(R.layout.main_station, null);
		
		pageView.findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					Intent intent = new Intent(getActivity(), StationScheduleActivity.class);
					// A missing station makes getStationScheduleParams throw before the activity
					// starts, so the click is then ignored.
					intent.putExtras(getStationScheduleParams());
					getActivity().startActivity(intent);
				}
				catch (NotEnoughParamsException e) {}
			}
		});
		
		// The single station fills both station arguments of selectStation, and the field is
		// always reported as DEPARTURE_STATION.
		getView().findViewById(R.id.station).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
                StatManager.sendSimpleEvent("station_show");
				((MainActivity) getActivity()).selectStation(
						MainPage.PAGE_STATION_SCHEDULE, 
						MainPage.DEPARTURE_STATION,
						station,
						station
						);
			}
		});
	}
	
	@Override
	public void setDepartureStation(Station departureStation) {
		station = departureStation;
		showStations();
	}

	@Override
	public void setArrivalStation(Station arrivalStation) {
		// With only one field, an arrival selection is routed through the departure setter so both
		// update the same station and label.
		setDepartureStation(arrivalStation);
	}

	private void showStations() {
		// A null station shows an empty label.
		if (station != null) {
            ((Button)getView().findViewById(R.id.station)).setText(station.getName());
		} else {
			((Button)getView().findViewById(R.id.station)).setText("");
		}
	}
	
	// Взятие всех требуемых для запроса параметров со страницы
	private Bundle getStationScheduleParams() throws NotEnoughParamsException {
		if (station == null) {
			throw new NotEnoughParamsException();
		}
		
		// Bundle built from the single station only, with no date involved.
		return new StationScheduleRequestParams(station).pack();
	}

	@Override
	public void resetStations() {
		// The button label is not cleared here and is only redrawn by the next showStations.
		station = null;
	}	

	@Override
	public void initStationInputs() {
        // onPreExecute runs on the UI thread before the database read, so the placeholder is
        // cleared in time for onPostExecute to treat the field as empty.
        new AsyncTask<Void, Void, HistoryRecord>() {
            @Override
            protected void onPreExecute() {
                // Заглушка "Станция №..." не считается выбранной станцией
                if (station != null && station.getName().startsWith("\u0421\u0442\u0430\u043d\u0446\u0438\u044f \u2116")) {
                    station = null;
                }
            }
            @Override
            protected HistoryRecord doInBackground(Void... params) {
                HistoryStorage dbHistory = new HistoryStorage(getActivity().getApplicationContext());
                return dbHistory.getLastSearchedRecord(historyListType());
            }
            @Override
            protected void onPostExecute(HistoryRecord history) {
                // History replaces only an empty field, taking the stored record's from-station,
                // and the label is redrawn in every case.
                if (history != null && station == null) {
                    station = history.getFromStation();
                }
                showStations();
            }
        }.execute();


	}
	
	@Override
	protected int historyListType() {
		// Station searches are stored and read as history category 2.
		return 2;
	}
}
