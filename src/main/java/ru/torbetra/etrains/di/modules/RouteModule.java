/*
 * Persists the chosen departure and arrival stations, plus an update time per station, in a
 * private SharedPreferences file. One provider opens that file under a name qualifier, and the
 * other wraps it in an anonymous Route whose getters read with fallback defaults (0 or the empty
 * string) and whose setters write through apply(). The Route object holds no state of its own, so
 * separate Route instances share the stored values.
 */
package ru.torbetra.etrains.di.modules;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import ru.torbetra.etrains.screens.main.interfaces.Route;

@Module
public class RouteModule {

    private static final String ROUTE_PREFS = "route_prefs";
    private static final String KEY_ID_FROM = "id_from";
    private static final String KEY_ID_TO = "id_to";
    private static final String KEY_STATION_FROM = "station_from";
    private static final String KEY_STATION_TO = "station_to";
    private static final String KEY_LAST_UPDATED = "last_updated";


    @Provides
    @Named(ROUTE_PREFS)
    SharedPreferences providesSharedPreferences(Context context) {
        return context.getSharedPreferences(ROUTE_PREFS, Context.MODE_PRIVATE);
    }

    @Provides
    Route providesRoute(@Named(ROUTE_PREFS) final SharedPreferences prefs) {
        return new Route() {
            @Override
            public int getFromId() {
                return prefs.getInt(KEY_ID_FROM, 0);
            }

            @Override
            public String getFromName() {
                return prefs.getString(KEY_STATION_FROM, "");
            }

            @Override
            public void setFromId(int fromId) {
                prefs.edit().putInt(KEY_ID_FROM, fromId).apply();

            }

            @Override
            public void setFromName(String fromName) {
                prefs.edit().putString(KEY_STATION_FROM, fromName).apply();
            }

            @Override
            public int getToId() {
                return prefs.getInt(KEY_ID_TO, 0);
            }

            @Override
            public String getToName() {
                return prefs.getString(KEY_STATION_TO, "");
            }

            @Override
            public void setToId(int toId) {
                prefs.edit().putInt(KEY_ID_TO, toId).apply();
            }

            @Override
            public void setToName(String toName) {
                prefs.edit().putString(KEY_STATION_TO, toName).apply();
            }

            @Override
            public long lastUpdated(String stationId) {
                // The key is the prefix joined with the id, e.g. stationId "42" reads the key
                // "last_updated42"; a station that was never saved yields 0.
                return prefs.getLong(KEY_LAST_UPDATED + stationId, 0);
            }

            @Override
            public void saveLastUpdated(String stationId) {
                // apply() updates the in-memory value at once and writes to disk in the
                // background, so a following lastUpdated call already sees the new time.
                prefs.edit().putLong(KEY_LAST_UPDATED + stationId, System.currentTimeMillis()).apply();
            }
        };
    }
}
