package ru.torbetra.foundation.solution.data.preferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences

import java.io.IOException

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

/**
 * Emits the value stored under [key]; a read failure with [IOException] is treated as empty preferences.
 */
@Suppress("Unused")
internal fun <T> DataStore<Preferences>.preferenceFlow(key: Preferences.Key<T>): Flow<T?> {
    // Flow.catch ends the upstream once it handles an error, so after an IOException no later
    // writes reach this flow.
    return data
        .catch { exception ->
            if (exception is IOException) {
                // The key is absent from empty preferences, so collectors receive null instead of
                // an error.
                emit(emptyPreferences())
            } else {
                throw exception
            }
        }
        .map { preferences -> preferences[key] }
}
