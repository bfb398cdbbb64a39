/*
 * Lets the user pick a saved history entry and returns a home-screen shortcut for it. History is
 * loaded off the UI thread into a ShortcutListAdapter, and createShortcut sets the shortcut
 * description as the activity result and finishes.
 */
package ru.torbetra.etrains.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.ListView;

import java.util.ArrayList;

import ru.torbetra.etrains.R;
import ru.torbetra.etrains.adapter.ShortcutListAdapter;
import ru.torbetra.etrains.db.HistoryStorage;
import ru.torbetra.etrains.gate.entity.HistoryRecord;
import ru.torbetra.etrains.gate.params.RouteScheduleRequestParams;
import ru.torbetra.etrains.gate.params.StationScheduleRequestParams;
import ru.torbetra.etrains.util.Dates;
import ru.torbetra.ui.LoaderDialog;

public class ShortcutActivity extends AppActivity{
	protected LoaderDialog loaderDialog;
	
	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(R.string.full_app_name);
		setContentView(R.layout.shortcut);
		updateApplication();
	}
	
	@Override
	protected void initUI() {
        loaderDialog = (LoaderDialog) findViewById(R.id.loaderDialog);
        showHistoryList((ListView) findViewById(R.id.history));
	}
	
	/**
	 * The loader is shown before the background query and dismissed once the list is filled on the
	 * UI thread.
	 */
	protected void showHistoryList(final ListView list) {
			new AsyncTask<Void, Void, ArrayList<HistoryRecord>>(){

				@Override
				protected void onPreExecute() {
					loaderDialog.show();
				}
				
				@Override
				protected ArrayList<HistoryRecord> doInBackground(Void... params) {
					HistoryStorage history = new HistoryStorage(getApplicationContext());
					return history.getHistoryList(0);
				}
				
				@Override
				protected void onPostExecute(ArrayList<HistoryRecord> result) {
					loaderDialog.dismiss();
					list.setAdapter(new ShortcutListAdapter(ShortcutActivity.this, result));
				}
				
			}.execute();
	}
	
	private Intent createShortcutIntent(HistoryRecord hr){
		Intent shortcutIntent = new Intent();
		// A new, cleared task means the shortcut opens the schedule screen alone, with no earlier
		// screens behind it.
		shortcutIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		shortcutIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		shortcutIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
		
		// Route records open the route schedule with both stations and the date taken when the
		// shortcut is built; other records open the station schedule for the from station.
		if(hr.isRouteScheduleRecord()){
			shortcutIntent.setComponent(new ComponentName(getPackageName(), RouteScheduleActivity.class.getName()));
			shortcutIntent.putExtras(new RouteScheduleRequestParams(hr.getFromStation(), hr.getToStation(), Dates.getRzdDate()).pack());
		} else{
			shortcutIntent.setComponent(new ComponentName(getPackageName(), StationScheduleActivity.class.getName()));
			shortcutIntent.putExtras(new StationScheduleRequestParams(hr.getFromStation()).pack());
		}
		
		// The outer intent describes the shortcut: the launch intent, the record's alias as label,
		// and the app icon.
		Intent intent = new Intent();
		intent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent);
		intent.putExtra(Intent.EXTRA_SHORTCUT_NAME, hr.getAlias());
		intent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, Intent.ShortcutIconResource.fromContext(this, R.drawable.ic_launcher));
		return intent;
	}
	
	public void createShortcut(HistoryRecord hr){
		Intent intent = createShortcutIntent(hr);
		// Hands the shortcut description back to the caller and closes this screen.
		setResult(RESULT_OK, intent);
		finish();
	}
}
