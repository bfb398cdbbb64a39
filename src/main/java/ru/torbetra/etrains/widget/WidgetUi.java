/*
 * Builds the widget's RemoteViews from a history item and pushes them to the AppWidgetManager.
 * invalidate fills in the title, next-train countdown and four departure time slots for route
 * schedules, then attaches a click intent built by createScheduleActivityIntent that opens the
 * route or station schedule screen for the same item.
 */
package ru.torbetra.etrains.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import ru.torbetra.etrains.R;
import ru.torbetra.etrains.helpers.TimeHelper;
import ru.torbetra.etrains.screens.main.pages.history.HistoryItem;
import ru.torbetra.etrains.screens.schedule.route.RouteScheduleActivity;
import ru.torbetra.etrains.screens.schedule.station.StationScheduleActivity;

public class WidgetUi {

    public static final String WIDGET_ID = "widget";
    //Id value meaning that no widget is defined
    public static final long WIDGET_ID_NONE = 0x00000000;

    /**
     * The same isRoute check picks both the extras and the target activity, so the two must stay
     * in step.
     */
    private static PendingIntent createScheduleActivityIntent(Context context, int widgetId, HistoryItem schedule) {
        Intent scheduleIntent = new Intent();

        scheduleIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        scheduleIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        scheduleIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        Bundle args = new Bundle();
        // The int id is widened to long here, so readers must fetch it with getLong.
        args.putLong(WIDGET_ID, widgetId);
        if (schedule.isRoute()) {
            args.putInt("station_from_id", (schedule.getFromId()));
            args.putInt("station_to_id", (schedule.getToId()));
            args.putString("station_from_name", schedule.getFromName());
            args.putString("station_to_name", schedule.getToName());
        } else {
            // A station schedule uses the item's id as the station id and its to-name as the
            // station name.
            args.putInt("station_id", schedule.getIdAsInt());
            args.putString("station_name", schedule.getToName());
        }
        scheduleIntent.putExtras(args);
        // Putting the widget id in the data URI makes intents for different widgets unequal, so
        // with request code 0 each widget still gets its own PendingIntent instead of sharing and
        // overwriting one.
        scheduleIntent.setData(Uri.withAppendedPath(Uri.parse("tutu://widget/id/"), String.valueOf(widgetId)));
        String pkg = context.getPackageName();
        String cls = schedule.isRoute() ? RouteScheduleActivity.class.getName() : StationScheduleActivity.class.getName();
        ComponentName cmp = new ComponentName(pkg, cls);
        scheduleIntent.setComponent(cmp);
        // FLAG_UPDATE_CURRENT replaces the extras of an existing matching PendingIntent, so a
        // refreshed widget opens the latest schedule.
        int flags = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
        return PendingIntent.getActivity(context, 0, scheduleIntent, flags);
    }

    public static void invalidate(Context context, int appWidgetId, HistoryItem schedule) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_timetable);

        // Only route schedules set any texts; for other items just the click target is updated.
        if(schedule.isRoute()) {
            String title = String.format(
                    context.getString(R.string.format_train_route_title),
                    schedule.getFromName(),
                    schedule.getToName());
            remoteViews.setTextViewText(R.id.widgetRouteStationFrom, title);

            String nextTrainTime = new TimeHelper(context, schedule.getTimes()).getNextTrainTime();
            // An empty next-train string hides the countdown view rather than showing blank space.
            int nextTrainTimeVisibility = TextUtils.isEmpty(nextTrainTime) ? View.GONE : View.VISIBLE;
            remoteViews.setTextViewText(R.id.widgetRouteTimer, nextTrainTime);
            remoteViews.setViewVisibility(R.id.widgetRouteTimer, nextTrainTimeVisibility);
            // With no departure times, the no-internet panel replaces the info block.
            if( schedule.getTimes().isEmpty() ) {
                remoteViews.setViewVisibility(R.id.ll_no_internet, View.VISIBLE);
                remoteViews.setViewVisibility(R.id.rl_info, View.GONE);
            }
            else {
                remoteViews.setViewVisibility(R.id.ll_no_internet, View.GONE);
                remoteViews.setViewVisibility(R.id.rl_info, View.VISIBLE);
                remoteViews.setTextViewText(R.id.widgetRouteTime1, TimeHelper.Companion.getTime(schedule.getTimes(), 0));
                remoteViews.setTextViewText(R.id.widgetRouteTime2, TimeHelper.Companion.getTime(schedule.getTimes(), 1));
                remoteViews.setTextViewText(R.id.widgetRouteTime3, TimeHelper.Companion.getTime(schedule.getTimes(), 2));
                remoteViews.setTextViewText(R.id.widgetRouteTime4, TimeHelper.Companion.getTime(schedule.getTimes(), 3));
            }
        }


        PendingIntent pendingIntent = createScheduleActivityIntent(context, appWidgetId, schedule);
        remoteViews.setOnClickPendingIntent(R.id.shortcut, pendingIntent);

        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        // Replaces the widget's whole view set, so anything not set above falls back to the layout
        // defaults.
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
    }

}
