/*
 * Backs PreferencesDataSource with one injected Preferences DataStore, and every handle built here
 * shares that store. Each factory method wraps the key name in the DataStore key builder for its
 * type and passes the key, the default and the store to PreferenceImpl. Whole-store updates and
 * clearing go straight to the same DataStore.
 */
package ru.torbetra.foundation.solution.data.preferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey

import javax.inject.Inject

class PreferencesDataSourceImpl @Inject constructor(
    private val dataStore: DataStore<Preferences>
) : PreferencesDataSource {

    override fun stringPreference(keyName: String, defaultValue: String): Preference<String> {
        // A new handle is built on every call. DataStore keys compare by name, so one name used
        // with two factory methods points at a single stored entry.
        return PreferenceImpl(stringPreferencesKey(keyName), defaultValue, dataStore)
    }

    override fun intPreference(keyName: String, defaultValue: Int): Preference<Int> {
        return PreferenceImpl(intPreferencesKey(keyName), defaultValue, dataStore)
    }

    override fun doublePreference(keyName: String, defaultValue: Double): Preference<Double> {
        return PreferenceImpl(doublePreferencesKey(keyName), defaultValue, dataStore)
    }

    override fun longPreference(keyName: String, defaultValue: Long): Preference<Long> {
        return PreferenceImpl(longPreferencesKey(keyName), defaultValue, dataStore)
    }

    override fun floatPreference(keyName: String, defaultValue: Float): Preference<Float> {
        return PreferenceImpl(floatPreferencesKey(keyName), defaultValue, dataStore)
    }

    override fun booleanPreference(keyName: String, defaultValue: Boolean): Preference<Boolean> {
        return PreferenceImpl(booleanPreferencesKey(keyName), defaultValue, dataStore)
    }

    override fun stringSetPreference(
        keyName: String,
        defaultValue: Set<String>
    ): Preference<Set<String>> {
        return PreferenceImpl(stringSetPreferencesKey(keyName), defaultValue, dataStore)
    }

    override fun <T> customTypePreference(
        keyName: String,
        defaultValue: T,
        mapper: Preference.Mapper<T>
    ): Preference<T> {
        // Unlike the typed factories, this passes the raw key name and the mapper rather than a
        // typed key, so no DataStore key is built here.
        return CustomTypePreferenceImpl(keyName, defaultValue, dataStore, mapper)
    }

    override suspend fun updateData(transform: suspend (t: Preferences) -> Preferences): Preferences {
        // DataStore applies the transform as one atomic read-modify-write; if the transform
        // throws, the stored data stays as it was.
        return dataStore.updateData(transform)
    }

    override suspend fun clear() {
        // This removes every key in the store in one transaction, including keys that were not
        // written through handles from this class.
        dataStore.edit { preferences ->
            preferences.clear()
        }
    }
}
