/*
 * Stores the locale as Gson JSON and the Google client id as a plain string in one private
 * SharedPreferences file, which is opened on first use.
 */
package ru.torbetra.tutu_id_ui.data

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import java.lang.reflect.Type
import java.util.Locale

class AuthUiStorageImpl(
    private val context: Context
) : AuthUiStorage {

    private companion object {
        @Deprecated("")
        private const val LOCALE_PREFS = "auth_ui_pref"
        @Deprecated("")
        private const val LOCALE_KEY = "locale"
        @Deprecated("")
        private const val GOOGLE_CLIENT_ID_KEY = "google_client_id"
    }

    /**
     * The preferences file is opened only on the first read or write, so creating the class does
     * not touch disk.
     */
    private val authUiStorage: SharedPreferences by lazy {
        context.getSharedPreferences(LOCALE_PREFS, Context.MODE_PRIVATE)
    }

    override fun saveLocale(locale: Locale) {
        val serializedLocale = Gson().toJson(locale)
        authUiStorage
            .edit()
            .putString(LOCALE_KEY, serializedLocale)
            .apply()
    }

    override fun getLocale(): Locale {
        val serializedLocale = authUiStorage.getString(LOCALE_KEY, null)
        // When nothing is stored, getString gives null, Gson returns null for null input, and the
        // system default locale is returned.
        return Gson().fromJson<Locale?>(serializedLocale, Locale::class.java as Type) ?: Locale.getDefault()
    }

    override fun saveGoogleClientId(clientId: String) {
        authUiStorage
            .edit()
            .putString(GOOGLE_CLIENT_ID_KEY, clientId)
            .apply()
    }

    /**
     * Returns an empty string when no client id has been saved.
     */
    override fun getGoogleClientId(): String = authUiStorage.getString(GOOGLE_CLIENT_ID_KEY, "").orEmpty()
}
