/*
 * Declares social sign-in calls. VK ID login is split into startLoginVkId and completeLoginVkId,
 * which takes a LoginVkIdRequest from the data layer. Google login is a single call from an
 * authorization code and client id.
 */
package ru.torbetra.tutu_id_core.domain.repo

import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.data.api.request.social.LoginVkIdRequest
import ru.torbetra.tutu_id_core.domain.model.Login
import ru.torbetra.tutu_id_core.domain.model.SocialLoginError
import ru.torbetra.tutu_id_core.domain.model.StartLoginVkIdResult

internal interface SocialFlowRepo {
    suspend fun completeLoginVkId(request: LoginVkIdRequest): Either<Login, SocialLoginError>

    /**
     * Unlike the other calls here, startLoginVkId returns its own result type rather than an
     * Either.
     */
    suspend fun startLoginVkId(): StartLoginVkIdResult

    suspend fun socialLoginGoogle(
        authorizationCode: String,
        clientId: String,
    ): Either<Login, SocialLoginError>
}
