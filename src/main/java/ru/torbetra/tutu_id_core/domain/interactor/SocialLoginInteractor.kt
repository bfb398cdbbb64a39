/*
 * Declares social login operations. startLoginVkId and completeLoginVkId split VK ID login into
 * two suspend calls. Google login takes an authorization code.
 */
package ru.torbetra.tutu_id_core.domain.interactor

import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.domain.model.SocialLogin
import ru.torbetra.tutu_id_core.domain.model.SocialLoginError
import ru.torbetra.tutu_id_core.domain.model.StartLoginVkIdResult
import ru.torbetra.tutu_id_core.domain.model.VkIdLoginData

interface SocialLoginInteractor {
    suspend fun startLoginVkId(): StartLoginVkIdResult
    suspend fun completeLoginVkId(
        vkIdLoginData: VkIdLoginData,
        clientId: String,
        provider: String,
    ): Either<SocialLogin, SocialLoginError>

    /**
     * Unlike completeLoginVkId, this takes no provider argument.
     */
    suspend fun loginWithGoogle(
        authorizationCode: String,
        clientId: String,
    ): Either<SocialLogin, SocialLoginError>
}
