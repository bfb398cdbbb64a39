/*
 * Exposes stored login state to the domain layer by delegating to TutuIdCoreStorage and converting
 * between domain models and storage credential types with CredentialsMapper. Nothing is cached
 * here: every read goes to storage, and every save maps first and then writes, so if the mapper
 * throws, nothing is written.
 */
package ru.torbetra.tutu_id_core.data.repo

import kotlinx.coroutines.flow.Flow

import ru.torbetra.tutu_id_core.data.datasource.internal.TutuIdCoreStorage
import ru.torbetra.tutu_id_core.data.mapper.CredentialsMapper
import ru.torbetra.tutu_id_core.domain.model.CredentialData
import ru.torbetra.tutu_id_core.domain.model.TokenData
import ru.torbetra.tutu_id_core.domain.model.UserInfoResult
import ru.torbetra.tutu_id_core.domain.repo.TutuIdCredentialRepo

internal class TutuIdCredentialRepoImpl(
    private val tutuIdCoreStorage: TutuIdCoreStorage,
    private val credentialsMapper: CredentialsMapper
) : TutuIdCredentialRepo {

    /**
     * Both id properties pass straight through to storage, and this class holds no copy.
     */
    override var clientId: String
        get() = tutuIdCoreStorage.clientId
        set(value) {
            tutuIdCoreStorage.clientId = value
        }

    override var identityId: String
        get() = tutuIdCoreStorage.identityId
        set(value) {
            tutuIdCoreStorage.identityId = value
        }

    /**
     * The result can be null, so callers must handle a missing token.
     */
    override fun getTokenData(): TokenData? =
        credentialsMapper.mapTokenCredentialsToTokenData(tutuIdCoreStorage.getTokenData())

    override fun saveTokenData(tokenData: TokenData) {
        val tokenCredentials = credentialsMapper.mapTokenDataToTokenCredentials(tokenData)
        tutuIdCoreStorage.saveTokenData(tokenCredentials)
    }

    override fun getCredentialData(): CredentialData? =
        credentialsMapper.mapLoginCredentialsToCredentialData(tutuIdCoreStorage.getLoginCredentials())

    /**
     * InterruptedException is declared for Java callers; nothing here catches it, so it passes
     * from the mapping or the storage write to the caller.
     */
    @Throws(InterruptedException::class)
    override fun saveCredentialData(credentialData: CredentialData) {
        val loginCredentials = credentialsMapper.mapCredentialDataToLoginCredentials(credentialData)
        tutuIdCoreStorage.saveLoginCredentials(loginCredentials)
    }

    override fun getUserInfo(): UserInfoResult.Success? =
        credentialsMapper.mapUserInfoCredentialsToUserInfoData(tutuIdCoreStorage.getUserInfoCredentials())

    override fun saveUserInfo(userInfo: UserInfoResult.Success) {
        val userInfoCredentials = credentialsMapper.mapUserInfoDataToUserInfoCredentials(userInfo)
        tutuIdCoreStorage.saveUserInfoCredentials(userInfoCredentials)
    }

    /**
     * isLogined answers once, while isLoginedFlow returns a Flow from storage for callers that
     * collect values rather than checking once.
     */
    override fun isLogined(): Boolean =
        tutuIdCoreStorage.isLogined()

    override fun isLoginedFlow(): Flow<Boolean> =
        tutuIdCoreStorage.isLoginedFlow()

}
