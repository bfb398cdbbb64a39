/*
 * Hands out typed preference handles, each tied to a key name and a default value, and also
 * exposes whole-store operations. Custom types go through a Preference.Mapper, and the last two
 * members act on every stored key at once rather than on one preference.
 */
package ru.torbetra.foundation.solution.data.preferences

import androidx.datastore.preferences.core.Preferences

interface PreferencesDataSource {
    fun stringPreference(keyName: String, defaultValue: String): Preference<String>

    fun intPreference(keyName: String, defaultValue: Int): Preference<Int>

    fun doublePreference(keyName: String, defaultValue: Double): Preference<Double>

    fun longPreference(keyName: String, defaultValue: Long): Preference<Long>

    fun floatPreference(keyName: String, defaultValue: Float): Preference<Float>

    fun booleanPreference(keyName: String, defaultValue: Boolean): Preference<Boolean>

    fun stringSetPreference(keyName: String, defaultValue: Set<String>): Preference<Set<String>>

    fun <T> customTypePreference(
        keyName: String,
        defaultValue: T,
        mapper: Preference.Mapper<T>
    ): Preference<T>

    /**
     * The transform receives the current snapshot and returns the one to store, and the stored
     * result is returned to the caller.
     */
    suspend fun updateData(transform: suspend (t: Preferences) -> Preferences): Preferences

    suspend fun clear()
}
