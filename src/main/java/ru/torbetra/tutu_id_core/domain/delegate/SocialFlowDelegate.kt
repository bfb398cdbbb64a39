/*
 * Declares social sign-in steps: starting and completing VK ID login, completing OK login with the
 * same VkIdLoginData type, and Google login from an authorization code.
 */
package ru.torbetra.tutu_id_core.domain.delegate

import ru.torbetra.tutu_id_core.domain.model.AuthResult
import ru.torbetra.tutu_id_core.domain.model.VkIdLoginData

internal interface SocialFlowDelegate {

    suspend fun startLoginVkId(): AuthResult

    suspend fun completeLoginVk(vkIdLoginData: VkIdLoginData): AuthResult

    suspend fun completeLoginOk(vkIdLoginData: VkIdLoginData): AuthResult

    suspend fun socialLoginGoogle(authorizationCode: String): AuthResult
}
