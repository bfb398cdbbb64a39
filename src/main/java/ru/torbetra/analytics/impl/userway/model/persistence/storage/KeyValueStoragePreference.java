/*
 * Backs KeyValueStorage with a private SharedPreferences file opened once in the constructor.
 * Reads are synchronous. Writes go through apply(), so later reads see them at once while the disk
 * write happens in the background.
 */
package ru.torbetra.analytics.impl.userway.model.persistence.storage;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;

/**
 * Key-value storage of UserWay analytics in its own shared preferences; a missing key reads as
 * DEFAULT_VALUE.
 */
public final class KeyValueStoragePreference implements KeyValueStorage {

    /**
     * Renaming this opens a different file, so values stored under the old name would no longer be
     * read.
     */
    private static final String PREFERENCES_NAME = "tutu_metrica_key_value_storage";

    private final SharedPreferences preferences;

    @Inject
    public KeyValueStoragePreference(Context context) {
        this.preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    @Override
    public String getString(String key) {
        return preferences.getString(key, DEFAULT_VALUE);
    }

    @Override
    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
