/*
 * Converts a parsed user info response into the domain success result, copying most fields
 * unchanged.
 */
package ru.torbetra.tutu_id_core.data.mapper.user_info

import javax.inject.Inject

import ru.torbetra.tutu_id_core.data.api.response.UserInfoResponse
import ru.torbetra.tutu_id_core.domain.model.SessionSecurityLevel
import ru.torbetra.tutu_id_core.domain.model.UserInfoResult

class UserInfoMapperImpl @Inject constructor() : UserInfoMapper {

    /**
     * The user id becomes a string, and a missing contact email or phone becomes an empty string,
     * so those fields are never null.
     */
    override fun map(response: UserInfoResponse): UserInfoResult.Success = UserInfoResult.Success(
        accountId = response.accountId,
        userId = response.userId.toString(),
        securityLevel = response.securityLevel,
        sessionSecurityLevel = mapSessionSecurityLevel(response.sessionSecurityLevel),
        contactEmail = response.contactEmail.orEmpty(),
        contactPhone = response.contactPhone.orEmpty(),
        firstName = response.firstName,
        lastName = response.lastName,
        image = response.image
    )

    /**
     * Matching is exact and case-sensitive. For example, "Strong" or any unknown value falls back
     * to NONE, the same as "none".
     */
    private fun mapSessionSecurityLevel(sessionSecurityLevel: String): SessionSecurityLevel {
        return when (sessionSecurityLevel) {
            "normal" -> SessionSecurityLevel.NORMAL
            "strong" -> SessionSecurityLevel.STRONG
            "none" -> SessionSecurityLevel.NONE
            else -> SessionSecurityLevel.NONE
        }
    }
}
