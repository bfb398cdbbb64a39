/*
 * Supplies a read-only lookup over a private preferences file in which a widget's schedule id is
 * stored as two per-widget keys and rebuilt on each read.
 */
package ru.torbetra.etrains.widget.migration;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public class OldWidgetParamsStorageModule {

    private static final String OLD_WIDGET_PREFS = "ru.torbetra.etrains.widget.TimetableWidgetProvider";
    private static final String PREF_FROM = "from_";
    private static final String PREF_TO = "to_";

    @Provides
    OldWidgetParamsStorage provideParamsStorage(@Named(OLD_WIDGET_PREFS) SharedPreferences prefs) {
        return widgetId -> {
            String from = prefs.getString(PREF_FROM + widgetId, null);
            // A missing from key means the widget has no stored binding, so the lookup returns
            // null.
            if (from == null) {
                return null;
            }
            String to = prefs.getString(PREF_TO + widgetId, null);
            // Joins the two values with an underscore: from "a" and to "b" give "a_b", and a
            // missing to value gives "a_null".
            return String.format("%s_%s", from, to);
        };
    }

    @Provides
    @Named(OLD_WIDGET_PREFS)
    SharedPreferences providePreferences(Context context) {
        return context.getSharedPreferences(OLD_WIDGET_PREFS, Context.MODE_PRIVATE);
    }

}
