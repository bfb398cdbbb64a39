/*
 * Holds the @Named qualifier strings for the shared Gson binding and the current-time binding.
 */
package ru.torbetra.tutu_id_core.di

internal object DiQualifiers {
    const val TUTU_ID_ACCOUNT_STORAGES_GSON = "tutu_id_account_storages_gson"
    const val CURRENT_TIME_INSTANT = "current_instant"
}
