package ru.torbetra.network.impl.auth.storage

import android.content.SharedPreferences

/**
 * Read-only view of the SharedPreferences keys that [CustomDataStorageMigration] migrates, handed
 * to its migrate function.
 */
internal class SharedPreferencesView(
    private val prefs: SharedPreferences,
    private val keySet: Set<String>,
)
