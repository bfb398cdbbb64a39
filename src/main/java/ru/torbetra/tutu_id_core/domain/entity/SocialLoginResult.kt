/*
 * Models a social login outcome. Success carries both an access token and an OAuth code, while
 * ApiError carries ApiErrorData.
 */
package ru.torbetra.tutu_id_core.domain.entity

import ru.torbetra.tutu_id_core.data.model.ApiErrorData

sealed class SocialLoginResult {
    data class Success(
        val accessToken: SocialLoginResultAccessToken,
        val oauthCode: SocialLoginResultOauthCode,
    ) : SocialLoginResult()

    data class ApiError(
        val apiErrorData: ApiErrorData,
    ) : SocialLoginResult()
}
