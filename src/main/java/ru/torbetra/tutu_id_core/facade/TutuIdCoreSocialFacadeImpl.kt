/*
 * Implements the social facade by wrapping each call's input in a CoreInteractorCommand and
 * passing it to commandManager.startCommand, which returns the typed result.
 */
package ru.torbetra.tutu_id_core.facade

import javax.inject.Inject

import ru.torbetra.tutu_id_core.command.CoreInteractorCommandManager
import ru.torbetra.tutu_id_core.domain.model.CoreInteractorCommand
import ru.torbetra.tutu_id_core.domain.model.SocialLoginAuthResult
import ru.torbetra.tutu_id_core.domain.model.StartLoginVkIdResult
import ru.torbetra.tutu_id_core.domain.model.VkIdLoginData

class TutuIdCoreSocialFacadeImpl @Inject constructor(
    private val commandManager: CoreInteractorCommandManager,
) : TutuIdCoreSocialFacade {

    /**
     * StartLoginVkId is passed as one shared command object because this step takes no input.
     */
    override suspend fun startLoginVkId(): StartLoginVkIdResult =
        commandManager.startCommand(CoreInteractorCommand.StartLoginVkId)

    override suspend fun completeLoginVk(vkIdLoginData: VkIdLoginData): SocialLoginAuthResult =
        commandManager.startCommand(CoreInteractorCommand.SocialLogin.Vk(vkIdLoginData))

    /**
     * Takes the same VkIdLoginData type as completeLoginVk but wraps it in SocialLogin.Ok rather
     * than SocialLogin.Vk, so the two networks reach the command manager as different commands.
     */
    override suspend fun completeLoginOk(vkIdLoginData: VkIdLoginData): SocialLoginAuthResult =
        commandManager.startCommand(CoreInteractorCommand.SocialLogin.Ok(vkIdLoginData))

    override suspend fun socialLoginGoogle(authorizationCode: String): SocialLoginAuthResult =
        commandManager.startCommand(CoreInteractorCommand.SocialLogin.Google(authorizationCode))

}
