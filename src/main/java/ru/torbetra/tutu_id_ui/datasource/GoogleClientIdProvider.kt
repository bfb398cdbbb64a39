/*
 * Single-method interface that supplies a Google client ID string on demand.
 */
package ru.torbetra.tutu_id_ui.datasource

fun interface GoogleClientIdProvider {
    fun provideGoogleClientId(): String
}
