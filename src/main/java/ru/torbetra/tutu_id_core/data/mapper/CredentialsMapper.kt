/*
 * Declares three pairs of inverse conversions between data-layer credential models and domain
 * models: the login method, the access token and the user info.
 */
package ru.torbetra.tutu_id_core.data.mapper

import ru.torbetra.tutu_id_core.data.model.LoginCredentials
import ru.torbetra.tutu_id_core.data.model.TokenCredentials
import ru.torbetra.tutu_id_core.data.model.UserInfoCredentials
import ru.torbetra.tutu_id_core.domain.model.CredentialData
import ru.torbetra.tutu_id_core.domain.model.TokenData
import ru.torbetra.tutu_id_core.domain.model.UserInfoResult

/**
 * Internal, so only this module can use or implement it.
 */
internal interface CredentialsMapper {

    // LoginCredentials <-> CredentialData
    fun mapLoginCredentialsToCredentialData(loginCredentials: LoginCredentials): CredentialData

    fun mapCredentialDataToLoginCredentials(credentialData: CredentialData): LoginCredentials

    // TokenCredentials <-> TokenData
    fun mapTokenCredentialsToTokenData(tokenCredentials: TokenCredentials): TokenData

    fun mapTokenDataToTokenCredentials(tokenData: TokenData): TokenCredentials

    // UserInfoCredentials <-> UserInfoData
    fun mapUserInfoCredentialsToUserInfoData(
        userInfoCredentials: UserInfoCredentials
    ): UserInfoResult.Success

    /**
     * Like its inverse above, this method works only with UserInfoResult.Success, so the caller
     * must handle any other result before converting.
     */
    fun mapUserInfoDataToUserInfoCredentials(
        userInfo: UserInfoResult.Success
    ): UserInfoCredentials
}
