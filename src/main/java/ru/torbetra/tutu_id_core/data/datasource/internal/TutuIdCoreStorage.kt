package ru.torbetra.tutu_id_core.data.datasource.internal

import kotlinx.coroutines.flow.Flow

import ru.torbetra.tutu_id_core.data.model.LoginCredentials
import ru.torbetra.tutu_id_core.data.model.TokenCredentials
import ru.torbetra.tutu_id_core.data.model.UserInfoCredentials

internal interface TutuIdCoreStorage {
    /**
     * Список ключей для Shared Preference
     */

    /**
     * ClientId
     * - type: String
     * - default: String.EMPTY
     */
    var clientId: String

    /**
     * IdentityId
     * - type: String
     * - default: String.EMPTY
     */
    var identityId: String

    /**
     * TokenInfo
     * - type: TokenCredentials
     */
    val tokenData: TokenCredentials
    /**
     * A call with no argument stores TokenCredentials.EMPTY, which clears the saved token.
     */
    fun saveTokenData(tokenCredentials: TokenCredentials = TokenCredentials.EMPTY)

    /**
     * LoginInfo
     * - type: LoginCredentials
     * - default: LoginCredentials.Empty
     */
    val loginCredentials: LoginCredentials
    /**
     * A call with no argument stores LoginCredentials.Empty, so isLogined becomes false.
     */
    fun saveLoginCredentials(loginCredentials: LoginCredentials = LoginCredentials.Empty)

    /**
     * UserInfo
     * - type: UserInfoCredentials
     */
    val userInfoCredentials: UserInfoCredentials
    fun saveUserInfoCredentials(userInfoCredentials: UserInfoCredentials = UserInfoCredentials.EMPTY)

    /**
     * isLogined is a one-time read, while isLoginedFlow emits every later change of the login
     * state.
     */
    val isLogined: Boolean
    val isLoginedFlow: Flow<Boolean>
}
