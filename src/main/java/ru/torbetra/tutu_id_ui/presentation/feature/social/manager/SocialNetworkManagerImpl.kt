/*
 * Routes each SocialNetwork to a provider manager and converts that manager's response into the
 * common SocialNetworkResult type. Google uses its own manager, while VK and OK share the VK ID
 * manager and differ only in the VkIdProvider passed. Activity results are forwarded only to the
 * Google manager.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.social.manager

import android.app.Activity
import android.content.Intent
import ru.torbetra.tutu_id_ui.presentation.feature.social.manager.google.GoogleAuthManager
import ru.torbetra.tutu_id_ui.presentation.feature.social.manager.google.GoogleAuthResponse
import ru.torbetra.tutu_id_ui.presentation.feature.social.manager.model.SocialNetworkResult
import ru.torbetra.tutu_id_ui.presentation.feature.social.manager.model.VkIdProvider
import ru.torbetra.tutu_id_ui.presentation.feature.social.manager.vk.VkIdAuthManager
import ru.torbetra.tutu_id_ui.presentation.feature.social.manager.vk.VkIdAuthResponse
import ru.torbetra.tutu_id_ui.presentation.model.SocialNetwork

internal class SocialNetworkManagerImpl(
    private val googleAuthManager: GoogleAuthManager,
    private val vkIdAuthManager: VkIdAuthManager,
) : SocialNetworkManager {

    override fun handleActivityResultBy(
        socialNetwork: SocialNetwork,
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        when (socialNetwork) {
            SocialNetwork.GOOGLE -> googleAuthManager.handleLoginResponse(
                requestCode = requestCode,
                data = data,
            )

            // VK and OK ignore the activity result here, and their login calls do not receive the
            // Activity either.
            SocialNetwork.VK -> Unit
            SocialNetwork.OK -> Unit
        }
    }

    /**
     * This when has no else branch, so adding a SocialNetwork value stops compilation until a
     * branch is added here.
     */
    override suspend fun loginWith(socialNetwork: SocialNetwork, activity: Activity): SocialNetworkResult = when (socialNetwork) {
        SocialNetwork.GOOGLE -> loginWithGoogle(activity)
        SocialNetwork.VK -> loginWithVk()
        SocialNetwork.OK -> loginWithOk()
    }

    /**
     * A Google success keeps only the server auth code and an error keeps only its message. Cancel
     * records the network, so the caller knows which flow was aborted.
     */
    private suspend fun loginWithGoogle(activity: Activity) = googleAuthManager.login(activity).let { response ->
        when (response) {
            is GoogleAuthResponse.Success -> SocialNetworkResult.Success.Google(response.serverAuthCode)
            is GoogleAuthResponse.Error -> SocialNetworkResult.Error.Google(response.message)
            is GoogleAuthResponse.Cancel -> SocialNetworkResult.Cancel(SocialNetwork.GOOGLE)
        }
    }

    /**
     * The provider is chosen solely by VkIdProvider.VK_ID, and success carries vkIdLoginData
     * unchanged.
     */
    private suspend fun loginWithVk() = vkIdAuthManager.login(VkIdProvider.VK_ID).let { response ->
        when (response) {
            is VkIdAuthResponse.Success -> SocialNetworkResult.Success.Vk(response.vkIdLoginData)
            is VkIdAuthResponse.Error -> SocialNetworkResult.Error.Vk(response.message)
            is VkIdAuthResponse.Cancel -> SocialNetworkResult.Cancel(SocialNetwork.VK)
        }
    }

    /**
     * This mirrors loginWithVk, but with OK_RU and the Ok result variants, so both share the
     * VkIdAuthResponse mapping shape.
     */
    private suspend fun loginWithOk() = vkIdAuthManager.login(VkIdProvider.OK_RU).let { response ->
        when (response) {
            is VkIdAuthResponse.Success -> SocialNetworkResult.Success.Ok(response.vkIdLoginData)
            is VkIdAuthResponse.Error -> SocialNetworkResult.Error.Ok(response.message)
            is VkIdAuthResponse.Cancel -> SocialNetworkResult.Cancel(SocialNetwork.OK)
        }
    }
}
