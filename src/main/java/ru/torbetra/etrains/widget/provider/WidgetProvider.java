/*
 * Home-screen widget receiver that refreshes every widget of TimetableWidgetProvider through an
 * injected presenter. Each broadcast first stores the context and builds a new component to inject
 * the presenter. It then either forces an update for a ready action or lets the base class
 * dispatch to onUpdate, onDeleted or onDisabled. onUpdate schedules a repeating alarm to
 * WidgetReceiver aligned to the minute and asks the presenter to invalidate each widget. The
 * presenter answers through onInvalidateWidget or onScheduleNotFound.
 */
package ru.torbetra.etrains.widget.provider;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.Calendar;

import javax.inject.Inject;

import ru.torbetra.etrains.app.App;
import ru.torbetra.etrains.screens.main.pages.history.HistoryItem;
import ru.torbetra.etrains.widget.TimetableWidgetProvider;
import ru.torbetra.etrains.widget.WidgetReceiver;
import ru.torbetra.etrains.widget.WidgetUi;

public abstract class WidgetProvider extends AppWidgetProvider implements WidgetProviderContract.View {
  private static final String TAG = "WidgetProvider";
  /**
   * One minute, which is used as both the alarm period and the alignment unit in createStartTime.
   */
  private static final int POLL_INTERVAL = 60 * 1000; // millis
  private static final String ACTION_READY = "ACTION_READY";

  protected Context context;
  @Inject
  protected WidgetProviderContract.Presenter presenter;

  private static WidgetProviderComponent buildComponent(WidgetProviderContract.View view) {
    return DaggerWidgetProviderComponent
            .builder()
            .appComponent(App.getComponent())
            .widgetProviderModule(new WidgetProviderModule(view))
            .build();
  }

  private static PendingIntent getWidgetService(Context context) {
    Intent intent = new Intent(context, WidgetReceiver.class);
    return PendingIntent.getBroadcast(context,
      0,
      intent,
      PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
  }

  /**
   * Rounds up to the next whole minute. At 125,000 ms it computes 185,000 − 5,000 = 180,000. At
   * exactly 120,000 it also gives 180,000, a full interval later, so the alarm never fires
   * immediately.
   */
  private static long createStartTime() {
    long currentTimeMillis = System.currentTimeMillis();
    long callAlarm = POLL_INTERVAL + currentTimeMillis;
    callAlarm -= currentTimeMillis % POLL_INTERVAL;
    Calendar calendar = Calendar.getInstance();
    calendar.setTimeInMillis(callAlarm);
    return calendar.getTimeInMillis();
  }

  public static int[] getWidgetIds(Context context) {
    AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
    ComponentName componentName = new ComponentName(context, TimetableWidgetProvider.class);
    return appWidgetManager.getAppWidgetIds(componentName);
  }

  /**
   * Relies on onReceive having injected the presenter before super.onReceive dispatches here.
   */
  @Override
  public void onDeleted(Context _context, int[] appWidgetIds) {
    for (int widgetId : appWidgetIds) {
      presenter.unbindWidget(widgetId);
    }
  }

  @Override
  public void onDisabled(Context context) {
    AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    am.cancel(getWidgetService(context));
  }

  @Override
  public void onInvalidateWidget(int widgetId, HistoryItem historyItem) {
    WidgetUi.invalidate(context, widgetId, historyItem);
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    // Set before injection and dispatch because onInvalidateWidget reads this field.
    this.context = context;
    buildComponent(this).inject(this);

    // This is a substring match, so any action containing ACTION_READY refreshes all widget ids of
    // TimetableWidgetProvider, not only ids carried by the intent.
    if (intent.getAction().contains(ACTION_READY)) {
      AppWidgetManager widgetManager = AppWidgetManager.getInstance(context);
      onUpdate(context, widgetManager, WidgetProvider.getWidgetIds(context));
    } else {
      super.onReceive(context, intent);
    }


  }

  @Override
  public void onScheduleNotFound(int widgetId) {
    Log.e(TAG, "No schedule found for widgetId = " + widgetId);
  }

  @Override
  public void onUpdate(Context context, AppWidgetManager widgetManager, int[] widgetIds) {
    AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    // RTC does not wake the device. The first alarm fires at the next minute boundary and then
    // every minute after.
    am.setRepeating(AlarmManager.RTC, createStartTime(), POLL_INTERVAL, getWidgetService(context));
    for (int widgetId : widgetIds) {
      presenter.requestWidgetInvalidation(widgetId);
    }
  }

}
