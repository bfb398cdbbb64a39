/*
 * Lets the user pick a station from a searchable list and returns the choice to the calling
 * activity. selectStation starts it for a result with a page, a station type and the stations
 * chosen so far, and initUI reads them back from the intent. Each edit of the search field cancels
 * the previous background search and starts a new one over stored stations of the current region.
 * For the msk and spb regions, when location sorting is on and a location is known, results are
 * ordered by distance from the user. The result is shown through an adapter that is also the
 * list's click listener, and setStation records the pick and finishes with RESULT_OK.
 */
package ru.torbetra.etrains.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import ru.torbetra.etrains.R;
import ru.torbetra.etrains.adapter.StationAutoComleteAdapter;
import ru.torbetra.etrains.db.StationsStorage;
import ru.torbetra.etrains.gate.entity.Station;
import ru.torbetra.etrains.location.PreferencesManager;
import ru.torbetra.etrains.stat.StatManager;
import ru.torbetra.etrains.util.Debugger;

public class StationListActivity extends Activity implements TextWatcher, LocationListener {

	/** Эти данные возвращаются в onActivityResult() */
	public static final int REQUEST_STATION = 1;
	/**
	 * Stays -1 until read from the intent; setStation only sends statistics for pages 1 and 2.
	 */
	private int page = -1;
	/**
	 * Checked by setStation: 0 makes the pick the departure station, 1 the arrival station, and
	 * any other value stores nothing.
	 */
	private int stationType = -1;
	private boolean withoutMetaStations = false;
	private Station departureStation = null;
	private Station arrivalStation = null;
	private StationsFetchingTask stationsFetchingTask = null;
	private Location userLocation = null;
	private PreferencesManager preferencesManager;
	private TextView searchPattern;
	private StationAutoComleteAdapter adapter;
	
	/**
	 * Meta stations are hidden on every page except 1, so page 2 gets withoutMetaStations true.
	 * Stations go into the intent as packed bundles and only when non-null, which initUI relies on
	 * when it unpacks them. The result comes back to the caller with request code REQUEST_STATION.
	 */
	public static void selectStation(Activity activity, int page, int type, Station departureStation, Station arrivalStation) {
		Intent intent = new Intent(activity, StationListActivity.class);
		intent.putExtra("withoutMetaStations", page != 1);
		intent.putExtra("stationType", type);
		intent.putExtra("page", page);
		if (departureStation != null) {
			intent.putExtra("departureStation", departureStation.pack());
		}
		if (arrivalStation != null) {
			intent.putExtra("arrivalStation", arrivalStation.pack());
		}
		activity.startActivityForResult(intent, REQUEST_STATION);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.station_list);
		initUI();
	}
	
	/**
	 * The search field must be found before fetchStationList reads its text, and the location is
	 * read first so the very first search can already sort by the last known position.
	 */
	protected void initUI() {
		preferencesManager = PreferencesManager.instance(getApplicationContext());
		withoutMetaStations = getIntent().getBooleanExtra("withoutMetaStations", false);
		stationType = getIntent().getIntExtra("stationType", -1);
		page = getIntent().getIntExtra("page", -1);
		Bundle departureStationBundle = getIntent().getBundleExtra("departureStation");
		if (departureStationBundle != null) {
			departureStation = Station.unpack(departureStationBundle);
		}
		Bundle arrivalStationBundle = getIntent().getBundleExtra("arrivalStation");
		if (arrivalStationBundle != null) {
			arrivalStation = Station.unpack(arrivalStationBundle);
		}
		searchPattern = (TextView) findViewById(R.id.searchField);
		searchPattern.addTextChangedListener(this);
		searchPattern.requestFocus();
		initUserLocation();
		fetchStationList();
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Location updates are removed even if initUserLocation failed to register them.
		LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
		locationManager.removeUpdates(this);
		searchPattern.removeTextChangedListener(this);
	}
	
	/**
	 * Any exception from the location service is only logged, leaving userLocation null so
	 * searches return unsorted results.
	 */
	private void initUserLocation() {
		try {
			LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
			userLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
			// Asks for network updates no more often than every 1000 ms or 200 m;
			// onLocationChanged then replaces userLocation for later searches.
			locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1000, 200, this);			
		} catch (Exception e) {
			Debugger.w("Can't use location manager");
		}
	}
	
	/**
	 * cancel(false) lets a running search finish, but a cancelled AsyncTask skips onPostExecute,
	 * so only the newest search ever fills the list.
	 */
	private void fetchStationList() {
		if (stationsFetchingTask != null) {
			stationsFetchingTask.cancel(false);
		}
		stationsFetchingTask = new StationsFetchingTask();
		stationsFetchingTask.execute(searchPattern.getText().toString());
	}
	
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		fetchStationList();
	}
	
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {	}
	@Override
	public void afterTextChanged(Editable s) {	}
	
	@Override
	public void onLocationChanged(Location location) {
		userLocation = location;
	}
	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {	}
	@Override
	public void onProviderEnabled(String provider) {	}
	@Override
	public void onProviderDisabled(String provider) {	}
	
	/**
	 * A null station records nothing but still finishes with the stations received at start.
	 * Statistics for a departure pick depend on the page: 1 and 2 report differently, other pages
	 * report nothing.
	 */
	public void setStation(Station station) {
		if (station != null) {
			if (stationType == 0 ) {
				departureStation = station;
				switch (page) {
					case 1: StatManager.routeChoiceStationFrom(station.getNumber()); break;
					case 2: StatManager.stationChoiceStation(station.getNumber()); break;
				}
			} else if (stationType == 1) {
				arrivalStation = station;
				StatManager.routeChoiceStationTo(station.getNumber());
			}
		}
		sendResult();
	}
	
	/**
	 * Both stations are returned, not just the new one, together with the echoed type and page so
	 * the caller can tell which field changed.
	 */
	private void sendResult() {
		Intent intent = new Intent();
		intent.putExtra("stationType", stationType);
		intent.putExtra("page", page);
		if (departureStation != null) {
			intent.putExtra("departureStation", departureStation.pack());
		}
		if (arrivalStation != null) {
			intent.putExtra("arrivalStation", arrivalStation.pack());
		}
		setResult(RESULT_OK, intent);
		finish();
	}
	
	private class StationsFetchingTask extends AsyncTask<String, Void, ArrayList<Station>> {
		
		@Override
		protected ArrayList<Station> doInBackground(String... params) {
			ArrayList<Station> stationList = new ArrayList<Station>();
			String pattern = params[0];
			final String region = preferencesManager.getCurrentRegion();
			StationsStorage stationsStorage = new StationsStorage(getApplicationContext());
			stationList = stationsStorage.search(region, pattern, withoutMetaStations);
			// Copies the field once so the whole sort uses one location even if onLocationChanged
			// replaces it meanwhile, and so the comparator can capture it.
			final Location sortLocation = userLocation;
			if (sortLocation != null && preferencesManager.isLocationSortingEnabled()) {
				if (region.equals("msk") || region.equals("spb")) {
					Collections.sort(stationList, new Comparator<Station>() {
						@Override
						public int compare(Station lhs, Station rhs) {
							float lDistance = lhs.distanceTo(sortLocation);
							// A meta station of the current region counts as distance 0 and sorts
							// first; for example it comes before a station 500 m away. Equal
							// distances fall back to case-insensitive name order.
							if (lhs.isMetaStation() && lhs.getRegion()!=null && lhs.getRegion().equals(region)) {
								lDistance = 0;
							}
							
							float rDistance = rhs.distanceTo(sortLocation);
							if (rhs.isMetaStation() && rhs.getRegion()!=null && rhs.getRegion().equals(region)) {
								rDistance = 0;
							}
							
							int comparingResult = Float.compare(lDistance, rDistance);
							if (comparingResult == 0) {
								comparingResult = String.CASE_INSENSITIVE_ORDER.compare(lhs.getName(), rhs.getName());
							}
							return comparingResult;
						}
					});
				}
			}			
			return stationList;
		}
		
		@Override
		protected void onPostExecute(ArrayList<Station> stationList) {
			boolean withDistances = false;
			// Whether distances are shown is decided from the first result's region alone; an
			// empty list shows none.
			if (stationList.size() > 0 && (stationList.get(0).getRegion().equals("msk") || stationList.get(0).getRegion().equals("spb"))) {
				withDistances = true;
			}
			Activity activity = StationListActivity.this;			
			if (activity != null) {
				// A fresh adapter replaces the previous one on each search and gets the current
				// userLocation for its display.
				adapter = new StationAutoComleteAdapter(StationListActivity.this, stationList, userLocation, true, withDistances);
				ListView stationListView = (ListView) activity.findViewById(R.id.stationList);
				stationListView.setAdapter(adapter);
				stationListView.setOnItemClickListener(adapter);
				stationListView.setVisibility(View.VISIBLE);				
			}
		}
	}
}
