/*
 * Stores client, identity, token, login and user-profile values as strings in private
 * SharedPreferences. Each key gets the current base URL appended, so each backend keeps its own
 * values. Composite credentials are rebuilt on every read from their separate keys and split back
 * into those keys on save. Login state is also mirrored into a DataStore boolean, which feeds
 * isLoginedFlow. Only saveLoginCredentials writes that flag, so it changes only through that call.
 */
package ru.torbetra.tutu_id_core.data.datasource.internal

import android.content.Context
import android.content.SharedPreferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

import java.util.Date

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.runBlocking

import ru.torbetra.foundation.solution.data.preferences.PreferencesDataSourceImpl
import ru.torbetra.tutu_id_core.data.model.LoginCredentials
import ru.torbetra.tutu_id_core.data.model.TokenCredentials
import ru.torbetra.tutu_id_core.data.model.UserInfoCredentials

internal class TutuIdCoreStorageImpl(
    private val context: Context,
    private val baseUrlProvider: BaseUrlProvider
) : TutuIdCoreStorage {
    private companion object {
        /**
         * Turns the token lifetime in seconds into milliseconds before it is added to the current
         * time.
         */
        private const val MILLISECONDS_MULTIPLIER = 1000

        private const val IS_LOGINED = "is_logined"

        private const val TUTU_ID_PREFS = "tutu_id_prefs"

        /**
         * Each prefix is completed by createKey with the base URL, never used alone.
         */
        private const val CLIENT_ID_PREFIX = "client_id_"
        private const val IDENTITY_ID_PREFIX = "identity_id_"

        private const val ACCESS_TOKEN_PREFIX = "access_token_id_"
        private const val TOKEN_TYPE_PREFIX = "token_type_"
        private const val TOKEN_EXPIRE_DATE_PREFIX = "token_expires_in_"

        private const val ACCOUNT_ID_PREFIX = "account_id_"

        private const val LOGGED_BY_PREFIX = "logged_by_"

        private const val USER_ID_PREFIX = "user_id_"
        private const val SECURITY_LEVEL_PREFIX = "security_level_"
        private const val USER_EMAIL_PREFIX = "user_email_"
        private const val FIRST_NAME_PREFIX = "first_name_"
        private const val LAST_NAME_PREFIX = "last_name_"
        private const val IMAGE_PREFIX = "image_"
    }

    /**
     * Names the DataStore file that holds only the login flag read through isLoginedPref.
     */
    private val Context.tutuIdDataStore: DataStore<Preferences> by preferencesDataStore(
        "tutu_id_data_store"
    )

    private val preferencesDataSource = PreferencesDataSourceImpl(context.tutuIdDataStore)
    /**
     * Reads as false until saveLoginCredentials first stores a value.
     */
    private val isLoginedPref = preferencesDataSource.booleanPreference(IS_LOGINED, false)

    /**
     * Lazy, so the preferences file is opened on first property access rather than at
     * construction.
     */
    private val storagePref: SharedPreferences by lazy {
        context.getSharedPreferences(
            TUTU_ID_PREFS,
            Context.MODE_PRIVATE
        )
    }

    /**
     * Both ids read as an empty string when nothing is stored for the current base URL.
     */
    override var clientId: String
        get() = getString(createKey(CLIENT_ID_PREFIX))
        set(value) {
            saveString(createKey(CLIENT_ID_PREFIX), value)
        }

    override var identityId: String
        get() = getString(createKey(IDENTITY_ID_PREFIX))
        set(value) {
            saveString(createKey(IDENTITY_ID_PREFIX), value)
        }

    override val tokenData: TokenCredentials
        get() = TokenCredentials(
            accessToken,
            tokenType,
            tokenExpireDate
        )

    /**
     * Three separate asynchronous writes. Only the expiry is transformed: a lifetime such as
     * "3600" is stored as the absolute epoch-millisecond time one hour from now.
     */
    override fun saveTokenData(tokenCredentials: TokenCredentials) {
        accessToken = tokenCredentials.accessToken
        tokenType = tokenCredentials.tokenType
        tokenExpireDate = tokenCredentials.expireDate.toStringOfFullDateInMillis()
    }

    /**
     * An empty stored value maps to Empty, and the four fixed names map to their social variants.
     * Any other text is returned as the Email variant.
     */
    override val loginCredentials: LoginCredentials
        get() = when (val loggedBy = getString(createKey(LOGGED_BY_PREFIX))) {
            "" -> LoginCredentials.Empty
            "Ok" -> LoginCredentials.Ok
            "Vk" -> LoginCredentials.Vk
            "Facebook" -> LoginCredentials.Facebook
            "Google" -> LoginCredentials.Google
            // Any other stored value is the e-mail used to log in
            else -> LoginCredentials.Email(loggedBy)
        }

    /**
     * The stored attribute must read back through the mapping above. runBlocking blocks the caller
     * until the DataStore flag is written, and Empty clears the flag.
     */
    override fun saveLoginCredentials(loginCredentials: LoginCredentials) {
        saveString(createKey(LOGGED_BY_PREFIX), loginCredentials.attribute)
        runBlocking { isLoginedPref.set(loginCredentials !is LoginCredentials.Empty) }
    }

    override val userInfoCredentials: UserInfoCredentials
        get() = UserInfoCredentials(
            accountId, userId, securityLevel, userEmail, firstName, lastName, imageUrl
        )

    /**
     * Each field goes to its own key via apply, so the seven writes are not one transaction.
     */
    override fun saveUserInfoCredentials(userInfoCredentials: UserInfoCredentials) {
        accountId = userInfoCredentials.accountId
        userId = userInfoCredentials.userId
        securityLevel = userInfoCredentials.securityLevel
        userEmail = userInfoCredentials.email
        firstName = userInfoCredentials.firstName
        lastName = userInfoCredentials.lastName
        imageUrl = userInfoCredentials.image
    }

    /**
     * Derived from the SharedPreferences login value on each call, not from the DataStore flag
     * behind isLoginedFlow.
     */
    override val isLogined: Boolean
        get() = loginCredentials !is LoginCredentials.Empty

    override val isLoginedFlow: Flow<Boolean>
        get() = isLoginedPref.getFlow()

    private var accessToken: String
        get() = getString(createKey(ACCESS_TOKEN_PREFIX))
        set(value) {
            saveString(createKey(ACCESS_TOKEN_PREFIX), value)
        }

    private var tokenType: String
        get() = getString(createKey(TOKEN_TYPE_PREFIX))
        set(value) {
            saveString(createKey(TOKEN_TYPE_PREFIX), value)
        }

    private var tokenExpireDate: String
        get() = getString(createKey(TOKEN_EXPIRE_DATE_PREFIX))
        set(value) {
            saveString(createKey(TOKEN_EXPIRE_DATE_PREFIX), value)
        }

    private var accountId: String
        get() = getString(createKey(ACCOUNT_ID_PREFIX))
        set(value) {
            saveString(createKey(ACCOUNT_ID_PREFIX), value)
        }

    private var userId: String
        get() = getString(createKey(USER_ID_PREFIX))
        set(value) {
            saveString(createKey(USER_ID_PREFIX), value)
        }

    private var securityLevel: String
        get() = getString(createKey(SECURITY_LEVEL_PREFIX))
        set(value) {
            saveString(createKey(SECURITY_LEVEL_PREFIX), value)
        }

    private var userEmail: String
        get() = getString(createKey(USER_EMAIL_PREFIX))
        set(value) {
            saveString(createKey(USER_EMAIL_PREFIX), value)
        }

    private var firstName: String
        get() = getString(createKey(FIRST_NAME_PREFIX))
        set(value) {
            saveString(createKey(FIRST_NAME_PREFIX), value)
        }

    private var lastName: String
        get() = getString(createKey(LAST_NAME_PREFIX))
        set(value) {
            saveString(createKey(LAST_NAME_PREFIX), value)
        }

    private var imageUrl: String
        get() = getString(createKey(IMAGE_PREFIX))
        set(value) {
            saveString(createKey(IMAGE_PREFIX), value)
        }

    /**
     * Returns an empty string for a missing key or a stored null, never null.
     */
    private fun getString(key: String, defaultValue: String = "") =
        storagePref.getString(key, defaultValue) ?: ""

    /**
     * apply updates the in-memory preferences at once and writes to disk in the background, so a
     * read right after sees the value.
     */
    private fun saveString(key: String, value: String) {
        storagePref.edit().putString(key, value).apply()
    }

    /**
     * For example, "client_id_" with base URL B gives "client_id_B". If the base URL changes, the
     * getters read a different, possibly empty, set of keys.
     */
    private fun createKey(prefix: String): String {
        return "$prefix${baseUrlProvider.baseUrl}"
    }

    /**
     * A blank string stays blank. Otherwise it is parsed as seconds, so non-numeric text throws
     * NumberFormatException.
     */
    private fun String.toStringOfFullDateInMillis() =
        if (this.isNotBlank())
            (Date().time + (this.toLong() * MILLISECONDS_MULTIPLIER)).toString()
        else
            ""
}
