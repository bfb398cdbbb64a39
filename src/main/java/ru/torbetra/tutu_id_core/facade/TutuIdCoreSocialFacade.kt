/*
 * Declares the social sign-in entry points: VK ID start and completion, OK completion, which also
 * takes VkIdLoginData, and Google login from an authorization code.
 */
package ru.torbetra.tutu_id_core.facade

import ru.torbetra.tutu_id_core.domain.model.SocialLoginAuthResult
import ru.torbetra.tutu_id_core.domain.model.StartLoginVkIdResult
import ru.torbetra.tutu_id_core.domain.model.VkIdLoginData

interface TutuIdCoreSocialFacade {
    /**
     * Интерактор для входа через ВК сервис
     *
     */
    suspend fun completeLoginVk(vkIdLoginData: VkIdLoginData): SocialLoginAuthResult

    /**
     * Интерактор для начала входа через ВК сервис
     *
     */
    suspend fun startLoginVkId(): StartLoginVkIdResult

    suspend fun completeLoginOk(vkIdLoginData: VkIdLoginData): SocialLoginAuthResult

    suspend fun socialLoginGoogle(authorizationCode: String): SocialLoginAuthResult

}
