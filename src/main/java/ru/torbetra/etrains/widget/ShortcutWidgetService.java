/*
 * Redraws the widgets from the record stored by ShortcutWidgetConfigure, and builds the intent
 * that opens the matching schedule screen. When started, the service redraws every widget id of
 * TimetableWidgetProvider and then stops itself. For a single-station record the widget shows the
 * station name and click target right away. For a route record it is drawn twice: first from the
 * cached schedule, then again after fetchSchedule finishes on a background thread.
 */
package ru.torbetra.etrains.widget;

import android.app.PendingIntent;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import ru.torbetra.etrains.R;
import ru.torbetra.etrains.activity.RouteScheduleActivity;
import ru.torbetra.etrains.activity.StationScheduleActivity;
import ru.torbetra.etrains.gate.entity.HistoryRecord;
import ru.torbetra.etrains.gate.params.RouteScheduleRequestParams;
import ru.torbetra.etrains.gate.params.StationScheduleRequestParams;
import ru.torbetra.etrains.util.Dates;
import ru.torbetra.etrains.util.Debugger;
import ru.torbetra.etrains.widget.entity.RouteScheduleWidget;

public class ShortcutWidgetService extends Service {

	private static final String URI_SCHEME = "tutu";
	
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
	
	@Override
	public void onStart(Intent intent, int startId) {
		// Widget ids are taken from the TimetableWidgetProvider component. These are the same ids
		// the configuration store uses as key suffixes.
		ComponentName thisWidget = new ComponentName(getApplicationContext(), TimetableWidgetProvider.class);
		AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(getApplicationContext());
		int[] appWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget);
		if (appWidgetIds.length > 0) {
			// Perform this loop procedure for each App Widget that belongs to this provider
			for (int appWidgetId : appWidgetIds) {
				updateAppWidget(getApplicationContext(), appWidgetManager, appWidgetId);
			}
		}
		stopSelf();
		super.onStart(intent, startId);
	}
	
	/**
	 * The flags start the screen in a task cleared of earlier activities. A route record opens
	 * RouteScheduleActivity with request params for its two stations and the current
	 * Dates.getRzdDate(). Any other record opens StationScheduleActivity for its from-station. In
	 * both cases the widget id is added as a long under "widget".
	 */
	static PendingIntent getPendingIntent(Context context, HistoryRecord hr, int appWidgetId) {
		Intent intent = new Intent();
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
		Bundle bundle = new Bundle();
		if (hr.isRouteScheduleRecord()) {
			intent.setComponent(new ComponentName(context.getPackageName(), RouteScheduleActivity.class.getName()));
			// The empty bundle created above is replaced by the packed request params. The widget
			// id is then added to whichever bundle was chosen.
			bundle = (new RouteScheduleRequestParams(hr.getFromStation(), hr.getToStation(), Dates.getRzdDate())).pack();
		} else {
			intent.setComponent(new ComponentName(context.getPackageName(), StationScheduleActivity.class.getName()));
			bundle = (new StationScheduleRequestParams(hr.getFromStation())).pack();
		}
		bundle.putLong("widget", appWidgetId);
		intent.putExtras(bundle);
		// Unique data per widget keeps the pending intents of different widgets apart
		Uri data = Uri.withAppendedPath(Uri.parse(URI_SCHEME+"://widget/id/"), String.valueOf(appWidgetId));
		intent.setData(data);
		// FLAG_UPDATE_CURRENT replaces the extras of an existing matching PendingIntent. Each
		// redraw therefore carries the current date and record.
		return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
	}

	static void updateAppWidget(final Context context, final AppWidgetManager appWidgetManager,
		final int appWidgetId) {
		
		// If no record is stored for this id, the widget is left as it is and only an error is
		// logged.
		final HistoryRecord hr = ShortcutWidgetConfigure.loadPref(context, appWidgetId);
		if (hr != null) {
			final RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_timetable);
			
			if (!hr.isRouteScheduleRecord()) {
				views.setTextViewText(R.id.widgetRouteStationFrom, hr.getFromStationName());
				views.setOnClickPendingIntent(R.id.shortcut, getPendingIntent(context, hr, appWidgetId));

				appWidgetManager.updateAppWidget(appWidgetId, views);
			} else {
				// The widget object is created once, and both drawing passes read from it.
				final RouteScheduleWidget sw = new RouteScheduleWidget(appWidgetId, context, hr);
				(new AsyncTask<Void, Void, Void>() {
	
					@Override
					protected void onPreExecute() {
						// Show the cached schedule while the fresh one is being fetched
						sw.fetchCachedSchedule();
						updateWidget();
					}
					
					@Override
					protected Void doInBackground(Void... params) {
						// Runs off the main thread. The refreshed data is drawn by the second
						// updateWidget call in onPostExecute.
						sw.fetchSchedule();
						return null;
					}
					
					// Both passes reuse one RemoteViews object and set the same fields every time:
					// the names, the timer, the first three times via getTime(0) to getTime(2),
					// and the click intent. The second push therefore fully replaces the cached
					// view.
					protected void updateWidget() {
						views.setTextViewText(R.id.widgetRouteStationFrom, sw.getFromStationName());
						views.setTextViewText(R.id.widgetRouteStationTo, sw.getToStationName());
						String timer = sw.getTimeForNextTrain();
						views.setTextViewText(R.id.widgetRouteTimer, timer);
						// An empty timer hides its view with GONE, so it leaves no blank gap in
						// the layout.
						views.setViewVisibility(R.id.widgetRouteTimer, TextUtils.isEmpty(timer) ? View.GONE : View.VISIBLE);
						views.setTextViewText(R.id.widgetRouteTime1, sw.getTime(0));
						views.setTextViewText(R.id.widgetRouteTime2, sw.getTime(1));
						views.setTextViewText(R.id.widgetRouteTime3, sw.getTime(2));
						
						views.setOnClickPendingIntent(R.id.shortcut, getPendingIntent(context, hr, appWidgetId));
		
						appWidgetManager.updateAppWidget(appWidgetId, views);
					}
					
					@Override
					protected void onPostExecute(Void result) {
						updateWidget();
					}
					
				}).execute();
			}
		} else {
			Debugger.e("No history record for widget #" + String.valueOf(appWidgetId));
		}
	}
	
}
