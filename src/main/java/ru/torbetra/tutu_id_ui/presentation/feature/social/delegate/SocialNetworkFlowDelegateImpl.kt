/*
 * Runs social login through Google, VK or OK and turns the outcome into a result the screen can
 * show. Each login first stores the network in progress, then asks the manager to run the
 * provider's own login, which suspends until the provider answers. On success it sends an
 * analytics event, passes the provider's code or login data to the core facade, and maps the
 * backend answer. Provider errors and cancels are mapped directly, without analytics or a backend
 * call. While a login is suspended, activity results from Android reach the manager through the
 * stored network.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.social.delegate

import android.app.Activity
import javax.inject.Inject
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.tutu_id_core.domain.model.SocialLoginAuthResult
import ru.torbetra.tutu_id_core.domain.model.SocialLoginAuthResultError
import ru.torbetra.tutu_id_core.domain.model.UnavailableForLegalReasonsError
import ru.torbetra.tutu_id_core.facade.TutuIdCoreFacade
import ru.torbetra.tutu_id_ui.R
import ru.torbetra.tutu_id_ui.datasource.SocialNetworkProcessingStorage
import ru.torbetra.tutu_id_ui.ext.createFallBackText
import ru.torbetra.tutu_id_ui.presentation.analytics.TutuIdAnalytics
import ru.torbetra.tutu_id_ui.presentation.feature.social.manager.SocialNetworkManager
import ru.torbetra.tutu_id_ui.presentation.feature.social.manager.model.SocialNetworkResult
import ru.torbetra.tutu_id_ui.presentation.model.ActivityResult
import ru.torbetra.tutu_id_ui.presentation.model.ScreenFlow
import ru.torbetra.tutu_id_ui.presentation.model.SocialNetwork

internal class SocialNetworkFlowDelegateImpl @Inject constructor(
    private val tutuIdCoreFacade: TutuIdCoreFacade,
    private val socialNetworkManager: SocialNetworkManager,
    private val socialNetworkProcessingStorage: SocialNetworkProcessingStorage,
    private val tutuIdAnalytics: TutuIdAnalytics,
) : SocialNetworkFlowDelegate {

    override suspend fun googleLogin(activity: Activity, screenFlow: ScreenFlow) =
        socialLoginWith(activity, SocialNetwork.GOOGLE, screenFlow)

    override suspend fun vkLogin(activity: Activity, screenFlow: ScreenFlow) =
        socialLoginWith(activity, SocialNetwork.VK, screenFlow)

    override suspend fun okLogin(activity: Activity, screenFlow: ScreenFlow) =
        socialLoginWith(activity, SocialNetwork.OK, screenFlow)

    /**
     * Not a suspend function, so it reads the stored network with the blocking getter; when
     * nothing is stored, for example after a login finished and cleared it, the activity result is
     * dropped without any call.
     */
    override fun handleActivityResult(activityResult: ActivityResult) {
        socialNetworkProcessingStorage.getCurrentBlocking()?.let { socialNetwork ->
            socialNetworkManager.handleActivityResultBy(
                socialNetwork = socialNetwork,
                requestCode = activityResult.requestCode,
                resultCode = activityResult.resultCode,
                data = activityResult.data,
            )
        }
    }

    // The network in progress is stored so that activity results can be routed to it.
    private suspend fun socialLoginWith(
        activity: Activity,
        socialNetwork: SocialNetwork,
        screenFlow: ScreenFlow,
    ): SocialNetworkFlowResult {
        socialNetworkProcessingStorage.saveCurrent(socialNetwork)
        // The network is cleared only after the backend result has been mapped, or the login has
        // failed or been cancelled, so activity results that arrive while the login is still in
        // progress are routed to it.
        try {
            val result = socialNetworkManager.loginWith(socialNetwork = socialNetwork, activity = activity)
            return handleSocialResult(result, screenFlow)
        } finally {
            // A finally block also runs when the coroutine is cancelled or when loginWith or a
            // facade call throws, so in those cases the network does not stay stored and cannot
            // catch activity results meant for a later login.
            socialNetworkProcessingStorage.clearCurrent()
        }
    }

    /**
     * Only a Success result leads to analytics and a backend call; Error and Cancel return
     * straight away with the network they carry.
     */
    private suspend fun handleSocialResult(
        result: SocialNetworkResult,
        screenFlow: ScreenFlow,
    ): SocialNetworkFlowResult = when (result) {
        is SocialNetworkResult.Error -> handleSocialError(result)
        is SocialNetworkResult.Cancel -> SocialNetworkFlowResult.Cancel(result.socialNetwork)
        is SocialNetworkResult.Success -> handleSocialSuccess(result, screenFlow)
    }

    private suspend fun handleSocialSuccess(
        success: SocialNetworkResult.Success,
        screenFlow: ScreenFlow,
    ): SocialNetworkFlowResult {
        // The network is derived from the success subtype, not passed down from socialLoginWith,
        // so the analytics event always matches the provider that actually answered.
        val socialNetwork = when (success) {
            is SocialNetworkResult.Success.Google -> SocialNetwork.GOOGLE
            is SocialNetworkResult.Success.Vk -> SocialNetwork.VK
            is SocialNetworkResult.Success.Ok -> SocialNetwork.OK
        }
        // Sent before the backend call, so the event counts a provider success even when the
        // backend later rejects the login or returns an error.
        tutuIdAnalytics.sendSocialNetworkProviderSuccessEvent(socialNetwork, screenFlow)
        // Google sends only its server auth code to the backend, while VK and OK pass their login
        // data objects to separate completion calls; each branch tags the mapped result with its
        // own network.
        return when (success) {
            is SocialNetworkResult.Success.Google -> {
                val result = tutuIdCoreFacade.socialLoginGoogle(success.serverAuthCode)
                handleAuthResult(result, screenFlow, SocialNetwork.GOOGLE)
            }
            is SocialNetworkResult.Success.Vk -> {
                val result = tutuIdCoreFacade.completeLoginVk(success.vkIdLoginData)
                handleAuthResult(result, screenFlow, SocialNetwork.VK)
            }
            is SocialNetworkResult.Success.Ok -> {
                val result = tutuIdCoreFacade.completeLoginOk(success.vkIdLoginData)
                handleAuthResult(result, screenFlow, SocialNetwork.OK)
            }
        }
    }

    private fun handleAuthResult(
        result: SocialLoginAuthResult,
        screenFlow: ScreenFlow,
        socialNetwork: SocialNetwork,
    ): SocialNetworkFlowResult {
        // Branches are tested top-down, so the general SocialLoginAuthResultError branch at the
        // end only receives errors not matched by the Unavailable and ForeignContact branches
        // above it.
        return when (result) {
            is SocialLoginAuthResult.Success -> SocialNetworkFlowResult.Success(
                socialNetwork = socialNetwork,
                accountId = result.accountId,
            )
            is SocialLoginAuthResultError.Unavailable -> {
                val data = result.error
                // Only this reason carries a session id and phone for the screen to continue with;
                // every other unavailable reason falls back to the generic error alert.
                if (data is UnavailableForLegalReasonsError.EmailPhoneAdd) {
                    SocialNetworkFlowResult.Unavailable(
                        sessionId = data.sessionId,
                        phone = data.phone,
                    )
                } else {
                    SocialNetworkFlowResult.AuthServiceError(
                        titleStringResId = R.string.tutuid_common_alert_error_title,
                        message = TextResource(R.string.tutuid_common_alert_error_message),
                        socialNetwork = socialNetwork,
                    )
                }
            }
            is SocialLoginAuthResultError.ForeignContact -> {
                // Uses the shared error title, but the message depends on the flow the user came
                // from, chosen by foreignContactErrorMessage.
                SocialNetworkFlowResult.AuthServiceError(
                    titleStringResId = R.string.tutuid_common_alert_error_title,
                    message = foreignContactErrorMessage(screenFlow),
                    socialNetwork = socialNetwork,
                )
            }
            is SocialLoginAuthResultError -> SocialNetworkFlowResult.AuthServiceError(
                titleStringResId = R.string.tutuid_common_alert_error_title,
                message = result.errorData.createFallBackText(R.string.tutuid_common_alert_error_message),
                socialNetwork = socialNetwork,
            )
        }
    }

    /**
     * The when is used as a value and has no else branch, so a new ScreenFlow entry will not
     * compile until it is given a string here.
     */
    private fun foreignContactErrorMessage(screenFlow: ScreenFlow): TextUiModel {
        return TextResource(
            when (screenFlow) {
                ScreenFlow.START_BY_CODE,
                ScreenFlow.LOGIN_BY_CODE,
                ScreenFlow.LOGIN_BY_CODE_WALLET,
                ScreenFlow.LOGIN_BY_CODE_ADD_PHONE,
                ScreenFlow.LOGIN_BY_PASSWORD,
                ScreenFlow.LOGIN_BY_PASSWORD_WALLET,
                ScreenFlow.FORGOTTEN_PASSWORD,
                ScreenFlow.FORGOTTEN_PASSWORD_RESET,
                ScreenFlow.TUTU_WALLET_ADD_PHONE,
                ScreenFlow.TUTU_WALLET_SECURITY_LEVEL,
                ScreenFlow.FOREIGN_CONTACT -> R.string.tutuid_foreign_contact

                // Registration is the only flow with its own foreign-contact text; every other
                // flow listed above shares the common string.
                ScreenFlow.REGISTRATION_BY_CODE -> R.string.tutuid_foreign_contact_registration
            }
        )
    }

    /**
     * Keeps no detail from the provider error: the result carries only the provider's name string
     * and its network, so the screen can tell which provider failed.
     */
    private fun handleSocialError(error: SocialNetworkResult.Error): SocialNetworkFlowResult.SocialNetworkError {
        val titleRes = when (error) {
            is SocialNetworkResult.Error.Google -> R.string.tutuid_google
            is SocialNetworkResult.Error.Vk -> R.string.tutuid_vk
            is SocialNetworkResult.Error.Ok -> R.string.tutuid_ok
        }
        val socialNetwork = when (error) {
            is SocialNetworkResult.Error.Google -> SocialNetwork.GOOGLE
            is SocialNetworkResult.Error.Vk -> SocialNetwork.VK
            is SocialNetworkResult.Error.Ok -> SocialNetwork.OK
        }
        return SocialNetworkFlowResult.SocialNetworkError(
            socialNetworkStringResId = titleRes,
            socialNetwork = socialNetwork,
        )
    }
}
