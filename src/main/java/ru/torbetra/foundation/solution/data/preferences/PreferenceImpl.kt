/*
 * Keeps a setting of a type DataStore stores natively, reading and writing it under a typed key
 * with no conversion.
 */
package ru.torbetra.foundation.solution.data.preferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class PreferenceImpl<T>(
    val key: Preferences.Key<T>,
    override val default: T,
    private val dataStore: DataStore<Preferences>,
) : Preference<T> {

    /**
     * Taken from the key, so keyName always matches the name stored in DataStore.
     */
    override val keyName: String = key.name

    /**
     * A fresh flow on each access, where an absent value (null) is replaced by default.
     */
    override val flow: Flow<T>
        get() = dataStore.preferenceFlow(key)
            .map { value ->
                value ?: default
            }

    override suspend fun set(value: T) {
        dataStore.edit { preferences -> preferences[key] = value }
    }
}
