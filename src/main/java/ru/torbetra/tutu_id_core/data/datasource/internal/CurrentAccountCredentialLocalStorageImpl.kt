/*
 * Persists the current account's login method, tokens, user profile and identifiers in a private
 * SharedPreferences file. Every key is suffixed with the active base URL, so each backend keeps
 * its own set of values. A separate DataStore holds only the logged-in flag so that it can be
 * observed as a Flow; saveLoginCredentials writes both stores, while isLogined() reads only the
 * SharedPreferences keys. Reads are synchronous and fall back to empty strings. Writes use
 * apply(), so later reads in the same process see them at once. On save, token expiry is converted
 * from relative seconds to an absolute epoch-millisecond string.
 */
package ru.torbetra.tutu_id_core.data.datasource.internal

import android.content.Context
import android.content.SharedPreferences
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import java.time.Instant
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.runBlocking
import ru.torbetra.foundation.solution.data.preferences.Preference
import ru.torbetra.foundation.solution.data.preferences.PreferencesDataSourceImpl
import ru.torbetra.tutu_id_core.data.model.LoginCredentials
import ru.torbetra.tutu_id_core.data.model.TokenCredentials
import ru.torbetra.tutu_id_core.data.model.UserInfoCredentials

/**
 * baseUrlProvider chooses which set of keys is active. The instant provider is asked for the
 * current time on every token save, to anchor the expiry.
 */
internal class CurrentAccountCredentialLocalStorageImpl @Inject constructor(
    private val context: Context,
    private val baseUrlProvider: BaseUrlProvider,
    @Named("current_instant") private val currentTimeInstantProvider: Provider<Instant>
) : CurrentAccountCredentialLocalStorage {

    /**
     * Each *_PREFIX is only the start of a key, and createKey appends the base URL before the key
     * reaches storage. IS_LOGINED is the one key used without a suffix, and it lives in the
     * DataStore.
     */
    private companion object {
        private const val IS_LOGINED = "is_logined"
        private const val ACCOUNT_ID_CREATED_FROM_PREFIX = "account_id_created_from_"
        private const val ACCOUNT_ID_PREFIX = "account_id_"
        private const val USER_ID_PREFIX = "user_id_"
        private const val SECURITY_LEVEL_PREFIX = "security_level_"
        private const val USER_EMAIL_PREFIX = "user_email_"
        private const val USER_PHONE_PREFIX = "user_phone_"
        private const val FIRST_NAME_PREFIX = "first_name_"
        private const val LAST_NAME_PREFIX = "last_name_"
        private const val IMAGE_PREFIX = "image_"
        private const val CLIENT_ID_PREFIX = "client_id_"
        private const val IDENTITY_ID_PREFIX = "identity_id_"
        private const val ACCESS_TOKEN_PREFIX = "access_token_id_"
        private const val TOKEN_EXPIRE_DATE_PREFIX = "token_expires_in_"
        private const val TOKEN_TYPE_PREFIX = "token_type_"
        private const val LOGGED_BY_PREFIX = "logged_by_"
        private const val LOGGED_BY_PHONE_PREFIX = "logged_by_phone_"
        private const val IS_TEMPORARY_FOR_SELECT_OTHER_ACCOUNT_PREFIX = "is_marked_as_temporary_account_"
        private const val MILLISECONDS_MULTIPLIER = 1000
    }

    /**
     * This DataStore backs only the observable logged-in flag; every other value lives in
     * storagePref.
     */
    private val Context.tutuIdDataStore: DataStore<Preferences> by preferencesDataStore(
        name = "tutu_id_data_store"
    )

    private val preferencesDataSource = PreferencesDataSourceImpl(context.tutuIdDataStore)
    /**
     * Reads false until a save call writes it. isLogined() does not consult this flag and derives
     * its answer from the stored login keys instead.
     */
    private val isLoginedPref: Preference<Boolean> = preferencesDataSource.booleanPreference(IS_LOGINED, false)

    private val storagePref: SharedPreferences by lazy {
        // Created on first access.
        context.getSharedPreferences("tutu_id_prefs", Context.MODE_PRIVATE)
    }

    /**
     * Example: with base URL B, the client id is stored under "client_id_" + B. Switching the base
     * URL therefore switches to a separate set of values, which may be empty.
     */
    private fun createKey(key: String): String {
        return key + baseUrlProvider.baseUrl
    }

    /**
     * This and the next two identifier properties read back an empty string when nothing is stored
     * for the current base URL.
     */
    override var accountIdCreatedFrom: String
        get() {
            return getString(createKey(ACCOUNT_ID_CREATED_FROM_PREFIX))
        }
        set(value) {
            saveString(createKey(ACCOUNT_ID_CREATED_FROM_PREFIX), value)
        }

    override var identityId: String
        get() {
            return getString(createKey(IDENTITY_ID_PREFIX), "")
        }
        set(value) {
            saveString(createKey(IDENTITY_ID_PREFIX), value)
        }

    override var clientId: String
        get() {
            return getString(createKey(CLIENT_ID_PREFIX), "")
        }
        set(value) {
            saveString(createKey(CLIENT_ID_PREFIX), value)
        }

    override val loginCredentials: LoginCredentials
        get() {
            // A non-empty stored phone takes precedence over the logged-by key; a phone sign-in is
            // recognized only through its own key.
            if (getPhoneLoginCredential().attribute.isNotEmpty()) return getPhoneLoginCredential()

            // An empty value means no sign-in, and the four provider names map to their
            // singletons. Any other stored string is read back as an email login, so a stored "x"
            // becomes Email("x").
            return when (val logged = getString(createKey(LOGGED_BY_PREFIX), "")) {
                "" -> LoginCredentials.Empty
                "Facebook" -> LoginCredentials.Facebook
                "Vk" -> LoginCredentials.Vk
                "Ok" -> LoginCredentials.Ok
                "Google" -> LoginCredentials.Google
                else -> LoginCredentials.Email(logged)
            }
        }

    override var temporaryForSelectOtherAccount: Boolean
        get() {
            // Reads true when nothing has been stored, so an account counts as temporary until it
            // is explicitly set to false.
            return getBoolean(createKey(IS_TEMPORARY_FOR_SELECT_OTHER_ACCOUNT_PREFIX), true)
        }
        set(value) {
            saveBoolean(createKey(IS_TEMPORARY_FOR_SELECT_OTHER_ACCOUNT_PREFIX), value)
        }

    override val tokenData: TokenCredentials
        get() {
            // expireDate is returned as saved, which is an absolute epoch-millisecond string and
            // not the relative seconds that saveTokenData receives.
            return TokenCredentials(
                accessToken = getAccessToken(),
                tokenType = getTokenType(),
                expireDate = getTokenExpireDate()
            )
        }

    override val userInfoCredentials: UserInfoCredentials
        get() {
            return UserInfoCredentials(
                accountId = getAccountId(),
                userId = getUserId(),
                securityLevel = getSecurityLevel(),
                contactEmail = getUserEmail(),
                contactPhone = getUserPhone(),
                firstName = getFirstName(),
                lastName = getLastName(),
                image = getImageUrl()
            )
        }

    override fun isLogined(): Boolean {
        // True whenever the phone key is non-empty or the logged-by key holds a non-empty value,
        // regardless of the DataStore flag.
        return loginCredentials !is LoginCredentials.Empty
    }

    override fun isLoginedFlow(): Flow<Boolean> {
        // Emits the DataStore flag, which in this class changes only inside saveLoginCredentials.
        return isLoginedPref.flow
    }

    override fun saveLoginCredentials(loginCredentials: LoginCredentials) {
        // Each branch writes the phone key and the logged-by key together, overwriting the key
        // that the new method does not use with the Empty attribute. It then sets the DataStore
        // flag to match.
        when (loginCredentials) {
            is LoginCredentials.Phone -> {
                savePhoneLoginCredential(loginCredentials.phone)
                saveString(
                    createKey(LOGGED_BY_PREFIX),
                    LoginCredentials.Empty.attribute
                )
                // runBlocking holds the calling thread until the DataStore write finishes, so the
                // flag is persisted before this method returns.
                runBlocking {
                    isLoginedPref.set(true)
                }
            }

            // Signing out writes the Empty attribute to both keys and sets the flag to false.
            LoginCredentials.Empty -> {
                savePhoneLoginCredential(loginCredentials.attribute)
                saveString(
                    createKey(LOGGED_BY_PREFIX),
                    loginCredentials.attribute
                )
                runBlocking {
                    isLoginedPref.set(false)
                }
            }

            else -> {
                // A social or email login stores its attribute under logged-by. The phone key is
                // overwritten as well, because a non-empty phone would otherwise win in the
                // getter.
                saveString(
                    createKey(LOGGED_BY_PREFIX),
                    loginCredentials.attribute
                )
                savePhoneLoginCredential(LoginCredentials.Empty.attribute)
                runBlocking {
                    isLoginedPref.set(true)
                }
            }
        }
    }

    override fun saveTokenData(tokenCredentials: TokenCredentials) {
        saveAccessToken(tokenCredentials.accessToken)
        saveTokenType(tokenCredentials.tokenType)
        // A relative seconds string becomes absolute epoch milliseconds before it is stored, and a
        // blank string stays blank.
        saveTokenExpireDate(tokenCredentials.expireDate.toStringOfFullDateInMillis())
    }

    /**
     * Each field goes through its own edit().apply(), so the eight keys are written independently
     * rather than in one batch.
     */
    override fun saveUserInfoCredentials(userInfoCredentials: UserInfoCredentials) {
        saveAccountId(userInfoCredentials.accountId)
        saveUserId(userInfoCredentials.userId)
        saveSecurityLevel(userInfoCredentials.securityLevel)
        saveUserEmail(userInfoCredentials.contactEmail)
        saveUserPhone(userInfoCredentials.contactPhone)
        saveFirstName(userInfoCredentials.firstName)
        saveLastName(userInfoCredentials.lastName)
        saveImageUrl(userInfoCredentials.image)
    }

    private fun getAccessToken(): String {
        return getString(createKey(ACCESS_TOKEN_PREFIX))
    }

    private fun saveAccessToken(accessToken: String) {
        saveString(createKey(ACCESS_TOKEN_PREFIX), accessToken)
    }

    private fun getAccountId(): String {
        return getString(createKey(ACCOUNT_ID_PREFIX))
    }

    private fun saveAccountId(accountId: String) {
        saveString(createKey(ACCOUNT_ID_PREFIX), accountId)
    }

    /**
     * apply() updates the in-memory preferences immediately and writes them to disk in the
     * background, without reporting failures to the caller.
     */
    private fun saveBoolean(
        key: String,
        value: Boolean
    ) {
        storagePref.edit()
            .putBoolean(key, value)
            .apply()
    }

    private fun getBoolean(key: String, default: Boolean = false): Boolean {
        return storagePref.getBoolean(key, default)
    }

    private fun getFirstName(): String {
        return getString(createKey(FIRST_NAME_PREFIX))
    }

    private fun saveFirstName(firstName: String) {
        saveString(createKey(FIRST_NAME_PREFIX), firstName)
    }

    private fun getImageUrl(): String {
        return getString(createKey(IMAGE_PREFIX))
    }

    private fun saveImageUrl(imageUrl: String) {
        saveString(createKey(IMAGE_PREFIX), imageUrl)
    }

    private fun getLastName(): String {
        return getString(createKey(LAST_NAME_PREFIX))
    }

    private fun saveLastName(lastName: String) {
        saveString(createKey(LAST_NAME_PREFIX), lastName)
    }

    /**
     * Always wraps the stored value in Phone, even when it is empty. Callers check its attribute
     * to decide whether a phone sign-in exists.
     */
    private fun getPhoneLoginCredential(): LoginCredentials {
        return LoginCredentials.Phone(getString(createKey(LOGGED_BY_PHONE_PREFIX), ""))
    }

    private fun savePhoneLoginCredential(phone: String) {
        saveString(createKey(LOGGED_BY_PHONE_PREFIX), phone)
    }

    private fun getSecurityLevel(): String {
        return getString(createKey(SECURITY_LEVEL_PREFIX))
    }

    private fun saveSecurityLevel(securityLevel: String) {
        saveString(createKey(SECURITY_LEVEL_PREFIX), securityLevel)
    }

    private fun getString(
        key: String,
        default: String = ""
    ): String {
        // orEmpty turns a stored null into an empty string, so every getter here returns a
        // non-null value.
        return storagePref.getString(key, default).orEmpty()
    }

    private fun saveString(
        key: String,
        value: String
    ) {
        storagePref.edit()
            .putString(key, value)
            .apply()
    }

    private fun getTokenExpireDate(): String {
        return getString(createKey(TOKEN_EXPIRE_DATE_PREFIX))
    }

    private fun saveTokenExpireDate(expireDate: String) {
        saveString(createKey(TOKEN_EXPIRE_DATE_PREFIX), expireDate)
    }

    private fun getTokenType(): String {
        return getString(createKey(TOKEN_TYPE_PREFIX))
    }

    private fun saveTokenType(tokenType: String) {
        saveString(createKey(TOKEN_TYPE_PREFIX), tokenType)
    }

    private fun getUserEmail(): String {
        return getString(createKey(USER_EMAIL_PREFIX))
    }

    private fun saveUserEmail(userEmail: String) {
        saveString(createKey(USER_EMAIL_PREFIX), userEmail)
    }

    private fun getUserId(): String {
        return getString(createKey(USER_ID_PREFIX))
    }

    private fun saveUserId(userId: String) {
        saveString(createKey(USER_ID_PREFIX), userId)
    }

    private fun getUserPhone(): String {
        return getString(createKey(USER_PHONE_PREFIX))
    }

    private fun saveUserPhone(userPhone: String) {
        saveString(createKey(USER_PHONE_PREFIX), userPhone)
    }

    /**
     * Example: at epoch millis 1,000,000 with this = "3600", the result is 1,000,000 + 3,600 ×
     * 1000 = "4600000". A blank string gives an empty result, and a non-numeric one makes toLong
     * throw NumberFormatException.
     */
    private fun String.toStringOfFullDateInMillis(): String {
        return if (this.isNotBlank()) {
            (currentTimeInstantProvider.get().toEpochMilli() + this.toLong() * MILLISECONDS_MULTIPLIER).toString()
        } else {
            ""
        }
    }
}
