/*
 * Implements CredentialsMapper by plain field-for-field copying between data and domain models.
 * Each method copies the fields it names and adds no logic, validation or defaults of its own.
 * Each pair of methods mirrors the other case for case and field for field.
 */
package ru.torbetra.tutu_id_core.data.mapper

import javax.inject.Inject

import ru.torbetra.tutu_id_core.data.model.LoginCredentials
import ru.torbetra.tutu_id_core.data.model.TokenCredentials
import ru.torbetra.tutu_id_core.data.model.UserInfoCredentials
import ru.torbetra.tutu_id_core.domain.model.CredentialData
import ru.torbetra.tutu_id_core.domain.model.TokenData
import ru.torbetra.tutu_id_core.domain.model.UserInfoResult

/**
 * The class holds no state, and its injectable constructor is empty, so any instance behaves the
 * same.
 */
internal class CredentialsMapperImpl @Inject constructor() : CredentialsMapper {

    /**
     * Object cases map to the matching objects, while Email and Phone carry their attribute
     * across. With no else branch, the when must list every CredentialData case, so adding a case
     * breaks compilation until it is mapped here.
     */
    override fun mapCredentialDataToLoginCredentials(credentialData: CredentialData): LoginCredentials {
        return when (credentialData) {
            CredentialData.Facebook -> LoginCredentials.Facebook
            CredentialData.Google -> LoginCredentials.Google
            CredentialData.Vk -> LoginCredentials.Vk
            CredentialData.Ok -> LoginCredentials.Ok
            CredentialData.Empty -> LoginCredentials.Empty
            is CredentialData.Email -> LoginCredentials.Email(credentialData.attribute)
            is CredentialData.Phone -> LoginCredentials.Phone(credentialData.attribute)
        }
    }

    /**
     * Mirrors the method above case for case, so the two stay inverse only if both are edited
     * together.
     */
    override fun mapLoginCredentialsToCredentialData(loginCredentials: LoginCredentials): CredentialData {
        return when (loginCredentials) {
            LoginCredentials.Facebook -> CredentialData.Facebook
            LoginCredentials.Google -> CredentialData.Google
            LoginCredentials.Vk -> CredentialData.Vk
            LoginCredentials.Ok -> CredentialData.Ok
            LoginCredentials.Empty -> CredentialData.Empty
            is LoginCredentials.Email -> CredentialData.Email(loginCredentials.attribute)
            is LoginCredentials.Phone -> CredentialData.Phone(loginCredentials.attribute)
        }
    }

    /**
     * Copies accessToken, tokenType and expireDate unchanged. No expiry check or format conversion
     * happens, so expireDate means the same thing on both sides.
     */
    override fun mapTokenCredentialsToTokenData(tokenCredentials: TokenCredentials): TokenData {
        return with(tokenCredentials) {
            TokenData(
                accessToken = accessToken,
                tokenType = tokenType,
                expireDate = expireDate
            )
        }
    }

    /**
     * Inverse of the token mapping above, over the same three fields.
     */
    override fun mapTokenDataToTokenCredentials(tokenData: TokenData): TokenCredentials {
        return with(tokenData) {
            TokenCredentials(
                accessToken = accessToken,
                tokenType = tokenType,
                expireDate = expireDate
            )
        }
    }

    /**
     * Copies the eight account, security and profile fields by name into a Success result, without
     * checking any of them.
     */
    override fun mapUserInfoCredentialsToUserInfoData(
        userInfoCredentials: UserInfoCredentials
    ): UserInfoResult.Success {
        return with(userInfoCredentials) {
            UserInfoResult.Success(
                accountId = accountId,
                userId = userId,
                securityLevel = securityLevel,
                contactEmail = contactEmail,
                contactPhone = contactPhone,
                firstName = firstName,
                lastName = lastName,
                image = image
            )
        }
    }

    /**
     * Inverse of the method above, over the same eight fields. Adding a field to either model
     * means adding it to both methods.
     */
    override fun mapUserInfoDataToUserInfoCredentials(userInfo: UserInfoResult.Success): UserInfoCredentials {
        return with(userInfo) {
            UserInfoCredentials(
                accountId = accountId,
                userId = userId,
                securityLevel = securityLevel,
                contactEmail = contactEmail,
                contactPhone = contactPhone,
                firstName = firstName,
                lastName = lastName,
                image = image
            )
        }
    }
}
