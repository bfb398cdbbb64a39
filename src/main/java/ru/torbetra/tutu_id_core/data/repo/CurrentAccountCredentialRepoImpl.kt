/*
 * Presents the current account's stored credentials, tokens and user info as domain models, using
 * CredentialsMapper to translate in both directions. Reads run through the mapper on every access
 * with nothing cached here, and writes map first and then save, so the local storage remains the
 * only holder of state. Flags and ids such as clientId and identityId pass straight through to the
 * storage without mapping. The clean methods reuse the save path with empty model values.
 */
package ru.torbetra.tutu_id_core.data.repo

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import ru.torbetra.tutu_id_core.data.datasource.internal.CurrentAccountCredentialLocalStorage
import ru.torbetra.tutu_id_core.data.mapper.CredentialsMapper
import ru.torbetra.tutu_id_core.domain.model.CredentialData
import ru.torbetra.tutu_id_core.domain.model.TokenData
import ru.torbetra.tutu_id_core.domain.model.UserInfoResult
import ru.torbetra.tutu_id_core.domain.repo.CurrentAccountCredentialRepo

/**
 * Not scoped as a singleton, but it holds no state of its own, so separate instances see the same
 * data as long as they are given the same storage.
 */
internal class CurrentAccountCredentialRepoImpl @Inject constructor(
    private val currentAccountCredentialLocalStorage: CurrentAccountCredentialLocalStorage,
    private val credentialsMapper: CredentialsMapper,
) : CurrentAccountCredentialRepo {

    /**
     * Recomputed on each read, so two reads can return different data if a save happens in
     * between.
     */
    override val credentialData: CredentialData
        get() = credentialsMapper.mapLoginCredentialsToCredentialData(
            currentAccountCredentialLocalStorage.loginCredentials,
        )

    override val tokenData: TokenData
        get() = credentialsMapper.mapTokenCredentialsToTokenData(
            currentAccountCredentialLocalStorage.tokenData,
        )

    override val userInfo: UserInfoResult.Success
        get() = credentialsMapper.mapUserInfoCredentialsToUserInfoData(
            currentAccountCredentialLocalStorage.userInfoCredentials,
        )

    /**
     * One-time check of login state; isLoginedFlow below is the observable form for callers that
     * need to react to changes.
     */
    override val isLogined: Boolean
        get() = currentAccountCredentialLocalStorage.isLogined()

    override val isLoginedFlow: Flow<Boolean>
        get() = currentAccountCredentialLocalStorage.isLoginedFlow()

    /**
     * Pure delegation: the value lives in storage, so a set here is seen by every later get
     * through anything holding that storage.
     */
    override var isTemporaryForSelectOtherAccount: Boolean
        get() = currentAccountCredentialLocalStorage.temporaryForSelectOtherAccount
        set(value) {
            currentAccountCredentialLocalStorage.temporaryForSelectOtherAccount = value
        }
    override var accountIdCreatedFrom: String
        get() = currentAccountCredentialLocalStorage.accountIdCreatedFrom
        set(value) {
            currentAccountCredentialLocalStorage.accountIdCreatedFrom = value
        }

    override var clientId: String
        get() = currentAccountCredentialLocalStorage.clientId
        set(value) {
            currentAccountCredentialLocalStorage.clientId = value
        }

    override var identityId: String
        get() = currentAccountCredentialLocalStorage.identityId
        set(value) {
            currentAccountCredentialLocalStorage.identityId = value
        }

    override fun saveCredentialData(credentialData: CredentialData) {
        currentAccountCredentialLocalStorage.saveLoginCredentials(
            credentialsMapper.mapCredentialDataToLoginCredentials(credentialData),
        )
    }

    override fun saveTokenData(tokenData: TokenData) {
        currentAccountCredentialLocalStorage.saveTokenData(
            credentialsMapper.mapTokenDataToTokenCredentials(tokenData),
        )
    }

    override fun saveUserInfo(userInfo: UserInfoResult.Success) {
        currentAccountCredentialLocalStorage.saveUserInfoCredentials(
            credentialsMapper.mapUserInfoDataToUserInfoCredentials(userInfo),
        )
    }

    /**
     * Clearing is a save of CredentialData.Empty through the mapper, not a separate delete call;
     * what ends up stored is whatever the mapper produces for the empty model.
     */
    override fun cleanCredentialData() {
        saveCredentialData(CredentialData.Empty)
    }

    /**
     * Tokens and user info are cleared the same way. Whether isLogined turns false afterwards is
     * decided by the storage's own check, not here.
     */
    override fun cleanTokenData() {
        saveTokenData(TokenData.EMPTY)
    }

    override fun cleanUserInfo() {
        saveUserInfo(UserInfoResult.Success.EMPTY)
    }
}
