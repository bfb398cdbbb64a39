package ru.torbetra.network.impl.auth.storage

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.preferencesDataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

private const val PREF_NAME = "auth"
private const val TOKEN_PREF_KEY = "token"

/**
 * Built on first access from the "auth" shared preferences; the transform returns the migrated
 * values unchanged.
 */
internal val Context.authDataStore: DataStore<Preferences> by preferencesDataStore(
    name = "${PREF_NAME}_data_store",
    produceMigrations = { context ->
        listOf(
            CustomDataStorageMigration(
                context = context,
                sharedPreferencesName = PREF_NAME
            ) { _, pref -> pref }
        )
    }
)

fun <T> DataStore<Preferences>.getValueFlow(
    key: Preferences.Key<T>,
    defaultValue: T
): Flow<T> {
    // A read IOException yields empty preferences, so the flow emits defaultValue instead of
    // failing; any other error is rethrown.
    return data.catch { e ->
        if (e is IOException) emit(emptyPreferences()) else throw e
    }.map { prefs ->
        prefs[key] ?: defaultValue
    }
}

@Throws(InterruptedException::class)
fun <T> DataStore<Preferences>.removeValueBlocking(key: Preferences.Key<T>) {
    // Blocks the calling thread until the edit is written.
    runBlocking { edit { pref -> pref.remove(key) } }
}

fun <T> DataStore<Preferences>.setValueBlocking(
    key: Preferences.Key<T>,
    value: T
) {
    // Blocks the calling thread until the edit is written.
    runBlocking { edit { pref -> pref[key] = value } }
}
