/*
 * Stores a value of any type in a Preferences DataStore as a string, converting it through the
 * mapper on each read and write.
 */
package ru.torbetra.foundation.solution.data.preferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class CustomTypePreferenceImpl<T>(
    override val keyName: String,
    override val default: T,
    private val dataStore: DataStore<Preferences>,
    private val mapper: Preference.Mapper<T>,
) : Preference<T> {

    private val key = stringPreferencesKey(keyName)

    /**
     * Built anew on each access; a missing stored string yields default, otherwise mapFromString
     * decodes it, and an exception from the mapper surfaces in the collector.
     */
    override val flow: Flow<T>
        get() = dataStore.preferenceFlow(key)
            .map { value ->
                value?.let { mapper.mapFromString(it) } ?: default
            }

    /**
     * Encodes with mapToString and writes inside one DataStore edit transaction, suspending until
     * it completes.
     */
    override suspend fun set(value: T) {
        dataStore.edit { preferences -> preferences[key] = mapper.mapToString(value) }
    }
}
