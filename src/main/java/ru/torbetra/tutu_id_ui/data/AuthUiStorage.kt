/*
 * Contract for storing and reading the auth UI locale and a Google client id.
 */
package ru.torbetra.tutu_id_ui.data

import java.util.Locale

interface AuthUiStorage {
    fun saveLocale(locale: Locale)
    fun getLocale(): Locale

    fun saveGoogleClientId(clientId: String)
    fun getGoogleClientId(): String
}
