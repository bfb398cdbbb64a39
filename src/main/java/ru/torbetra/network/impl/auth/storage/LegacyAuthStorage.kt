package ru.torbetra.network.impl.auth.storage

import android.content.Context
import android.content.SharedPreferences
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import ru.torbetra.commontools.api.app.ApplicationInfoProvider

class LegacyAuthStorage @Inject constructor(
    private val context: Context,
    private val applicationInfoProvider: ApplicationInfoProvider
) {
    /**
     * TRAIN keeps its token under a different key and in a different file than the other apps.
     */
    private val installationTokenPref: String =
        if (applicationInfoProvider.application == ApplicationInfoProvider.Application.TRAIN) {
            TRAIN_INSTALLATION_TOKEN
        } else {
            "token"
        }

    private val authDataStore: DataStore<Preferences> = getAuthDataStore(context)

    private val spf: SharedPreferences
        get() {
            return context.getSharedPreferences(
                if (applicationInfoProvider.application == ApplicationInfoProvider.Application.TRAIN) {
                    TRAIN_AUTH_PREFS
                } else {
                    "auth"
                },
                Context.MODE_PRIVATE
            )
        }

    /**
     * Written to both stores. getInstallationToken reads the legacy file, while the flow reads
     * DataStore.
     */
    fun saveInstallationToken(token: String) {
        spf.edit()
            .putString(installationTokenPref, token)
            .apply()
        authDataStore.setValueBlocking(INSTALLATION_TOKEN, token)
    }

    fun getInstallationToken(): String = spf.getString(installationTokenPref, "") ?: ""
    fun getInstallationTokenFlow(): Flow<String> = authDataStore.getValueFlow(INSTALLATION_TOKEN, "")

    /**
     * Stores an empty string instead of removing the key, so the getter returns "" both when the
     * token was cleared and when it was never set.
     */
    fun clearInstallationToken() {
        saveInstallationToken("")
    }

    fun getLegacyAuthToken(): String = spf.getString(AUTH_TOKEN_KEY, "") ?: ""

    /**
     * Removes the same three keys from both stores, because the DataStore keys reuse the legacy
     * key names.
     */
    fun clearAllLegacyTokensAndLogin() {
        spf.edit()
            .remove(AUTH_TOKEN_KEY)
            .remove(LOGIN_KEY)
            .remove(REFRESH_TOKEN_KEY)
            .apply()
        authDataStore.removeValueBlocking(AUTH_TOKEN)
        authDataStore.removeValueBlocking(LOGIN)
        authDataStore.removeValueBlocking(REFRESH_TOKEN)
    }

    companion object {
        const val TRAIN_INSTALLATION_TOKEN = "ad_installation_token"
        const val TRAIN_AUTH_PREFS = "da_prefs: 1909100615"
        private const val LOGIN_KEY = "login"
        const val AUTH_TOKEN_KEY = "reference_key"
        private const val REFRESH_TOKEN_KEY = "sso_token"

        /**
         * The DataStore key name is the same for every app, unlike the legacy key above.
         */
        private val INSTALLATION_TOKEN = stringPreferencesKey("installation_token")
        private val AUTH_TOKEN = stringPreferencesKey(AUTH_TOKEN_KEY)
        private val LOGIN = stringPreferencesKey(LOGIN_KEY)
        private val REFRESH_TOKEN = stringPreferencesKey(REFRESH_TOKEN_KEY)
    }
}
