/*
 * Keeps an installation token and legacy auth values, writing each to SharedPreferences and to a
 * Preferences DataStore side by side. Which SharedPreferences file and installation key are used
 * depends on whether the application is TRAIN. Plain getters read SharedPreferences, while
 * getInstallationTokenFlow reads the DataStore. Writes to the DataStore block the caller through
 * runBlocking.
 */
package ru.torbetra.network.impl.auth.storage

import android.content.Context
import android.content.SharedPreferences
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import ru.torbetra.commontools.api.app.ApplicationInfoProvider

/**
 * Name of the SharedPreferences file the migration reads and the base of the DataStore file name
 * "auth_data_store".
 */
private const val PREF_NAME = "auth"
private const val TOKEN_PREF_KEY = "token"

/**
 * The delegate yields one DataStore per process for this name. Its migration returns the current
 * data unchanged and keeps the old keys, so it copies and removes nothing.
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
    // An IOException while reading becomes empty preferences, so the flow emits defaultValue;
    // other errors are rethrown.
    return data.catch { e ->
        if (e is IOException) emit(emptyPreferences()) else throw e
    }.map { prefs ->
        prefs[key] ?: defaultValue
    }
}

@Throws(InterruptedException::class)
fun <T> DataStore<Preferences>.removeValueBlocking(key: Preferences.Key<T>) {
    // Blocks the calling thread until the edit is persisted; the annotation declares the
    // interruption to Java callers.
    runBlocking { edit { pref -> pref.remove(key) } }
}

fun <T> DataStore<Preferences>.setValueBlocking(
    key: Preferences.Key<T>,
    value: T
) {
    runBlocking { edit { pref -> pref[key] = value } }
}

class LegacyAuthStorage @Inject constructor(
    private val context: Context,
    private val applicationInfoProvider: ApplicationInfoProvider
) {
    /**
     * The DataStore side always uses INSTALLATION_TOKEN, whichever key is picked here.
     */
    private val installationTokenPref: String =
        if (applicationInfoProvider.application == ApplicationInfoProvider.Application.TRAIN) {
            TRAIN_INSTALLATION_TOKEN
        } else {
            "token"
        }

    private val authDataStore: DataStore<Preferences> = context.authDataStore

    /**
     * Chosen on every access; for non-TRAIN builds this is the same "auth" file the migration
     * reads.
     */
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
     * The SharedPreferences write is queued with apply, and the DataStore write then blocks until
     * done.
     */
    fun saveInstallationToken(token: String) {
        spf.edit()
            .putString(installationTokenPref, token)
            .apply()
        authDataStore.setValueBlocking(INSTALLATION_TOKEN, token)
    }

    /**
     * A missing key or null result both yield "", so callers never get null.
     */
    fun getInstallationToken(): String = spf.getString(installationTokenPref, "") ?: ""
    /**
     * Emits "" until the DataStore holds a value.
     */
    fun getInstallationTokenFlow(): Flow<String> = authDataStore.getValueFlow(INSTALLATION_TOKEN, "")

    fun clearInstallationToken() {
        // Stores "" instead of removing the key, so both the getter and the flow return "".
        saveInstallationToken("")
    }

    fun getLegacyAuthToken(): String = spf.getString(AUTH_TOKEN_KEY, "") ?: ""

    /**
     * Three keys are dropped from SharedPreferences in one apply, then from the DataStore in three
     * separate blocking edits.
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
        /**
         * SharedPreferences file used in place of "auth" when the application is TRAIN.
         */
        const val TRAIN_AUTH_PREFS = "da_prefs: 1909100615"
        private const val LOGIN_KEY = "login"
        const val AUTH_TOKEN_KEY = "reference_key"
        private const val REFRESH_TOKEN_KEY = "sso_token"

        /**
         * DataStore keys reuse the SharedPreferences key strings, except the installation token,
         * which has its own name.
         */
        private val INSTALLATION_TOKEN = stringPreferencesKey("installation_token")
        private val AUTH_TOKEN = stringPreferencesKey(AUTH_TOKEN_KEY)
        private val LOGIN = stringPreferencesKey(LOGIN_KEY)
        private val REFRESH_TOKEN = stringPreferencesKey(REFRESH_TOKEN_KEY)
    }
}
