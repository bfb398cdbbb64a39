/*
 * Runs a social-network sign-in as an Rx Single and turns the provider's outcome into a
 * SocialNetworkFlowResult. Each login first records the network in SocialNetworkProcessingStorage,
 * then asks SocialNetworkManager to log in through the activity. A provider success is sent to the
 * core facade to get an account result; a cancel or provider error is mapped directly. The stored
 * network is the state shared with handleActivityResult, which routes activity results to the
 * manager only while a login is in progress. The stored network is cleared when the Single ends.
 */
package ru.torbetra.tutu_id_ui.presentation.delegate

import android.app.Activity

import androidx.annotation.StringRes

import io.reactivex.Single

import javax.inject.Inject

import kotlinx.coroutines.rx2.rxSingle

import ru.torbetra.tutu_id_core.domain.model.SocialLoginAuthResult
import ru.torbetra.tutu_id_core.domain.model.SocialLoginAuthResultError
import ru.torbetra.tutu_id_core.domain.model.UnavailableForLegalReasonsError
import ru.torbetra.tutu_id_core.domain.model.VkLoginData
import ru.torbetra.tutu_id_core.facade.TutuIdCoreFacade
import ru.torbetra.tutu_id_ui.R
import ru.torbetra.tutu_id_ui.data.SocialNetworkProcessingStorage
import ru.torbetra.tutu_id_ui.presentation.analytics.TutuIdAnalytics
import ru.torbetra.tutu_id_ui.presentation.manager.SocialNetworkManager
import ru.torbetra.tutu_id_ui.presentation.manager.model.SocialNetworkResult
import ru.torbetra.tutu_id_ui.presentation.model.ActivityResult
import ru.torbetra.tutu_id_ui.presentation.model.ScreenFlow
import ru.torbetra.tutu_id_ui.presentation.model.SocialNetwork

/**
 * Maps the manager's and the core facade's sealed results onto SocialNetworkFlowResult cases,
 * which the UI can show without knowing provider details.
 */
internal class SocialNetworkFlowDelegateImpl @Inject constructor(
    private val tutuIdCoreFacade: TutuIdCoreFacade,
    private val socialNetworkManager: SocialNetworkManager,
    private val socialNetworkProcessingStorage: SocialNetworkProcessingStorage,
    private val tutuIdAnalytics: TutuIdAnalytics
) : SocialNetworkFlowDelegate {

    /**
     * The four public login methods are identical apart from the SocialNetwork constant they pass
     * to socialLoginWith.
     */
    override fun facebookLogin(activity: Activity, screenFlow: ScreenFlow): Single<SocialNetworkFlowResult> =
        socialLoginWith(activity, SocialNetwork.FACEBOOK, screenFlow)

    override fun googleLogin(activity: Activity, screenFlow: ScreenFlow): Single<SocialNetworkFlowResult> =
        socialLoginWith(activity, SocialNetwork.GOOGLE, screenFlow)

    override fun vkLogin(activity: Activity, screenFlow: ScreenFlow): Single<SocialNetworkFlowResult> =
        socialLoginWith(activity, SocialNetwork.VK, screenFlow)

    override fun okLogin(activity: Activity, screenFlow: ScreenFlow): Single<SocialNetworkFlowResult> =
        socialLoginWith(activity, SocialNetwork.OK, screenFlow)

    /**
     * Passes the request code, result code and data to the manager for the network saved by
     * socialLoginWith. If no network is saved, because no login was subscribed or it has already
     * finished, the result is dropped.
     */
    override fun handleActivityResult(activityResult: ActivityResult) {
        socialNetworkProcessingStorage.getCurrent()?.let { socialNetwork ->
            socialNetworkManager.handleActivityResultBy(
                socialNetwork, activityResult.requestCode, activityResult.resultCode, activityResult.data
            )
        }
    }

    private fun socialLoginWith(
        activity: Activity,
        socialNetwork: SocialNetwork,
        screenFlow: ScreenFlow
    ): Single<SocialNetworkFlowResult> =
        Single.fromCallable { socialNetworkProcessingStorage.saveCurrent(socialNetwork) }.flatMap {
            socialNetworkManager.loginWith(socialNetwork, activity)
        }.flatMap { socialResult ->
            handleSocialResult(socialResult, screenFlow)
        }.doFinally {
            // doFinally runs on success, error and dispose, so a finished or abandoned login never
            // leaves a stale network for handleActivityResult to route to.
            socialNetworkProcessingStorage.clearCurrent()
        }

    private fun handleSocialResult(
        result: SocialNetworkResult,
        screenFlow: ScreenFlow
    ): Single<SocialNetworkFlowResult> {
        // The when is exhaustive over the sealed result, so a new SocialNetworkResult subtype
        // fails to compile here until it is handled.
        return when (result) {
            is SocialNetworkResult.Success -> handleSocialSuccess(result, screenFlow)
            is SocialNetworkResult.Cancel -> Single.just(SocialNetworkFlowResult.Cancel(result.socialNetwork))
            is SocialNetworkResult.Error -> handleSocialError(result)
        }
    }

    private fun handleSocialSuccess(result: SocialNetworkResult.Success, screenFlow: ScreenFlow): Single<SocialNetworkFlowResult> {
        // The network is derived from the success subtype, e.g. Success.Google gives GOOGLE, only
        // so that analytics can be sent.
        val network = when (result) {
            is SocialNetworkResult.Success.Facebook -> SocialNetwork.FACEBOOK
            is SocialNetworkResult.Success.Google -> SocialNetwork.GOOGLE
            is SocialNetworkResult.Success.Vk -> SocialNetwork.VK
            is SocialNetworkResult.Success.Ok -> SocialNetwork.OK
        }
        // The provider success event is sent before the core login is even subscribed, so it is
        // recorded even when the core login later fails.
        tutuIdAnalytics.sendSocialNetworkProviderSuccessEvent(network, screenFlow)

        // Each provider yields a different credential for the core: a Facebook token, a Google
        // server auth code, the full VK profile, or an OK access token. rxSingle runs the suspend
        // facade call only when the Single is subscribed.
        return when (result) {
            is SocialNetworkResult.Success.Facebook -> proceedSocialLogin(
                rxSingle { tutuIdCoreFacade.socialLoginFacebook(result.token) }, screenFlow, SocialNetwork.FACEBOOK
            )

            is SocialNetworkResult.Success.Google -> proceedSocialLogin(
                rxSingle { tutuIdCoreFacade.socialLoginGoogle(result.serverAuthCode) }, screenFlow, SocialNetwork.GOOGLE
            )

            is SocialNetworkResult.Success.Vk -> proceedSocialLogin(
                rxSingle {
                    tutuIdCoreFacade.socialLoginVk(
                        with (result.vkProfileData) {
                            // Arguments are positional, so their order must match the VkLoginData
                            // constructor.
                            VkLoginData(accessToken, id, email, name, lastName, picture, birthDate, gender, country, city)
                        }
                    )
                }, screenFlow, SocialNetwork.VK
            )

            is SocialNetworkResult.Success.Ok -> proceedSocialLogin(
                rxSingle { tutuIdCoreFacade.socialLoginOk(result.accessToken) }, screenFlow, SocialNetwork.OK
            )
        }
    }

    private fun proceedSocialLogin(
        coreLoginObservable: Single<SocialLoginAuthResult>,
        screenFlow: ScreenFlow,
        socialNetwork: SocialNetwork
    ): Single<SocialNetworkFlowResult> =
        coreLoginObservable.map {
            // Only results the core returns are mapped. An exception thrown by the facade call
            // reaches the subscriber as a Single error and does not become an AuthServiceError.
            handleAuthResult(it, screenFlow, socialNetwork)
        }

    /**
     * Branch order matters: ForeignContact and Unavailable must stay above the catch-all
     * SocialLoginAuthResultError branch, because when takes the first matching branch.
     */
    private fun handleAuthResult(
        result: SocialLoginAuthResult,
        screenFlow: ScreenFlow,
        socialNetwork: SocialNetwork
    ): SocialNetworkFlowResult =
        when (result) {
            is SocialLoginAuthResult.Success -> {
                SocialNetworkFlowResult.Success(socialNetwork, result.accountId)
            }
            is SocialLoginAuthResultError.ForeignContact -> {
                SocialNetworkFlowResult.AuthServiceError(
                    titleResId = R.string.tutuid_common_alert_error_title,
                    messageResId = foreignContactErrorMessage(screenFlow),
                    socialNetwork = socialNetwork
                )
            }
            is SocialLoginAuthResultError.Unavailable -> {
                // Only the EmailPhoneAdd legal restriction carries the session id and phone needed
                // to continue. Every other Unavailable reason falls back to the generic error
                // alert.
                when (val unavailableError = result.error) {
                    is UnavailableForLegalReasonsError.EmailPhoneAdd -> {
                        SocialNetworkFlowResult.Unavailable(
                            unavailableError.sessionId,
                            unavailableError.phone
                        )
                    }
                    else -> {
                        SocialNetworkFlowResult.AuthServiceError(
                            titleResId = R.string.tutuid_common_alert_error_title,
                            messageResId = R.string.tutuid_common_alert_error_message,
                            socialNetwork = socialNetwork
                        )
                    }
                }
            }
            is SocialLoginAuthResultError -> {
                SocialNetworkFlowResult.AuthServiceError(
                    titleResId = R.string.tutuid_common_alert_error_title,
                    messageResId = R.string.tutuid_common_alert_error_message,
                    socialNetwork = socialNetwork
                )
            }
        }

    /**
     * Both whens switch on the same subtype, e.g. Error.Vk gives the title R.string.tutuid_vk and
     * the network VK, so both must be updated together for a new provider.
     */
    private fun handleSocialError(error: SocialNetworkResult.Error): Single<SocialNetworkFlowResult> {
        val socialNetworkTitleResId = when (error) {
            is SocialNetworkResult.Error.Facebook -> R.string.tutuid_facebook
            is SocialNetworkResult.Error.Google -> R.string.tutuid_google
            is SocialNetworkResult.Error.Vk -> R.string.tutuid_vk
            is SocialNetworkResult.Error.Ok -> R.string.tutuid_ok
        }
        val socialNetwork = when (error) {
            is SocialNetworkResult.Error.Facebook -> SocialNetwork.FACEBOOK
            is SocialNetworkResult.Error.Google -> SocialNetwork.GOOGLE
            is SocialNetworkResult.Error.Vk -> SocialNetwork.VK
            is SocialNetworkResult.Error.Ok -> SocialNetwork.OK
        }
        return Single.just(SocialNetworkFlowResult.SocialNetworkError(socialNetworkTitleResId, socialNetwork))
    }

    /**
     * Registration gets its own foreign-contact message and every other flow shares one. Because
     * this is an expression-bodied when, adding a ScreenFlow value breaks compilation until it is
     * mapped here.
     */
    @StringRes
    private fun foreignContactErrorMessage(screenFlow: ScreenFlow) =
        when (screenFlow) {
            ScreenFlow.LOGIN_BY_CODE, ScreenFlow.LOGIN_BY_PASSWORD, ScreenFlow.FORGOTTEN_PASSWORD,
            ScreenFlow.FOREIGN_CONTACT -> R.string.tutuid_foreign_contact
            ScreenFlow.REGISTRATION_BY_CODE -> R.string.tutuid_foreign_contact_registration
        }
}
