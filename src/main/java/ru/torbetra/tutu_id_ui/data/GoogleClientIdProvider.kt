/*
 * Supplies the Google client id string as a string value.
 */
package ru.torbetra.tutu_id_ui.data

interface GoogleClientIdProvider {
    fun provideGoogleClientId(): String
}
