package ru.torbetra.tutu_id_ui.datasource

/**
 * Supplies the Google client ID so callers don't depend on its source.
 */
interface GoogleClientIdProvider {
    fun provideGoogleClientId(): String
}
