/*
 * Starts social logins and routes activity results by picking one of four injected per-network
 * auth managers from the SocialNetwork value. Each login path maps that manager's response into
 * the shared SocialNetworkResult type, so callers handle success, cancel and error the same way
 * for every network. The class keeps no state of its own; any link between a started login and its
 * later activity result lives inside the managers.
 */
package ru.torbetra.tutu_id_ui.presentation.manager

import android.app.Activity
import android.content.Intent

import io.reactivex.Single

import ru.torbetra.tutu_id_ui.presentation.manager.facebook.FacebookAuthManager
import ru.torbetra.tutu_id_ui.presentation.manager.facebook.FacebookAuthResponse
import ru.torbetra.tutu_id_ui.presentation.manager.google.GoogleAuthManager
import ru.torbetra.tutu_id_ui.presentation.manager.google.GoogleAuthResponse
import ru.torbetra.tutu_id_ui.presentation.manager.model.SocialNetworkResult
import ru.torbetra.tutu_id_ui.presentation.manager.ok.OkAuthManager
import ru.torbetra.tutu_id_ui.presentation.manager.ok.OkAuthResponse
import ru.torbetra.tutu_id_ui.presentation.manager.vk.VkAuthManager
import ru.torbetra.tutu_id_ui.presentation.manager.vk.VkAuthResponse
import ru.torbetra.tutu_id_ui.presentation.model.SocialNetwork
import ru.torbetra.tutu_id_ui.presentation.model.SocialNetwork.FACEBOOK
import ru.torbetra.tutu_id_ui.presentation.model.SocialNetwork.GOOGLE
import ru.torbetra.tutu_id_ui.presentation.model.SocialNetwork.OK
import ru.torbetra.tutu_id_ui.presentation.model.SocialNetwork.VK

/**
 * One manager per network; the same instance serves both that network's login and its activity
 * result.
 */
internal class SocialNetworkManagerImpl(
    private val facebookAuthManager: FacebookAuthManager,
    private val googleAuthManager: GoogleAuthManager,
    private val vkAuthManager: VkAuthManager,
    private val okAuthManager: OkAuthManager
) : SocialNetworkManager {

    override fun loginWith(socialNetwork: SocialNetwork,
                           activity: Activity): Single<SocialNetworkResult> {
        // The when has no else branch, so a new SocialNetwork value stops this from compiling
        // until a login path is added here and in handleActivityResultBy.
        return when (socialNetwork) {
            FACEBOOK -> loginWithFacebook(activity)
            GOOGLE -> loginWithGoogle(activity)
            VK -> loginWithVk(activity)
            OK -> loginWithOk(activity)
        }
    }

    /**
     * The result is routed by socialNetwork, not by requestCode, so the caller has to pass the
     * network whose login is in progress.
     */
    override fun handleActivityResultBy(socialNetwork: SocialNetwork,
                                        requestCode: Int,
                                        resultCode: Int,
                                        data: Intent?) {
        when (socialNetwork) {
            FACEBOOK -> facebookAuthManager.handleLoginResponse(requestCode, resultCode, data)
            // Google's handler takes no resultCode, only the request code and data.
            GOOGLE -> googleAuthManager.handleLoginResponse(requestCode, data)
            VK -> vkAuthManager.handleLoginResponse(requestCode, resultCode, data)
            OK -> okAuthManager.handleLoginResponse(requestCode, resultCode, data)
        }
    }

    /**
     * map converts only emitted responses; an error signalled by the manager's Single reaches the
     * subscriber unchanged rather than becoming SocialNetworkResult.Error.
     */
    private fun loginWithFacebook(activity: Activity): Single<SocialNetworkResult> {
        return facebookAuthManager.login(activity)
            .map {
                // Because this when is used as a value, it compiles only while these three
                // branches cover every FacebookAuthResponse, so a new response type needs a branch
                // here.
                when (it) {
                    is FacebookAuthResponse.Success -> SocialNetworkResult.Success.Facebook(it.token)
                    is FacebookAuthResponse.Cancel -> SocialNetworkResult.Cancel(FACEBOOK)
                    is FacebookAuthResponse.Error -> SocialNetworkResult.Error.Facebook(it.message)
                }
            }
    }

    private fun loginWithGoogle(activity: Activity): Single<SocialNetworkResult> {
        return googleAuthManager.login(activity)
            .map {
                // Google success carries the server auth code rather than a token.
                when (it) {
                    is GoogleAuthResponse.Success -> SocialNetworkResult.Success.Google(it.serverAuthCode)
                    is GoogleAuthResponse.Cancel -> SocialNetworkResult.Cancel(GOOGLE)
                    is GoogleAuthResponse.Error -> SocialNetworkResult.Error.Google(it.message)
                }
            }
    }

    private fun loginWithVk(activity: Activity): Single<SocialNetworkResult> {
        return vkAuthManager.login(activity)
            .map {
                // VK success passes on profile data instead of a token string.
                when (it) {
                    is VkAuthResponse.Success -> SocialNetworkResult.Success.Vk(it.vkProfileData)
                    is VkAuthResponse.Cancel -> SocialNetworkResult.Cancel(VK)
                    is VkAuthResponse.Error -> SocialNetworkResult.Error.Vk(it.message)
                }
            }
    }

    private fun loginWithOk(activity: Activity): Single<SocialNetworkResult> {
        return okAuthManager.login(activity)
            .map {
                // OK success passes on the access token; in every path, cancel keeps only which
                // network was cancelled.
                when (it) {
                    is OkAuthResponse.Success -> SocialNetworkResult.Success.Ok(it.accessToken)
                    is OkAuthResponse.Cancel -> SocialNetworkResult.Cancel(OK)
                    is OkAuthResponse.Error -> SocialNetworkResult.Error.Ok(it.message)
                }
            }
    }

}
