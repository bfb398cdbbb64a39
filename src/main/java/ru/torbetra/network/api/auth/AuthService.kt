package ru.torbetra.network.api.auth

import kotlinx.coroutines.flow.Flow
import ru.torbetra.foundation.utils.DebugModeFunctions
import ru.torbetra.tutu_id_core.domain.model.DelegationLinkToProfileAuthResult
import ru.torbetra.tutu_id_core.domain.model.LogoutAuthResult
import ru.torbetra.tutu_id_core.domain.model.TokenAuthResult

/**
 * Внутренний сервис для работы c авторизацией, в том числе со старыми токенами.
 */
interface AuthService {

    /**
     * Получение токена авторизации по идентификатору инсталляции.
     */
    val installationToken: String

    //region TutuId standard methods
    /**
     * Флоу о авторизованности в TutuId.
     */
    fun isLoginedFlowTutuId(): Flow<Boolean>

    /**
     * Проверка что пользователь авторизован в TutuId.
     */
    fun isLoginedTutuId(): Boolean

    /**
     * Получить ссылку на профиль в TutuId с проаутентифицированным пользователем.
     */
    suspend fun getDelegationLinkToProfile(): DelegationLinkToProfileAuthResult

    /**
     * Получить TutuIdAccessToken, либо если токена не было - будет выполнена попытка поменять LegacyToken на новый токен
     */
    suspend fun getTutuIdAccessTokenOrLoadByLegacyAuthToken(): String

    /**
     * Метод для принудительного обновления access токена без учета validUntil.
     */
    suspend fun refreshTutuIdAccessToken(): TokenAuthResult

    /**
     * Метод для принудительного обновления access токена без учета validUntil.
     * @return Сообщение об ошибке, если произошла ошибка
     */
    suspend fun refreshTutuIdAccessTokenOrErrorMessage(): String

    /**
     * Получить id авторизованного пользователя или пустую строку, если пользователь не авторизован.
     */
    suspend fun getUserIdOrEmpty(): String

    /**
     * Получить accountId, используемый для аналитики.
     * По сути AccountId == UserId.
     */
    suspend fun getAccountIdOrEmpty(): String

    /**
     * Получить контакт авторизованного пользователя или пустую строку, если пользователь не авторизован.
     * Телефон или почта
     */
    suspend fun getUserTutuIdContactOrEmpty(): String

    /**
     * Получить почту юзера или пустую строку
     */
    suspend fun getUserEmailTutuIdOrEmpty(): String

    /**
     * Выход пользователя из авторизации.
     */
    suspend fun logoutFromTutuId(): LogoutAuthResult

    /**
     * Установить новый токен инсталляции.
     */
    fun setNewInstallationToken(token: String)

    /**
     * Suspending form of bindInstallationIdToTutuIdTokenSync; prefer this one from coroutines.
     */
    suspend fun bindInstallationIdToTutuIdToken()
    //endregion

    //region TutuId deprecated sync methods
    @Deprecated(
        message = "Для использования в местах, где невозможен вызов асинхронных методов",
        replaceWith = ReplaceWith("refreshTutuIdAccessToken()")
    )
    @Throws(InterruptedException::class)
    fun refreshTutuIdAccessTokenSync(): TokenAuthResult?

    /**
     * Полученить TutuIdAccessToken, либо если токена не было - будет выполнена попытка поменять LegacyToken на новый токен
     */
    @Deprecated(
        message = "Для использования в местах, где невозможен вызов асинхронных методов",
        replaceWith = ReplaceWith("getTutuIdAccessTokenOrLoadByLegacyAuthToken()")
    )
    fun getTutuIdAccessTokenOrLoadByLegacyAuthTokenSync(): String

    /**
     * Получить токен авторизации весии TutuId.
     */
    fun getTutuIdAccessTokenSync(): String

    /**
     * Получить старый токен авторизации.
     */
    @Deprecated(
        message = "Исопльзуется только при миграции на токен TutuId",
        replaceWith = ReplaceWith("Для добавления TutuId-токена в запросы, используйте ru.torbetra.foundation.solution.network.interceptor.AuthHeaderInterceptor и ru.torbetra.foundation.solution.network.interceptor.AuthHeaderAuthenticator")
    )
    /**
     * To add the TutuId token to requests, use the interceptor and authenticator named in
     * ReplaceWith instead of this legacy token.
     */
    fun getLegacyAuthToken(): String

    /**
     * Метод для принудительного обновления access токена без учета validUntil.
     * @return Сообщение об ошибке, если произошла ошибка
     */
    @Deprecated(
        message = "Для использования в местах, где невозможен вызов асинхронных методов",
        replaceWith = ReplaceWith("refreshTutuIdAccessTokenOrErrorMessage()")
    )
    fun refreshTutuIdAccessTokenOrErrorMessageSync(): String

    /**
     * Получить accountId авторизованного пользователя или пустую строку, если пользователь не авторизован.
     */
    @Deprecated(
        message = "Для использования в местах, где невозможен вызов асинхронных методов",
        replaceWith = ReplaceWith("getAccountIdOrEmpty()")
    )
    /**
     * The OrEmpty getters, sync and suspend alike, report "no authorized user" with an empty
     * string and never with null, since the return type is non-null String; callers should test
     * isEmpty().
     */
    fun getAccountIdOrEmptySync(): String

    /**
     * Получить контакт авторизованного пользователя или пустую строку, если пользователь не авторизован.
     * Телефон или почта
     */
    @Deprecated(
        message = "Для использования в местах, где невозможен вызов асинхронных методов",
        replaceWith = ReplaceWith("getUserTutuIdContactOrEmpty()")
    )
    fun getUserTutuIdContactOrEmptySync(): String

    /**
     * Проверка на наличие учетной записи TutuId в приложении на устройстве пользователя.
     */
    @Suppress("UNUSED_PARAMETER")
    fun needSelectAnotherAppAccount(checkOnlyValidAccounts: Boolean): Boolean

    /**
     * Получить почту юзера или пустую строку
     */
    @Deprecated(
        message = "Для использования в местах, где невозможен вызов асинхронных методов",
        replaceWith = ReplaceWith("getUserEmailTutuIdOrEmpty()")
    )
    fun getUserEmailTutuIdOrEmptySync(): String

    /**
     * Выход пользователя из авторизации.
     */
    @Deprecated(
        message = "Для использования в местах, где невозможен вызов асинхронных методов",
        replaceWith = ReplaceWith("logoutFromTutuId()")
    )
    /**
     * Blocking form of logoutFromTutuId; Java callers must handle the checked InterruptedException
     * declared here.
     */
    @Throws(InterruptedException::class)
    fun logoutFromTutuIdSync(): LogoutAuthResult

    /**
     * Привязать идентификатор инсталляции к токену TutuId.
     */
    @Suppress("UNUSED_PARAMETER")
    @Deprecated(
        message = "Для использования в местах, где невозможен вызов асинхронных методов",
        replaceWith = ReplaceWith("bindInstallationIdToTutuIdToken()")
    )
    /**
     * Same waiting contract as the logout method above: Java callers must catch or declare
     * InterruptedException.
     */
    @Throws(InterruptedException::class)
    fun bindInstallationIdToTutuIdTokenSync()
    //endregion

    //region Install invalid token + clear data methods
    /**
     * Метод для сброса старого и нового токенов аутентификации.
     */
    @Suppress("UNUSED_PARAMETER")
    @DebugModeFunctions
    @Throws(InterruptedException::class)
    fun clearAllLegacyTokensAndInstallationToken()

    /**
     * Метод для имитации рассинхрона токена.
     */
    @Suppress("UNUSED_PARAMETER")
    @DebugModeFunctions
    fun brokeInstallToken(): Boolean
    //endregion

    /**
     * Флоу о токене инсталляции.
     */
    fun installationTokenFlow(): Flow<String>
}
