/*
 * Holds the current account's credentials. Token data, credential data and user info each have a
 * read property and a save/clean pair. Login state is exposed both as a Boolean for a one-off
 * check and as a Flow that callers can collect to follow it.
 */
package ru.torbetra.tutu_id_core.domain.repo

import kotlinx.coroutines.flow.Flow
import ru.torbetra.tutu_id_core.domain.model.CredentialData
import ru.torbetra.tutu_id_core.domain.model.TokenData
import ru.torbetra.tutu_id_core.domain.model.UserInfoResult

interface CurrentAccountCredentialRepo {

    /**
     * Mutable identifiers of the current account, writable by any holder of the repo.
     */
    var isTemporaryForSelectOtherAccount: Boolean
    var identityId: String
    var clientId: String
    var accountIdCreatedFrom: String

    val tokenData: TokenData
    val isLogined: Boolean
    val isLoginedFlow: Flow<Boolean>

    val userInfo: UserInfoResult.Success
    val credentialData: CredentialData

    fun saveTokenData(tokenData: TokenData)
    fun cleanTokenData()

    fun saveCredentialData(credentialData: CredentialData)
    fun cleanCredentialData()

    fun saveUserInfo(userInfo: UserInfoResult.Success)
    fun cleanUserInfo()
}
