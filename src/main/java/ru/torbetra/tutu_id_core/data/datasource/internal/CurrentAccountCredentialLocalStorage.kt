/*
 * Declares the store for the current account's credentials: the login method, the token and
 * user-info snapshots, and identifiers. Each snapshot is read as a property and replaced through a
 * save call whose default argument is the Empty value. Login state is offered both as a direct
 * check and as a Flow.
 */
package ru.torbetra.tutu_id_core.data.datasource.internal

import kotlinx.coroutines.flow.Flow
import ru.torbetra.tutu_id_core.data.model.LoginCredentials
import ru.torbetra.tutu_id_core.data.model.TokenCredentials
import ru.torbetra.tutu_id_core.data.model.UserInfoCredentials

interface CurrentAccountCredentialLocalStorage {

    fun isLogined(): Boolean
    fun isLoginedFlow(): Flow<Boolean>

    var accountIdCreatedFrom: String

    var identityId: String

    var clientId: String

    val loginCredentials: LoginCredentials
    fun saveLoginCredentials(loginCredentials: LoginCredentials = LoginCredentials.Empty)

    val tokenData: TokenCredentials
    fun saveTokenData(tokenCredentials: TokenCredentials = TokenCredentials.EMPTY)

    val userInfoCredentials: UserInfoCredentials
    fun saveUserInfoCredentials(userInfoCredentials: UserInfoCredentials = UserInfoCredentials.EMPTY)

    var temporaryForSelectOtherAccount: Boolean
}
