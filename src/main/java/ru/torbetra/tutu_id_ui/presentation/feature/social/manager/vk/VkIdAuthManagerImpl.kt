/*
 * Runs a VK ID login in two steps: it first asks the core facade for preparation data, then passes
 * that data to the VK ID SDK's authorize call and turns the SDK callback into one response. If
 * preparation does not succeed, the SDK is never called and the result is ConfigurationError. The
 * callback is wrapped in a callbackFlow, and login returns the first value that flow emits. The
 * PKCE state value from preparation goes to the SDK and is also copied into the resulting login
 * data.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.social.manager.vk

import com.vk.id.AccessToken
import com.vk.id.OAuth
import com.vk.id.VKID
import com.vk.id.VKIDAuthFail
import com.vk.id.auth.AuthCodeData
import com.vk.id.auth.VKIDAuthCallback
import com.vk.id.auth.VKIDAuthParams
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.firstOrNull
import ru.torbetra.tutu_id_core.domain.model.StartLoginVkIdResult
import ru.torbetra.tutu_id_core.domain.model.VkIdLoginData
import ru.torbetra.tutu_id_core.facade.TutuIdCoreFacade
import ru.torbetra.tutu_id_ui.presentation.feature.social.manager.model.VkIdProvider

internal class VkIdAuthManagerImpl(
    private val tutuIdCoreFacade: TutuIdCoreFacade,
) : VkIdAuthManager {

    private fun getVkIdAuthParams(
        preparingData: StartLoginVkIdResult.Success,
        provider: VkIdProvider,
    ): VKIDAuthParams {
        val authParams = VKIDAuthParams.Builder().apply {
            // The scope arrives as one space-separated string, so "email phone" becomes the set
            // {"email", "phone"}, and repeated scopes collapse into one entry.
            scopes = preparingData.scope.split(" ").toSet()
            state = preparingData.pkceStateValue
            codeChallenge = preparingData.codeChallenge
            // Only OK_RU switches the OAuth provider to OK; any other provider keeps the builder's
            // default.
            if (provider == VkIdProvider.OK_RU) {
                oAuth = OAuth.OK
            }
        }.build()
        return authParams
    }

    private fun vkIdLoginFlow(
        preparingData: StartLoginVkIdResult.Success,
        provider: VkIdProvider,
    ): Flow<VkIdAuthResponse> = callbackFlow {
        val authCallback = object : VKIDAuthCallback {
            override fun onAuth(accessToken: AccessToken) {
                // не нужно
            }

            override fun onAuthCode(
                data: AuthCodeData,
                isCompletion: Boolean,
            ) {
                // Only the completing auth-code call emits a value; calls with isCompletion false
                // send nothing, so the flow keeps waiting.
                if (isCompletion) {
                    trySendBlocking(
                        VkIdAuthResponse.Success(
                            vkIdLoginData = VkIdLoginData(
                                data.code,
                                data.deviceId,
                                preparingData.pkceStateValue,
                                VKID.instance.clientId,
                            ),
                        ),
                    )
                }
            }

            override fun onFail(fail: VKIDAuthFail) {
                // Cancellation maps to Cancel, and any other failure carries its description in
                // ServiceError.
                val response = when (fail) {
                    is VKIDAuthFail.Canceled -> VkIdAuthResponse.Cancel
                    else -> VkIdAuthResponse.Error.ServiceError(fail.description)
                }
                trySendBlocking(response)
            }
        }
        VKID.instance.authorize(
            callback = authCallback,
            params = getVkIdAuthParams(preparingData, provider),
        )
        // callbackFlow requires this suspension; it keeps the flow open until firstOrNull receives
        // the first response and cancels collection.
        awaitClose()
    }

    override suspend fun login(
        provider: VkIdProvider,
    ): VkIdAuthResponse {
        // Any result other than Success ends the login with ConfigurationError.
        val prepareBackendData = tutuIdCoreFacade.startLoginVkId() as? StartLoginVkIdResult.Success
            ?: return VkIdAuthResponse.Error.ConfigurationError
        // firstOrNull gives null only if the flow closes without emitting, and that case also
        // becomes ConfigurationError.
        return vkIdLoginFlow(prepareBackendData, provider)
            .firstOrNull()
            ?: VkIdAuthResponse.Error.ConfigurationError
    }
}
