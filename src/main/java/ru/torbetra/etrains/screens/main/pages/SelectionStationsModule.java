/*
 * Backs station selection with a private SharedPreferences file. One provider method opens the
 * file by name. The other wraps it in a SelectionStations whose reads and writes address a slot's
 * id and name under keys built from the enum constant, so each slot keeps its own pair of entries.
 */
package ru.torbetra.etrains.screens.main.pages;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public class SelectionStationsModule {

    private static final String STATION_PAIR_PREFS = "station_pair_prefs";
    /**
     * With FROM, the id key is FROM_id and the name key is FROM_name, because an enum formats as
     * its constant name.
     */
    private static final String STATION_ID = "%s_id";
    private static final String STATION_NAME = "%s_name";


    @Provides
    @Named(STATION_PAIR_PREFS)
    SharedPreferences providesSharedPreferences(Context context) {
        return context.getSharedPreferences(STATION_PAIR_PREFS, Context.MODE_PRIVATE);
    }

    @Provides
    SelectionStations provideSelectionPairRoute(@Named(STATION_PAIR_PREFS) SharedPreferences prefs) {
        return new SelectionStations() {
            @Override
            public int getId(SavedStation station) {
                // Returns 0 for a slot that was never set.
                return prefs.getInt(String.format(STATION_ID, station), 0);
            }

            @Override
            public String getName(SavedStation station) {
                // Returns null for a slot that was never set.
                return prefs.getString(String.format(STATION_NAME, station), null);
            }

            @Override
            public void set(SavedStation station, int id, String name) {
                // Both keys go into one edit, so id and name are written together; apply() commits
                // in the background without blocking the caller.
                prefs.edit()
                        .putInt(String.format(STATION_ID, station), id)
                        .putString(String.format(STATION_NAME, station), name)
                        .apply();
            }
        };
    }
}
