/*
 * Keeps a factual-schedule update interval and a saved time in an injected SharedPreferences, each
 * under its own key. Writes go through apply, which updates the in-memory values at once and
 * writes to disk in the background, so a read right after a save already sees the new value.
 */
package ru.torbetra.etrains.data.models.response.factualschedule;

import android.content.SharedPreferences;

import javax.inject.Inject;

public class FactualPrefs implements BaseFactualPref {

    /**
     * Returned by getInterval until saveInterval has stored a value.
     */
    private static final int DEFAULT_UPDATE_TIME = 5;

    private static final String FACTUAL_KEY_UPDATE = "factualKeyUpdate";
    private static final String FACTUAL_KEY_CURRENT_TIME = "factualKeyCurrentTime";

    private SharedPreferences factualPref;

    @Inject
    FactualPrefs(SharedPreferences factualPref) {
        this.factualPref = factualPref;

    }

    @Override
    public void saveInterval(int timeOfUpdate) {
        factualPref.edit().putInt(FACTUAL_KEY_UPDATE, timeOfUpdate).apply();
    }

    @Override
    public int getInterval() {
        return factualPref.getInt(FACTUAL_KEY_UPDATE, DEFAULT_UPDATE_TIME);
    }

    @Override
    public void saveCurrentTime() {
        // Stores the wall-clock time of this call, in milliseconds since the epoch.
        factualPref.edit().putLong(FACTUAL_KEY_CURRENT_TIME, System.currentTimeMillis()).apply();
    }

    @Override
    public long getCurrentTime() {
        // With nothing saved, the default is the current time, so before the first saveCurrentTime
        // each call returns a new current value rather than a fixed marker.
        return factualPref.getLong(FACTUAL_KEY_CURRENT_TIME, System.currentTimeMillis());
    }
}
