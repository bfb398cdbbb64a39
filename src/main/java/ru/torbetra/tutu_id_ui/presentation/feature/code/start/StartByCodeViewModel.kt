/*
 * Runs the start-by-code login screen: it checks the typed contact, asks for a code, starts
 * Google, VK or OK logins and reports each outcome as analytics, UI effects or screen outputs.
 * Work that touches the network is started on the main dispatcher, and the call itself runs on the
 * io dispatcher through withContext. The result handlers then reset the progress state before they
 * branch. UI effects go through sendEffect on main, while outputs go to io.output on the io
 * dispatcher. Inputs arrive through io.inputFlow, collected from init. The visibility of the
 * social buttons is kept apart in its own StateFlow, which setupSocialNetworksVisibility fills.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.code.start

import android.app.Activity
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.tutu_id_core.domain.model.AuthFlowType
import ru.torbetra.tutu_id_core.domain.model.ContactCodeFlow
import ru.torbetra.tutu_id_ui.R
import ru.torbetra.tutu_id_ui.datasource.SolutionScreenFlowProvider
import ru.torbetra.tutu_id_ui.datasource.StartedPageProvider
import ru.torbetra.tutu_id_ui.domain.interactors.AuthTypeAvailabilityInteractor
import ru.torbetra.tutu_id_ui.domain.interactors.GetCodeInteractor
import ru.torbetra.tutu_id_ui.domain.model.CommonErrorAttribute
import ru.torbetra.tutu_id_ui.domain.model.GetCodeResult
import ru.torbetra.tutu_id_ui.domain.validator.ContactValidator
import ru.torbetra.tutu_id_ui.domain.validator.EmailValidator
import ru.torbetra.tutu_id_ui.domain.validator.PhoneValidator
import ru.torbetra.tutu_id_ui.presentation.analytics.TutuIdAnalytics
import ru.torbetra.tutu_id_ui.presentation.common.BaseViewModel
import ru.torbetra.tutu_id_ui.presentation.feature.social.builder.SocialNetworkButtonsState
import ru.torbetra.tutu_id_ui.presentation.feature.social.builder.SocialNetworkButtonsStateBuilder
import ru.torbetra.tutu_id_ui.presentation.feature.social.delegate.SocialNetworkFlowDelegate
import ru.torbetra.tutu_id_ui.presentation.feature.social.delegate.SocialNetworkFlowResult
import ru.torbetra.tutu_id_ui.presentation.model.ContactCodeScreenFlow
import ru.torbetra.tutu_id_ui.presentation.model.ErrorCode
import ru.torbetra.tutu_id_ui.presentation.model.ScreenFlow
import ru.torbetra.tutu_id_ui.presentation.model.SocialNetwork
import ru.torbetra.tutu_id_ui.presentation.model.SocialNetworksVisibilityConfig
import ru.torbetra.tutu_id_ui.presentation.model.asLoginType
import ru.torbetra.tutu_id_ui.presentation.model.isWalletFlow
import ru.torbetra.tutu_id_ui.presentation.model.toScreenFlow
import ru.torbetra.tutu_id_ui.presentation.model.toSocialNetworkList
import ru.torbetra.tutu_id_ui.solution.auth.ToolbarIconState

/**
 * SocialNetworkFlowDelegate is implemented by delegation, so googleLogin, vkLogin, okLogin and
 * handleActivityResult come from the injected delegate. The injected contactCodeScreenFlow is used
 * only by init, onSocialNetworksBlockShown and onInput. The other public methods take a parameter
 * of the same name that shadows it, so they act on whatever flow the caller passes.
 */
internal class StartByCodeViewModel @Inject constructor(
    private val io: StartByCodeScreenIO,
    private val tutuIdAnalytic: TutuIdAnalytics,
    private val getCodeInteractor: GetCodeInteractor,
    private val authTypeAvailabilityInteractor: AuthTypeAvailabilityInteractor,
    private val socialNetworkButtonsStateBuilder: SocialNetworkButtonsStateBuilder,
    private val contactValidator: ContactValidator,
    private val emailValidator: EmailValidator,
    private val phoneValidator: PhoneValidator,
    private val solutionScreenFlowProvider: SolutionScreenFlowProvider,
    private val dispatchersProvider: DispatchersProvider,
    private val contactCodeScreenFlow: ContactCodeScreenFlow,
    startedPageProvider: StartedPageProvider,
    socialNetworkFlowDelegate: SocialNetworkFlowDelegate,
) : BaseViewModel<StartByCodeViewState, StartByCodeUiEffect>(
    initialViewState = StartByCodeViewState.GetCodeProgress(isInProgress = false)
), SocialNetworkFlowDelegate by socialNetworkFlowDelegate {

    /**
     * Stays Hide until a build in setupSocialNetworksVisibility succeeds; a failed build leaves
     * the last value in place.
     */
    private val mutableSocialNetworkButtonState: MutableStateFlow<SocialNetworkButtonsState> =
        MutableStateFlow(SocialNetworkButtonsState.Hide)

    init {
        // The collection lasts as long as viewModelScope, so inputs are handled for the whole life
        // of this view model.
        viewModelScope.launch(dispatchersProvider.main) {
            io.inputFlow.collect(::onInput)
        }

        // The form-open event is sent once per view model instance, and only when the injected
        // flow is Start.
        if (contactCodeScreenFlow is ContactCodeScreenFlow.Start) {
            tutuIdAnalytic.sendLoginFormOpenClickEvent(startedPageProvider.provide())
        }
    }

    val socialNetworkButtonState: StateFlow<SocialNetworkButtonsState>
        get() = mutableSocialNetworkButtonState

    /**
     * Chooses one of three paths: an empty contact, a contact the validator accepts, and any other
     * contact. Only the accepted path sets progress on; each asynchronous outcome turns it off
     * again in handleRequestCodeResult or handleCommonError.
     */
    fun getCode(
        contact: String,
        contactCodeScreenFlow: ContactCodeScreenFlow
    ) {
        when {
            // Empty is checked before the validator, so an empty field gets its own
            // EmptyContactError effect instead of the incorrect-contact message. The view state is
            // left unchanged here.
            contact.isEmpty() -> {
                sendValidationErrorEvent(contactCodeScreenFlow)
                sendUiEffect(StartByCodeUiEffect.EmptyContactError)
            }

            contactValidator.validate(contact) -> {
                setViewState(StartByCodeViewState.GetCodeProgress(isInProgress = true))

                // Any exception thrown by getCode goes to handleCommonError without socialNetwork.
                // That clears GetCodeProgress, not SocialLoginProgress.
                viewModelScope.launch(dispatchersProvider.main) {
                    runCatching {
                        withContext(dispatchersProvider.io) {
                            getCodeInteractor.getCode(contact, contactCodeScreenFlow)
                        }
                    }.onSuccess { requestCodeResult ->
                        handleRequestCodeResult(
                            result = requestCodeResult,
                            contactCodeScreenFlow = contactCodeScreenFlow
                        )
                    }.onFailure { throwable ->
                        handleCommonError(throwable, contactCodeScreenFlow)
                    }
                }
            }

            else -> handleValidationError(contactCodeScreenFlow)
        }
    }

    /**
     * Sends the click event first, then hands socialLoginWith a lambda, so googleLogin runs later
     * on the io dispatcher inside its error handling.
     */
    fun loginWithGoogle(
        activity: Activity,
        contactCodeScreenFlow: ContactCodeScreenFlow,
    ) {
        // Computed once, so the click event and the delegate login call get the same ScreenFlow.
        val screenFlow: ScreenFlow = contactCodeScreenFlow.toScreenFlow()

        sendSocialNetworkButtonClickedEvent(SocialNetwork.GOOGLE, screenFlow)

        socialLoginWith(
            contactCodeScreenFlow = contactCodeScreenFlow,
            socialNetwork = SocialNetwork.GOOGLE
        ) { googleLogin(activity, screenFlow) }
    }

    /**
     * Same sequence as loginWithGoogle, but with SocialNetwork.VK and the delegate's vkLogin.
     */
    fun loginWithVk(
        activity: Activity,
        contactCodeScreenFlow: ContactCodeScreenFlow,
    ) {
        val screenFlow: ScreenFlow = contactCodeScreenFlow.toScreenFlow()
        sendSocialNetworkButtonClickedEvent(SocialNetwork.VK, screenFlow)
        socialLoginWith(
            contactCodeScreenFlow = contactCodeScreenFlow,
            socialNetwork = SocialNetwork.VK
        ) { vkLogin(activity, screenFlow) }
    }

    /**
     * Same sequence as loginWithGoogle, but with SocialNetwork.OK and the delegate's okLogin.
     */
    fun loginWithOk(
        activity: Activity,
        contactCodeScreenFlow: ContactCodeScreenFlow,
    ) {
        val screenFlow: ScreenFlow = contactCodeScreenFlow.toScreenFlow()

        sendSocialNetworkButtonClickedEvent(SocialNetwork.OK, screenFlow)

        socialLoginWith(
            contactCodeScreenFlow = contactCodeScreenFlow,
            socialNetwork = SocialNetwork.OK
        ) { okLogin(activity, screenFlow) }
    }

    /**
     * Also reached from onInput when StartByCodeInput.OnExit arrives, and then it is called with
     * the injected flow.
     */
    fun onClose(contactCodeScreenFlow: ContactCodeScreenFlow) {
        tutuIdAnalytic.sendScreenCloseClickedEvent(screenFlow = contactCodeScreenFlow.toScreenFlow())
        // Only Login.PhoneAdding maps to OnSkip; every other flow, Start included, maps to OnExit.
        val output = when (contactCodeScreenFlow) {
            is ContactCodeScreenFlow.Login.PhoneAdding -> StartByCodeOutput.OnSkip
            else -> StartByCodeOutput.OnExit
        }

        sendOutput(output)
    }

    fun onLoginByPasswordClick(contact: String) {
        tutuIdAnalytic.sendLoginAnotherWayClickedEvent(screenFlow = ScreenFlow.START_BY_CODE)
        sendOutput(
            StartByCodeOutput.OnLoginByPasswordClick(
                email = contact.takeIf(emailValidator::validate)
            )
        )
    }

    /**
     * Uses the injected flow for the ScreenFlow, not a caller-supplied one.
     */
    fun onSocialNetworksBlockShown(visibilityConfig: SocialNetworksVisibilityConfig) {
        val socialNetworkList = visibilityConfig.toSocialNetworkList()

        // A config with no visible networks sends no event.
        if (socialNetworkList.isNotEmpty()) {
            tutuIdAnalytic.sendSocialNetworkBlockShownEvent(
                socialNetworks = socialNetworkList,
                screenFlow = contactCodeScreenFlow.toScreenFlow()
            )
        }
    }

    fun onStart(contactCodeScreenFlow: ContactCodeScreenFlow) {
        // && binds tighter than ||, so the event fires for a ForeignContact whose solution flow is
        // a wallet flow, or for any Login.PhoneAdding flow.
        if (contactCodeScreenFlow is ContactCodeScreenFlow.ForeignContact &&
            contactCodeScreenFlow.solutionScreenFlow.isWalletFlow() ||
            contactCodeScreenFlow is ContactCodeScreenFlow.Login.PhoneAdding
        ) {
            tutuIdAnalytic.sendPhoneConfirmationFlowStartEvent(
                screenFlow = contactCodeScreenFlow.toScreenFlow()
            )
        }
    }

    fun sendGetCodeClickEvent(contactCodeScreenFlow: ContactCodeScreenFlow) {
        tutuIdAnalytic.sendGetCodeClickedEvent(contactCodeScreenFlow.toScreenFlow())
    }

    /**
     * The whole block runs on the io dispatcher, including the network-forced fetch of available
     * social auth types and the build. A failure is dropped silently, so the buttons keep their
     * previous state, which is Hide if no build has succeeded yet.
     */
    fun setupSocialNetworksVisibility(contactCodeScreenFlow: ContactCodeScreenFlow) {
        viewModelScope.launch(dispatchersProvider.io) {
            runCatching {
                socialNetworkButtonsStateBuilder.build(
                    authTypeAvailabilityInteractor.getAllAvailableSocialAuthTypes(
                        authFlowType = contactCodeScreenFlow.mapToAuthFlow(),
                        forceUpdateFromNetwork = true,
                    )
                )
            }.onSuccess { mutableSocialNetworkButtonState.value = it }
        }
    }

    /**
     * The icon is always Close; only the title varies.
     */
    fun setupToolbar(title: String) {
        sendOutput(
            output = StartByCodeOutput.SetupToolbar(
                toolbarIconState = ToolbarIconState.Close,
                toolbarTitle = title,
            )
        )
    }

    /**
     * Shared by the three social login methods. It sets SocialLoginProgress on and runs the action
     * on io. A returned result goes to handleSocialResult; a thrown exception goes to
     * handleCommonError with the network, so the social progress flag is the one cleared.
     */
    private fun socialLoginWith(
        contactCodeScreenFlow: ContactCodeScreenFlow,
        socialNetwork: SocialNetwork,
        socialLoginAction: suspend () -> SocialNetworkFlowResult,
    ) {
        setViewState(
            StartByCodeViewState.SocialLoginProgress(isInProgress = true)
        )

        viewModelScope.launch(dispatchersProvider.main) {
            runCatching {
                withContext(dispatchersProvider.io) {
                    socialLoginAction()
                }
            }.onSuccess { result: SocialNetworkFlowResult ->
                handleSocialResult(result, contactCodeScreenFlow.toScreenFlow())
            }.onFailure { throwable ->
                handleCommonError(throwable, contactCodeScreenFlow, socialNetwork)
            }
        }
    }

    /**
     * socialNetwork decides which progress flag is cleared and whether the error event carries a
     * login type. Both branches end with the same generic error alert.
     */
    private fun handleCommonError(
        throwable: Throwable,
        contactCodeScreenFlow: ContactCodeScreenFlow,
        socialNetwork: SocialNetwork? = null,
    ) {
        if (socialNetwork != null) {
            setViewState(StartByCodeViewState.SocialLoginProgress(isInProgress = false))

            // The error code is the throwable's localized message, or an empty string when that
            // message is null.
            tutuIdAnalytic.sendLoginErrorEvent(
                loginType = socialNetwork.asLoginType(),
                errorCode = ErrorCode.Common(errorCode = throwable.localizedMessage.orEmpty()),
                screenFlow = contactCodeScreenFlow.toScreenFlow(),
            )
        } else {
            setViewState(StartByCodeViewState.GetCodeProgress(isInProgress = false))

            tutuIdAnalytic.sendLoginErrorEvent(
                errorCode = ErrorCode.Common(errorCode = throwable.localizedMessage.orEmpty()),
                screenFlow = contactCodeScreenFlow.toScreenFlow(),
            )
        }

        sendUiEffect(
            StartByCodeUiEffect.CommonError(
                titleStringResId = R.string.tutuid_common_alert_error_title,
                messageStringResId = R.string.tutuid_common_alert_error_message
            )
        )
    }

    /**
     * Progress is cleared before the branch, so both success and error leave
     * GetCodeProgress(false).
     */
    private fun handleRequestCodeResult(
        result: GetCodeResult,
        contactCodeScreenFlow: ContactCodeScreenFlow,
    ) {
        setViewState(StartByCodeViewState.GetCodeProgress(isInProgress = false))

        when (result) {
            is GetCodeResult.Success -> {
                // Only a Start flow can be replaced here; the code-sent event and the output both
                // use the resolved flow.
                val newScreenFlow = resolveContactCodeScreenFlow(
                    contactCodeScreenFlow = contactCodeScreenFlow,
                    contactCodeFlow = result.contactCodeFlow
                )
                tutuIdAnalytic.sendCodeSentEvent(
                    screenFlow = newScreenFlow.toScreenFlow(),
                    contactType = result.contactType
                )
                sendOutput(
                    output = StartByCodeOutput.OnGetCodeSuccess(
                        timeToReRequest = result.timeToReRequest,
                        contactType = result.contactType,
                        screenFlow = newScreenFlow
                    )
                )
            }

            is GetCodeResult.Error -> {
                // Unlike the success branch, the error event uses the flow as passed in, not a
                // resolved one.
                tutuIdAnalytic.sendLoginErrorEvent(
                    errorCode = ErrorCode.Common(errorCode = result.errorCode),
                    screenFlow = contactCodeScreenFlow.toScreenFlow()
                )
                // accountNotExistBtnText is set only for ACCOUNT_NOT_EXIST. isValidationError is
                // true only for VALIDATION_ERROR.
                sendUiEffect(
                    uiEffect = StartByCodeUiEffect.GetCodeResult.Error(
                        titleStringResId = result.titleStringResId,
                        message = result.message,
                        retryMessage = result.retryMessage,
                        accountNotExistBtnText = TextResource(R.string.tutuid_create_profile)
                            .takeIf { result.errorAttribute == CommonErrorAttribute.ACCOUNT_NOT_EXIST },
                        isValidationError = result.errorAttribute == CommonErrorAttribute.VALIDATION_ERROR
                    )
                )
            }
        }
    }

    /**
     * Clears the social progress flag before branching, so every result ends with
     * SocialLoginProgress(false).
     */
    private fun handleSocialResult(
        result: SocialNetworkFlowResult,
        screenFlow: ScreenFlow,
    ) {
        setViewState(StartByCodeViewState.SocialLoginProgress(isInProgress = false))
        when (result) {
            is SocialNetworkFlowResult.Success -> {
                handleSocialNetworkSuccess(result, screenFlow)
            }

            is SocialNetworkFlowResult.Cancel -> {
                // A cancel sends an output, not an error effect, so no alert is shown.
                tutuIdAnalytic.sendSocialNetworkLoginCancelEvent(result.socialNetwork, screenFlow)
                sendOutput(StartByCodeOutput.OnSocialLoginCancel)
            }

            is SocialNetworkFlowResult.SocialNetworkError -> {
                // The error code is the Kotlin simple name of the result's class, because this
                // result has no code of its own.
                tutuIdAnalytic.sendLoginErrorEvent(
                    loginType = result.socialNetwork.asLoginType(),
                    errorCode = ErrorCode.Common(errorCode = result::class.simpleName.orEmpty()),
                    screenFlow = screenFlow
                )
                sendUiEffect(
                    StartByCodeUiEffect.SocialLoginResult.SocialNetworkError(
                        socialNetworkStringResId = result.socialNetworkStringResId
                    )
                )
            }

            is SocialNetworkFlowResult.AuthServiceError -> {
                // Logged in the same way as SocialNetworkError, but the effect carries the title
                // and message held in the result.
                tutuIdAnalytic.sendLoginErrorEvent(
                    loginType = result.socialNetwork.asLoginType(),
                    errorCode = ErrorCode.Common(errorCode = result::class.simpleName.orEmpty()),
                    screenFlow = screenFlow
                )
                sendUiEffect(
                    StartByCodeUiEffect.SocialLoginResult.AuthServiceError(
                        titleStringResId = result.titleStringResId,
                        message = result.message
                    )
                )
            }

            is SocialNetworkFlowResult.Unavailable -> {
                // This result opens the foreign-contact path: the output carries the session id
                // and phone held in the result.
                tutuIdAnalytic.sendForeignContactFlowStartedEvent(screenFlow = screenFlow)
                sendOutput(
                    output = StartByCodeOutput.OnResetPasswordUnavailableError(
                        sessionId = result.sessionId,
                        currentPhone = result.phone,
                    )
                )
            }
        }
    }

    /**
     * The wallet check reads solutionScreenFlowProvider at the moment of success, not the flow the
     * login started with.
     */
    private fun handleSocialNetworkSuccess(result: SocialNetworkFlowResult.Success, screenFlow: ScreenFlow) {
        tutuIdAnalytic.sendLoginSuccessEvent(
            loginType = result.socialNetwork.asLoginType(),
            accountId = result.accountId,
            screenFlow = screenFlow
        )
        if (solutionScreenFlowProvider.provide().isWalletFlow()) {
            sendOutput(StartByCodeOutput.PhoneConfirmation)
        } else {
            sendOutput(StartByCodeOutput.OnSocialLoginSuccess)
        }
    }

    /**
     * Reached when the validator rejects a non-empty contact. The effect has only a message and
     * isValidationError = true; its other arguments keep their defaults.
     */
    private fun handleValidationError(contactCodeScreenFlow: ContactCodeScreenFlow) {
        setViewState(StartByCodeViewState.GetCodeProgress(isInProgress = false))

        sendValidationErrorEvent(contactCodeScreenFlow)

        sendUiEffect(
            uiEffect = StartByCodeUiEffect.GetCodeResult.Error(
                message = TextResource(R.string.tutuid_incorrect_contact_error),
                isValidationError = true
            )
        )
    }

    /**
     * The when covers every subtype without an else, so adding a new ContactCodeScreenFlow subtype
     * stops compilation until it is mapped here.
     */
    private fun ContactCodeScreenFlow.mapToAuthFlow(): AuthFlowType {
        return when (this) {
            is ContactCodeScreenFlow.Start -> AuthFlowType.START_BY_CODE
            is ContactCodeScreenFlow.Login.Common -> AuthFlowType.LOGIN_EMAIL_PHONE_CODE
            is ContactCodeScreenFlow.Login.PhoneAdding -> AuthFlowType.LOGIN_ADD_PHONE
            is ContactCodeScreenFlow.Registration -> AuthFlowType.REGISTRATION
            is ContactCodeScreenFlow.ForgottenPassword -> AuthFlowType.RESET_PASSWORD
            is ContactCodeScreenFlow.ForeignContact,
            is ContactCodeScreenFlow.UpgradeSecurityLevel -> {
                // ForeignContact and UpgradeSecurityLevel do not pick their auth flow themselves;
                // the current solution flow decides. A wallet flow gives PHONE_CONFIRMATION, and
                // any other flow gives FOREIGN_CONTACT.
                when {
                    solutionScreenFlowProvider.provide().isWalletFlow() -> {
                        AuthFlowType.PHONE_CONFIRMATION
                    }

                    else -> AuthFlowType.FOREIGN_CONTACT
                }
            }
        }
    }

    private fun onInput(input: StartByCodeInput) {
        when (input) {
            is StartByCodeInput.OnActivityResult -> handleActivityResult(input.activityResult)
            StartByCodeInput.OnExit -> onClose(contactCodeScreenFlow)
        }
    }

    /**
     * Returns the flow unchanged unless it is Start and the server reported a contactCodeFlow. For
     * example, Start with LOGIN becomes Login.Common, and Start with REGISTRATION becomes
     * Registration; both keep the same solutionScreenFlow.
     */
    private fun resolveContactCodeScreenFlow(
        contactCodeScreenFlow: ContactCodeScreenFlow,
        contactCodeFlow: ContactCodeFlow?,
    ): ContactCodeScreenFlow {
        if (contactCodeFlow == null || contactCodeScreenFlow !is ContactCodeScreenFlow.Start) {
            return contactCodeScreenFlow
        }
        return when (contactCodeFlow) {
            ContactCodeFlow.LOGIN -> {
                ContactCodeScreenFlow.Login.Common(
                    solutionScreenFlow = contactCodeScreenFlow.solutionScreenFlow
                )
            }

            ContactCodeFlow.REGISTRATION -> {
                ContactCodeScreenFlow.Registration(
                    solutionScreenFlow = contactCodeScreenFlow.solutionScreenFlow
                )
            }
        }
    }

    /**
     * Each output is sent in its own coroutine on the io dispatcher, so the caller returns before
     * io.output has run.
     */
    private fun sendOutput(output: StartByCodeOutput) {
        viewModelScope.launch(dispatchersProvider.io) {
            io.output(event = output)
        }
    }

    private fun sendSocialNetworkButtonClickedEvent(socialNetwork: SocialNetwork, screenFlow: ScreenFlow) {
        tutuIdAnalytic.sendSocialNetworkLoginClickedEvent(
            socialNetwork = socialNetwork,
            screenFlow = screenFlow
        )
    }

    /**
     * Each effect is sent in its own coroutine on the main dispatcher, so the caller returns
     * before sendEffect has run.
     */
    private fun sendUiEffect(uiEffect: StartByCodeUiEffect) {
        viewModelScope.launch(dispatchersProvider.main) {
            sendEffect(uiEffect)
        }
    }

    /**
     * Shared by the empty-contact and invalid-contact paths; both log ErrorCode.UiValidation
     * against the ScreenFlow of the flow passed in.
     */
    private fun sendValidationErrorEvent(contactCodeScreenFlow: ContactCodeScreenFlow) {
        tutuIdAnalytic.sendLoginErrorEvent(
            errorCode = ErrorCode.UiValidation,
            screenFlow = contactCodeScreenFlow.toScreenFlow()
        )
    }
}
