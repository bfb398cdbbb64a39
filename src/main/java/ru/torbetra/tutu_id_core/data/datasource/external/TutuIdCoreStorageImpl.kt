package ru.torbetra.tutu_id_core.data.datasource.external

import android.content.Context
import android.content.SharedPreferences
import java.util.Date
import ru.torbetra.foundation.solution.provider.ServerProvider
import ru.torbetra.foundation.solution.provider.StandProvider
import ru.torbetra.tutu_id_core.data.model.AuthResult

/**
 * Renaming this file or any key prefix orphans data already stored under the old names.
 */
private const val AUTH_PREF = "auth_2020_pref"

/**
 * Implementation of storage for tutu id token data
 *
 * Uses [ServerProvider] to get the base url of the stand, data is stored separately for each stand
 *
 * @property context context
 * @property authStandProvider current stand provider
 * @property authServerProvider provider giving us base url of stand
 */
class TutuIdCoreStorageImpl(
    private val context: Context,
    private val authStandProvider: StandProvider,
    private val authServerProvider: ServerProvider
) : TutuIdCoreStorage {

    /**
     * Lazily created preference storage
     */
    private val storagePref: SharedPreferences by lazy {
        context.getSharedPreferences(AUTH_PREF, Context.MODE_PRIVATE)
    }

    /**
     * Base url of current stand
     */
    private val baseUrl: String
        get() = authServerProvider.getCurrentBaseUrl(authStandProvider.stand())

    /**
     * Gets saved client id
     */
    override fun getClientId(): String {
        // Every key ends with the current stand's base url, which is looked up on each call.
        // Switching stands reads a separate set of values, and the other stands' values are left
        // untouched.
        return getString(CLIENT_ID_PREFIX.createKey(), "")
    }

    /**
     * Saves client id
     */
    override fun saveClientId(clientId: String) {
        saveString(CLIENT_ID_PREFIX.createKey(), clientId)
    }

    /**
     * Gets saved identity id
     */
    override fun getIdentityId(): String {
        return getString(IDENTITY_ID_PREFIX.createKey(), "")
    }

    /**
     * Saves identity id
     */
    override fun saveIdentityId(identityId: String) {
        saveString(IDENTITY_ID_PREFIX.createKey(), identityId)
    }

    /**
     * Gets saved token Data
     */
    override fun getTokenData() = TokenData(accessToken, tokenType, tokenExpireDate)

    /**
     * Saves token data
     */
    override fun saveTokenData(tokenData: TokenData) {
        // Each field is written with its own apply(), so the three writes are not one atomic edit.
        saveAccessToken(tokenData.accessToken)
        saveTokenType(tokenData.tokenType)
        // The incoming expireDate holds expiresIn seconds, but it is stored as an absolute epoch
        // time in millis, so getTokenData returns a different value than was passed in. For
        // example, "3600" saved at 1,000,000 ms becomes "4600000". Blank input stays "", and
        // non-numeric text throws NumberFormatException.
        saveTokenExpireDate(tokenData.expireDate.toFullDateInMillis())
    }

    /**
     * Gets saved credential data
     */
    override fun getCredentialData() = AuthResult.CredentialData(facebookLogged, googleLogged)

    /**
     * Saves credential data
     */
    override fun saveCredentialData(credentialData: AuthResult.CredentialData) {
        // CredentialData has only the Facebook and Google flags. The VK flag is written only
        // through saveVkLogged and is never read here.
        saveFacebookLogged(credentialData.isFacebookLogged)
        saveGoogleLogged(credentialData.isGoogleLogged)
    }

    /**
     * Saves state of facebook credential
     */
    override fun saveFacebookLogged(isFacebookLogged: Boolean) {
        saveBoolean(FACEBOOK_LOGGED_PREFIX.createKey(), isFacebookLogged)
    }

    /**
     * Saves state of google credential
     */
    override fun saveGoogleLogged(isGoogleLogged: Boolean) {
        saveBoolean(GOOGLE_LOGGED_PREFIX.createKey(), isGoogleLogged)
    }

    /**
     * Saves state of vk credential
     */
    override fun saveVkLogged(isVkLogged: Boolean) {
        saveBoolean(VK_LOGGED_PREFIX.createKey(), isVkLogged)
    }

    /**
     * Access token
     */
    private val accessToken: String
        get() = getString(ACCESS_TOKEN_PREFIX.createKey(), "")

    /**
     * Saves accessToken
     * @param accessToken token for accessing protected resource
     */
    private fun saveAccessToken(accessToken: String) {
        saveString(ACCESS_TOKEN_PREFIX.createKey(), accessToken)
    }

    /**
     * Accessing token type
     */
    private val tokenType: String
        get() = getString(TOKEN_TYPE_PREFIX.createKey(), "")

    /**
     * Saves tokenType
     * @param tokenType accessing token type
     */
    private fun saveTokenType(tokenType: String) {
        saveString(TOKEN_TYPE_PREFIX.createKey(), tokenType)
    }

    /**
     * Accessing token expire in date
     */
    private val tokenExpireDate: String
        get() = getString(TOKEN_EXPIRE_DATE_PREFIX.createKey(), "")

    /**
     * Saves tokenExpireDate
     * @param expireDate token expire in date
     */
    private fun saveTokenExpireDate(expireDate: String) {
        saveString(TOKEN_EXPIRE_DATE_PREFIX.createKey(), expireDate)
    }

    /**
     * Facebook login
     */
    private val facebookLogged: Boolean
        get() = getBoolean(FACEBOOK_LOGGED_PREFIX.createKey(), false)

    /**
     * Google login
     */
    private val googleLogged: Boolean
        get() = getBoolean(GOOGLE_LOGGED_PREFIX.createKey(), false)

    /**
     * Gets String data from SharedPref
     */
    private fun getString(key: String, defaultValue: String): String {
        // Every caller passes "" as the default, so falling back to "" on null matches it.
        return storagePref.getString(key, defaultValue) ?: ""
    }

    /**
     * Saves String data to SharedPref
     */
    private fun saveString(key: String, value: String) {
        // apply() updates the in-memory values at once and writes to disk asynchronously.
        storagePref.edit().putString(key, value).apply()
    }

    /**
     * Gets Boolean data from SharedPref
     */
    private fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return storagePref.getBoolean(key, defaultValue)
    }

    /**
     * Saves Boolean data to SharedPref
     */
    private fun saveBoolean(key: String, value: Boolean) {
        storagePref.edit().putBoolean(key, value).apply()
    }

    /**
     * Creates key by adding to current one base url
     */
    private fun String.createKey() = this + baseUrl

    /**
     * Gets date in millis since 1/1/70, by adding expiresIn seconds to the current time
     */
    private fun String.toFullDateInMillis() = if (isNotBlank()) {
        (Date().time + this.toLong() * MILLISECONDS_MULTIPLIER).toString()
    } else {
        ""
    }

    private companion object {
        /**
         * Converts seconds to millis. The Long seconds value keeps the product from overflowing
         * Int.
         */
        private const val MILLISECONDS_MULTIPLIER = 1000
        private const val CLIENT_ID_PREFIX = "client_id_"
        private const val IDENTITY_ID_PREFIX = "identity_id_"
        private const val ACCESS_TOKEN_PREFIX = "access_token_id_"
        private const val TOKEN_TYPE_PREFIX = "token_type_"
        /**
         * This key holds the computed expiry time in millis, not the raw expiresIn value.
         */
        private const val TOKEN_EXPIRE_DATE_PREFIX = "token_expires_in_"
        private const val FACEBOOK_LOGGED_PREFIX = "facebook_logged_"
        private const val GOOGLE_LOGGED_PREFIX = "google_logged_"
        private const val VK_LOGGED_PREFIX = "vk_logged_"
    }
}
