/*
 * Moves values out of one named SharedPreferences file into a DataStore, with the actual copying
 * done by a caller-supplied lambda. The file and a snapshot of its keys are loaded lazily, so
 * nothing is read until DataStore asks shouldMigrate and the caller's predicate passes. migrate
 * hands the lambda a view over that file and that key snapshot. cleanUp can then remove exactly
 * those keys, delete the file if it ends up empty, and clear the snapshot.
 */
package ru.torbetra.network.impl.auth.storage

import android.content.Context
import android.content.SharedPreferences
import androidx.datastore.core.DataMigration
import java.io.IOException

@Suppress("TooManyFunctions")
internal class CustomDataStorageMigration<T>(
    private val context: Context,
    private val sharedPreferencesName: String,
    private val removeOldPrefsValues: Boolean = false,
    private val deleteEmptyPreferences: Boolean = false,
    private val shouldRunMigration: suspend (T) -> Boolean = { true },
    private val migrate: suspend (sharedPreferencesView: SharedPreferencesView, currentData: T) -> T,
) : DataMigration<T> {

    // Shorthand that keeps both flags off and always runs; the next two overloads switch on one
    // flag at a time.
    internal constructor(
        context: Context,
        sharedPreferencesName: String,
        migrate: suspend (sharedPreferencesView: SharedPreferencesView, currentData: T) -> T,
    ) : this(
        context, sharedPreferencesName, false, false, { true }, migrate
    )

    internal constructor(
        context: Context,
        sharedPreferencesName: String,
        removeOldPrefsValues: Boolean,
        migrate: suspend (sharedPreferencesView: SharedPreferencesView, currentData: T) -> T,
    ) : this(
        context, sharedPreferencesName, removeOldPrefsValues, false, { true }, migrate
    )

    internal constructor(
        context: Context,
        sharedPreferencesName: String,
        removeOldPrefsValues: Boolean,
        deleteEmptyPreferences: Boolean,
        migrate: suspend (sharedPreferencesView: SharedPreferencesView, currentData: T) -> T,
    ) : this(
        context, sharedPreferencesName, removeOldPrefsValues, deleteEmptyPreferences, { true }, migrate
    )

    private val sharedPrefs: SharedPreferences by lazy {
        context.getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE)
    }

    // Snapshot taken on first access and shared by migrate's view and cleanUp, so cleanUp removes
    // exactly the keys the view exposed; keys written later are not included.
    private val keySet by lazy { sharedPrefs.all.keys.toMutableSet() }

    private fun deleteSharedPreferences(context: Context, name: String) {
        // The platform call reports failure by returning false; the IOException lets DataStore see
        // the failure.
        if (!context.deleteSharedPreferences(name)) {
            throw IOException("Unable to delete SharedPreferences: $name")
        }
    }

    override suspend fun shouldMigrate(currentData: T): Boolean {
        // When the predicate says no, keySet is never built, so the preferences file is not read
        // at all.
        return if (!shouldRunMigration(currentData)) false
        else keySet.any { sharedPrefs.contains(it) }
    }

    override suspend fun migrate(currentData: T): T {
        return migrate.invoke(SharedPreferencesView(sharedPrefs, keySet), currentData)
    }

    override suspend fun cleanUp() {
        // With the default false, the old keys stay in the file, so a new instance will find them
        // and migrate again.
        if (!removeOldPrefsValues) return

        val editor = sharedPrefs.edit()
        keySet.forEach { editor.remove(it) }

        // commit writes synchronously and returns false on failure, unlike apply.
        if (!editor.commit()) {
            throw IOException(
                "Unable to delete migrated keys from SharedPreferences: $sharedPreferencesName"
            )
        }

        // Checks the whole file, not only migrated keys, so a file still holding other keys is
        // kept.
        if (deleteEmptyPreferences && sharedPrefs.all.isEmpty()) {
            deleteSharedPreferences(context, sharedPreferencesName)
        }

        // An empty snapshot makes a later shouldMigrate on this instance return false.
        keySet.clear()
    }
}
