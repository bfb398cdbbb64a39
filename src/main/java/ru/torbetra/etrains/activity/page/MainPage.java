/*
 * Base for the main-screen tab pages, where each subclass fills pageView in initView, calling it
 * from its own constructor after this constructor has stored the activity and the shared
 * PreferencesManager. initHistoryList looks for an optional history ListView in that view and
 * loads records of the subclass's historyListType off the UI thread. It then binds them with an
 * adapter whose change callback asks MainActivity to sync history lists, passing this page. The
 * station hooks are no-ops here, for subclasses to override.
 */
package ru.torbetra.etrains.activity.page;

import android.app.Activity;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;

import ru.torbetra.etrains.R;
import ru.torbetra.etrains.activity.MainActivity;
import ru.torbetra.etrains.adapter.HistoryListAdapter;
import ru.torbetra.etrains.db.HistoryStorage;
import ru.torbetra.etrains.gate.entity.HistoryRecord;
import ru.torbetra.etrains.gate.entity.Station;
import ru.torbetra.etrains.location.PreferencesManager;

// Базовый класс страницы главного экрана (вкладки)
// 3 таба: Избранное, Расписание поездов, Расписание электричек

public abstract class MainPage {

	/**
	 * Target field for a station selection, sent by subclasses to MainActivity.selectStation.
	 */
	public static final int DEPARTURE_STATION = 0;
	public static final int ARRIVAL_STATION = 1;
	
	/**
	 * Tab identifiers sent to MainActivity.selectStation, telling it which page asks for a
	 * station.
	 */
	public static final int PAGE_FAVOURITES = 0;
	public static final int PAGE_ROUTE_SCHEDULE = 1;
	public static final int PAGE_STATION_SCHEDULE = 2;
	
	private Activity parentActivity;
	protected PreferencesManager preferencesManager;
	
	/**
	 * Null until a subclass's initView runs, and getView, initHistoryList and getHistoryListView
	 * dereference it, so they must come after.
	 */
	protected View pageView;
	
	public MainPage(Activity parentActivity) {
		this.parentActivity = parentActivity;
		this.preferencesManager = PreferencesManager.instance(parentActivity.getApplicationContext());
	}
	
	public Activity getActivity() {
		return parentActivity;
	}
	
	public View getView() {
		return pageView;
	}
	
	/**
	 * Получает название страницы
	 * @return
	 */
	public abstract String getTitle();

	/**
	 * Создаёт представление страницы
	 */
	protected abstract void initView();
	
	/**
	 * Отображает список последних запросов
	 */
	protected void showHistoryList(final ListView list, final View listTitle) {
        // The database read happens in doInBackground, and views are touched only in onPostExecute
        // on the UI thread.
        new AsyncTask<Void, Void, ArrayList<HistoryRecord>>() {
            @Override
            protected ArrayList<HistoryRecord> doInBackground(Void... params) {
                HistoryStorage dbHistory = new HistoryStorage(getActivity().getApplicationContext());
                return dbHistory.getHistoryList(historyListType());
            }
            @Override
            protected void onPostExecute(ArrayList<HistoryRecord> history) {
                // An empty history hides the list and its optional title rather than showing a
                // blank block, though an adapter is still set.
                list.setVisibility(history.size() > 0 ? View.VISIBLE : View.GONE);
                if (listTitle != null) listTitle.setVisibility(history.size() > 0 ? View.VISIBLE : View.GONE);
                // The parent must be a MainActivity, or the cast in the callback throws when a
                // record changes.
                list.setAdapter(new HistoryListAdapter(getActivity(), history, new HistoryListAdapter.OnHistoryRecordStatusChanged() {
                    @Override
                    public void onChange() {
                        ((MainActivity) getActivity()).syncHistoryLists(MainPage.this);
                    }
                }));
            }
        }.execute();
	}

    /**
     * Category key for HistoryStorage queries, which is 0 here while the route and station pages
     * return 1 and 2, so each tab reads its own records.
     */
    protected int historyListType() {
        return 0;
    }

    public void initHistoryList() {
        ListView historyList = getHistoryListView();
        if (historyList != null) {
            showHistoryList(historyList, getView().findViewById(R.id.historyTitle));
        }
    }
	
	public ListView getHistoryListView() {
		// Layouts without an R.id.history view give null, which initHistoryList checks before
		// loading anything.
		View historyList = getView().findViewById(R.id.history);		
		historyList = historyList == null ? null : (ListView)historyList;
		return (ListView)historyList;
	}
	
	public void resetStations() {
		// do nothing
	}
	
	public void initStationInputs() {
		// do nothing
	}
	
	public void setDepartureStation(Station departureStation) {
		// do nothing
	}
	
	public void setArrivalStation(Station arrivalStation) {
		// do nothing
	}
}
