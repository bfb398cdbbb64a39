/*
 * Supplies a read-write storage over a private preferences file. It keys each schedule id by the
 * widget id written as decimal text, and it names the preferences so they stay distinct from the
 * older file.
 */
package ru.torbetra.etrains.widget.params;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public class WidgetParamsStorageModule {

  private static final String WIDGET_PREFS = "widget_prefs";

    @Provides
  WidgetParamsStorage provideParamsStorage(@Named(WIDGET_PREFS) SharedPreferences prefs) {
    return new WidgetParamsStorage() {
      @Override
      public void bindWidget(int widgetId, String scheduleId) {
        // For example, widget 42 is stored under "42". apply() updates the in-memory values at
        // once and writes to disk in the background.
        prefs.edit().putString(String.valueOf(widgetId), scheduleId).apply();
      }

      @Override
      public String getScheduleId(int widgetId) {
        // Returns null when the widget was never bound or has been unbound.
        return prefs.getString(String.valueOf(widgetId), null);
      }

      @Override
      public void unbindWidget(int widgetId) {
        prefs.edit().remove(String.valueOf(widgetId)).apply();
      }
    };
  }

  @Provides
  @Named(WIDGET_PREFS)
  SharedPreferences providePreferences(Context context) {
    return context.getSharedPreferences(WIDGET_PREFS, Context.MODE_PRIVATE);
  }

}
