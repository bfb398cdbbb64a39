/*
 * Shows the timetable of one station as swipeable pages and keeps the station in history and
 * favorites. initUI builds the request from the intent extras, wires the retry dialog and
 * page-selection statistics, then fetches. Each fetch sets the title, records the station in
 * history, reloads its history record to refresh the favorite icon, and loads the schedule in the
 * background. A successful load builds one page for the whole schedule plus one per direction; a
 * null result or an exception while building shows the retry dialog. Any exception during setup
 * logs it and navigates up to MainActivity.
 */
package ru.torbetra.etrains.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.viewpagerindicator.TitlePageIndicator;

import java.util.HashMap;

import ru.torbetra.etrains.R;
import ru.torbetra.etrains.activity.page.StationSchedulePage;
import ru.torbetra.etrains.adapter.StationSchedulePagerAdapter;
import ru.torbetra.etrains.db.HistoryStorage;
import ru.torbetra.etrains.gate.TutuGate;
import ru.torbetra.etrains.gate.entity.HistoryRecord;
import ru.torbetra.etrains.gate.entity.StationSchedule;
import ru.torbetra.etrains.gate.params.StationScheduleRequestParams;
import ru.torbetra.etrains.location.PreferencesManager;
import ru.torbetra.etrains.stat.StatManager;
import ru.torbetra.etrains.util.Debugger;
import ru.torbetra.etrains.util.Device;
import ru.torbetra.ui.LoaderDialog;
import ru.torbetra.ui.RetryDialog;

public class StationScheduleActivity extends AppActivity {
	
	private StationScheduleRequestParams requestParams;
	private LoaderDialog loaderDialog;
	private ViewPager viewPager;
	private StationSchedulePagerAdapter viewPagerAdapter;
	private TitlePageIndicator titleIndicator;
	private HistoryRecord historyRecord;
	private RetryDialog retryDialog;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Records when a station schedule was entered, tagged "station".
		PreferencesManager.instance(this).saveEnterScheduleTime("station");
		enableUpNavigation();
		setContentView(R.layout.station_schedule);
		updateApplication();
	}
	
	@Override
	protected void initUI() {
		// Bad extras or missing views end up in the catch below, which leaves the screen instead
		// of crashing.
		try {
			requestParams = new StationScheduleRequestParams(getIntent().getExtras());
			loaderDialog = (LoaderDialog) findViewById(R.id.loaderDialog);
			retryDialog = (RetryDialog) findViewById(R.id.retryDialog);
			retryDialog.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					fetchStationSchedule();
				}
			});
			viewPager = (ViewPager) findViewById(R.id.pager);
			viewPager.setPageMargin(getResources().getDimensionPixelSize(R.dimen.page_margin));
			titleIndicator = (TitlePageIndicator) findViewById(R.id.titles);
			titleIndicator.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			    @Override
			    public void onPageSelected(int position) {
			        super.onPageSelected(position);
			        // Looks the page up in the adapter of the latest successful load and reports
			        // the station number with that page's own number.
			        StationSchedulePage page = viewPagerAdapter.getPage(position);
					String stationNumber = requestParams.getStation().getNumber();
					StatManager.stationScheduleShow(stationNumber, page.getPage());
			    }
			});
			fetchStationSchedule();
		} catch (Exception exception) {
			Debugger.exception(exception);
			actionUp();
		}
	}
	
	/**
	 * Adding to history first makes sure a record exists before it is read back; the fave icon is
	 * then refreshed from that record.
	 */
	private void newHistorySession() {
		HistoryStorage historyTable = new HistoryStorage(getApplicationContext());
		historyTable.addToHistory(requestParams.getStation());
		historyRecord = historyTable.getHistoryRecord(requestParams.getStation());
		updateFaveButton();
	}
	
	/**
	 * Also used by the retry dialog, so every retry records the station in history again.
	 */
	private void fetchStationSchedule() {
		setTitle(requestParams.getStation().getName());
		newHistorySession();
		new StationScheduleFetchingTask().execute(requestParams);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.station_schedule, menu);
		if (historyRecord != null) {
			MenuItem faveMenuItem = menu.findItem(R.id.menu_fave);
			faveMenuItem.setIcon(historyRecord.isFavorite() ? R.drawable.ic_action_remove_from_fave : R.drawable.ic_action_add_to_fave);
		}
		return true;
	}
	
	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		// Repeats the icon choice of onCreateOptionsMenu because invalidateOptionsMenu on
		// Honeycomb and later reruns this method, not onCreateOptionsMenu.
		if (historyRecord != null) {
			MenuItem faveMenuItem = menu.findItem(R.id.menu_fave);
			faveMenuItem.setIcon(historyRecord.isFavorite() ? R.drawable.ic_action_remove_from_fave : R.drawable.ic_action_add_to_fave);
		}
		return super.onPrepareOptionsMenu(menu);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result = true;
		// While an update is in process every menu item is ignored but still reported as handled.
		if (!updateInProcess) {
			switch (item.getItemId()) {
				case android.R.id.home:
					StatManager.scheduleClose("station");
					actionUp();
				break;
				case R.id.menu_fave:
					actionFave();
				break;
				default:
					result = super.onOptionsItemSelected(item);
				break;
			}
		}
		return result;
	}
	
	@SuppressLint("NewApi")
	private void updateFaveButton() {
		if (historyRecord != null) {
			if (Device.isHoneycomb()) {
				invalidateOptionsMenu();
			} else {
				setActionBarItemIcon(R.id.menu_fave, 
					historyRecord.isFavorite() 
						? R.drawable.ic_action_remove_from_fave 
						: R.drawable.ic_action_add_to_fave
				);
			}
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		StatManager.scheduleClose("station");
	}
	
	/**
	 * Used both by the home item and by setup failures, opening MainActivity with active_tab 2.
	 */
	private void actionUp() {
		Bundle bundle = new Bundle();
		bundle.putInt("active_tab", 2);
		Intent upIntent = new Intent(this, MainActivity.class);
		upIntent.putExtras(bundle);
		
		navigateUp(upIntent);
	}
	
	private void actionFave() {
		// Toggles the favorite flag; statistics are sent only when adding.
		if (historyRecord.isFavorite()) {
			historyRecord.removeFromFavorites();
		} else {
			StatManager.scheduleAddFavorite("station", requestParams.getStation().getNumber(), null, null);
			historyRecord.addToFavorites();
		}
		updateFaveButton();
	}
	
	private class StationScheduleFetchingTask extends AsyncTask<StationScheduleRequestParams, Void, StationSchedule> {
		
		@Override
		protected StationSchedule doInBackground(StationScheduleRequestParams... params) {
			StationSchedule stationSchedule = null;
			// Only the last parameters' result is kept; execute is called with a single one.
			for (StationScheduleRequestParams requestParams: params) {
				TutuGate tutuGate = new TutuGate(getApplicationContext());
				stationSchedule = tutuGate.getStationSchedule(requestParams, 60);
			}
			return stationSchedule;
		}
		
		@Override
		protected void onCancelled() {
			loaderDialog.dismiss();
		};
		
		@Override
		protected void onPreExecute() {
			// The retry dialog is hidden while loading so it only reappears on a new failure.
			loaderDialog.show();
			loaderDialog.setMessage(getResources().getString(R.string.loading_schedule));
			retryDialog.dismiss();
		}
		
		@Override
		protected void onPostExecute(StationSchedule stationSchedule) {
			try {
				loaderDialog.dismiss();
				if (stationSchedule == null) {
					retryDialog.show();
				} else {
					// The first load opens page 1, the first direction; later loads keep the page
					// the user is on, e.g. 3 stays 3.
					int selectedPage = 1;
					if (viewPager.getAdapter() != null) {
						selectedPage = viewPager.getCurrentItem();
					}
					StationScheduleActivity.this.viewPagerAdapter = new StationSchedulePagerAdapter();
					// Page 0 holds the whole schedule; direction pages are numbered from 1 in
					// getDirections order.
					StationScheduleActivity.this.viewPagerAdapter.addPage(new StationSchedulePage(StationScheduleActivity.this, stationSchedule, 0));
					int index = 1;
					for (HashMap<String, String> direction: stationSchedule.getDirections()) {
						viewPagerAdapter.addPage(new StationSchedulePage(StationScheduleActivity.this, stationSchedule, direction, index));
						index++;
					}
					viewPager.setAdapter(viewPagerAdapter);
					titleIndicator.setViewPager(viewPager);
					titleIndicator.notifyDataSetChanged();
					titleIndicator.setCurrentItem(selectedPage);
				}
			} catch (Exception exception) {
				Debugger.exception(exception);
				retryDialog.show();
			}
		}
	}
	
}
