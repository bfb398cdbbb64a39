/*
 * Configures one widget and keeps the preference store that the widget code reads. On creation the
 * activity takes the widget id from the launching intent and reports a cancelled result until a
 * history record is picked. setShortcutParams then saves the record, redraws the widget through
 * ShortcutWidgetService and returns the id with an OK result. The static helpers save, load and
 * delete two groups of entries in one preferences file, all keyed by the widget id: the chosen
 * station record and a cached list of departure times. loadTimes keeps that cache only while its
 * save day matches the current day.
 */
package ru.torbetra.etrains.widget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Date;

import ru.torbetra.etrains.activity.ShortcutActivity;
import ru.torbetra.etrains.adapter.ShortcutWidgetListAdapter;
import ru.torbetra.etrains.db.HistoryStorage;
import ru.torbetra.etrains.gate.entity.HistoryRecord;
import ru.torbetra.etrains.util.Dates;
import ru.torbetra.etrains.util.Debugger;

public class ShortcutWidgetConfigure extends ShortcutActivity {

	/**
	 * Every key is a prefix followed by the widget id, so widgets never share entries; for example
	 * "from_" and widget 7 give "from_7".
	 */
	private static final String PREFS_NAME = "ru.torbetra.etrains.widget.TimetableWidgetProvider";
    private static final String PREF_FROM = "from_";
    private static final String PREF_FROM_NAME = "from_name_";
    private static final String PREF_TO = "to_";
    private static final String PREF_TO_NAME = "to_name_";
    private static final String PREF_REGION = "region_";
    private static final String PREF_ALIAS = "alias_";
    /**
     * PREF_TIME plus the id holds the moment the times were saved. Each time gets its own key,
     * built as the prefix, "_", a 1-based index, "_" and the id, so the second time of widget 7 is
     * stored under "time__2_7".
     */
    private static final String PREF_TIME = "time_";
    /**
     * Holds how many indexed time keys exist. deleteTimes and loadTimes use it as their loop
     * bound.
     */
    private static final String PREF_TIMES = "times_";
	
	/**
	 * Keeps the invalid value unless the launching intent carries an id.
	 */
	int mAppWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The cancelled result is set before anything else, so leaving the activity without
		// picking a record reports a cancelled configuration. The same result is reported on the
		// early finish below.
		setResult(RESULT_CANCELED);
		
		Intent intent = getIntent();
	    Bundle extras = intent.getExtras();
	    if (extras != null) {
	        mAppWidgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, 
	                AppWidgetManager.INVALID_APPWIDGET_ID);
	    }
	    
	    // Without a widget id there is no key to save under, so the activity closes straight away.
	    if (mAppWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
	        finish();
	    }
	}
	
	@Override
	protected void showHistoryList(final ListView list) {
		(new AsyncTask<Void, Void, ArrayList<HistoryRecord>>() {
			
			@Override
			protected void onPreExecute() {
				loaderDialog.show();
			}

			@Override
			protected ArrayList<HistoryRecord> doInBackground(Void... params) {
				return (new HistoryStorage(getApplicationContext())).getHistoryList(1);
			}
			
			@Override
			protected void onPostExecute(ArrayList<HistoryRecord> result) {
				loaderDialog.dismiss();
				
				list.setAdapter(new ShortcutWidgetListAdapter(ShortcutWidgetConfigure.this, result));
			}
			
		}).execute();
	}

	/**
	 * The record must be saved before updateAppWidget runs, because that method reads it back
	 * through loadPref. If the order were reversed, the first drawing would find no record and
	 * would only log an error.
	 */
	public void setShortcutParams(HistoryRecord stationToSave) {
		ShortcutWidgetConfigure.savePref(getApplicationContext(), mAppWidgetId, stationToSave);
		
		AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(getApplicationContext());
		ShortcutWidgetService.updateAppWidget(getApplicationContext(), appWidgetManager, mAppWidgetId);

		// Make sure we pass back the original appWidgetId
		Intent resultValue = new Intent();
		resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mAppWidgetId);
		setResult(RESULT_OK, resultValue);
		finish();
	}
	
	/**
	 * Only one region is stored, the origin region; loadPref copies it into both the origin and
	 * destination region. commit writes synchronously, so a loadPref called right afterwards sees
	 * the new values.
	 */
	static void savePref(Context context, int widgetId, HistoryRecord hr) {
        SharedPreferences.Editor prefs = context.getSharedPreferences(PREFS_NAME, 0).edit();
        prefs.putString(PREF_FROM + widgetId, hr.getFromStation().getNumber());
        prefs.putString(PREF_TO + widgetId, hr.getToStation().getNumber());
        prefs.putString(PREF_FROM_NAME + widgetId, hr.getFromStationName());
        prefs.putString(PREF_TO_NAME + widgetId, hr.getToStationName());
        prefs.putString(PREF_REGION + widgetId, hr.getRegionFrom());
        prefs.putString(PREF_ALIAS + widgetId, hr.getAlias());
        prefs.commit();
    }
	
	/**
	 * Returns null when no from-station number is stored, which covers a widget that was never
	 * configured or was deleted. It also returns null after logging any exception raised while
	 * reading.
	 */
	static HistoryRecord loadPref(Context context, int widgetId) {
        try {
        	SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, 0);
            
            HistoryRecord hr = new HistoryRecord();
            hr.setAlias(prefs.getString(PREF_ALIAS + widgetId, null));
            hr.setFromStationNumber(prefs.getString(PREF_FROM + widgetId, null));
            if (hr.getFromStationNumber() == null) {
            	Debugger.d("NO WIDGET DATA!");
            	return null;
            }
            hr.setToStationNumber(prefs.getString(PREF_TO + widgetId, null));
            hr.setFromStationName(prefs.getString(PREF_FROM_NAME + widgetId, null));
            hr.setToStationName(prefs.getString(PREF_TO_NAME + widgetId, null));
            hr.setRegionFrom(prefs.getString(PREF_REGION + widgetId, null));
            // The destination region is read from the same region key as the origin, because
            // savePref writes only one region.
            hr.setRegionTo(prefs.getString(PREF_REGION + widgetId, null));
            return hr;
        } catch (Exception e) {
        	Debugger.exception(e);
        	return null;
        }
    }

	/**
	 * Removes every record key and then the cached times, so a later loadPref for this id returns
	 * null.
	 */
	static void deletePref(Context context, int widgetId) {
        SharedPreferences.Editor prefs = context.getSharedPreferences(PREFS_NAME, 0).edit();
        prefs.remove(PREF_FROM + widgetId);
        prefs.remove(PREF_TO + widgetId);
        prefs.remove(PREF_FROM_NAME + widgetId);
        prefs.remove(PREF_TO_NAME + widgetId);
        prefs.remove(PREF_REGION + widgetId);
        prefs.remove(PREF_ALIAS + widgetId);
        prefs.commit();
        deleteTimes(context, widgetId);
    }

	@SuppressWarnings("deprecation")
	public static void saveTimes(Context context, int widgetId, ArrayList<Date> scheduleList) {
		deleteTimes(context, widgetId);
		
		SharedPreferences.Editor prefsEditor = context.getSharedPreferences(PREFS_NAME, 0).edit();
        // The save moment is stored as a GMT string through the deprecated toGMTString. loadTimes
        // parses it back with the deprecated Date(String) constructor to decide whether the cache
        // is still from the current day.
        prefsEditor.putString(PREF_TIME + widgetId, (new Date()).toGMTString());
        for (int i=0; i < scheduleList.size(); ++i) {
            // Indices start at 1 to match the loops in deleteTimes and loadTimes. For example,
            // three dates produce keys with indices 1, 2 and 3 and a stored count of 3.
            prefsEditor.putString(PREF_TIME + "_" + String.valueOf(i+1) + "_" + widgetId, scheduleList.get(i).toGMTString());
        }
        prefsEditor.putInt(PREF_TIMES + widgetId, scheduleList.size());
        prefsEditor.commit();
    }
	
	/**
	 * The stored count tells how many indexed keys to remove. When no count is stored it defaults
	 * to 0, and only the timestamp key and the count key are removed.
	 */
	public static void deleteTimes(Context context, int widgetId) {
		SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, 0);
		SharedPreferences.Editor prefsEditor = context.getSharedPreferences(PREFS_NAME, 0).edit();
		prefsEditor.remove(PREF_TIME + widgetId);
		int count = prefs.getInt(PREF_TIMES + widgetId, 0);
		for (int i=1; i <= count; ++i) {
			prefsEditor.remove(PREF_TIME + "_" + String.valueOf(i) + "_" + widgetId);
		}
		prefsEditor.remove(PREF_TIMES + widgetId);
		prefsEditor.commit();
	}
	
	@SuppressWarnings("deprecation")
	public static ArrayList<Date> loadTimes(Context context, int widgetId) {
		try {
			SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, 0);
			String timeStr = prefs.getString(PREF_TIME + widgetId, null);
            if (timeStr == null) {
            	return null;
            }
            Date schedulesDate = new Date(timeStr);
            // The two dates are compared as Dates.getRzdDate gives them, one from the save moment
            // and one from now. A mismatch marks the cache as stale.
            if (!Dates.equals(Dates.getRzdDate(schedulesDate), Dates.getRzdDate())) {
            	deleteTimes(context, widgetId);
            	return null;
            }
            ArrayList<Date> scheduleList = new ArrayList<Date>();
            scheduleList.add(schedulesDate);
            int count = prefs.getInt(PREF_TIMES + widgetId, 0);
            for (int i = 1; i <= count; ++i) {
                timeStr = prefs.getString(PREF_TIME + "_" + String.valueOf(i) + "_" + widgetId, null);
                // A missing entry means the cache is only partly written. The whole result is
                // dropped rather than returning a short list.
                if (timeStr == null) {
                	return null;
                }
                scheduleList.add(new Date(timeStr));
            }
            
            return scheduleList;
        } catch (Exception e) {
        	return null;
        }
    }
	
}
