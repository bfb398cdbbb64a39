/*
 * Runs an email-and-password login screen with social-network sign-in, turning taps into analytics
 * events, view states, one-shot UI effects and navigation outputs. Password login is first checked
 * locally for empty fields and email format. Only then is the core facade called on the io
 * dispatcher, and its result comes back on main, where progress is cleared and the result is
 * mapped to an output or an error effect. Social logins go through the delegated flow functions
 * the same way but use a separate social progress state. Outputs go to the screen IO on io and
 * effects are sent on main, while the IO's input flow is collected from construction on.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.password.login

import android.app.Activity
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.tutu_id_core.domain.model.AuthFlowType
import ru.torbetra.tutu_id_core.domain.model.EmailPasswordAuthResult
import ru.torbetra.tutu_id_core.domain.model.EmailPasswordAuthResultError
import ru.torbetra.tutu_id_core.domain.model.ErrorData
import ru.torbetra.tutu_id_core.domain.model.UnavailableForLegalReasonsError
import ru.torbetra.tutu_id_core.facade.TutuIdCoreFacade
import ru.torbetra.tutu_id_ui.R
import ru.torbetra.tutu_id_ui.datasource.SolutionScreenFlowProvider
import ru.torbetra.tutu_id_ui.domain.builder.RetryAttemptTextBuilder
import ru.torbetra.tutu_id_ui.domain.interactors.AuthTypeAvailabilityInteractor
import ru.torbetra.tutu_id_ui.domain.validator.EmailValidator
import ru.torbetra.tutu_id_ui.ext.createFallBackText
import ru.torbetra.tutu_id_ui.presentation.analytics.TutuIdAnalytics
import ru.torbetra.tutu_id_ui.presentation.common.BaseViewModel
import ru.torbetra.tutu_id_ui.presentation.feature.social.builder.SocialNetworkButtonsState
import ru.torbetra.tutu_id_ui.presentation.feature.social.builder.SocialNetworkButtonsStateBuilder
import ru.torbetra.tutu_id_ui.presentation.feature.social.delegate.SocialNetworkFlowDelegate
import ru.torbetra.tutu_id_ui.presentation.feature.social.delegate.SocialNetworkFlowResult
import ru.torbetra.tutu_id_ui.presentation.model.ContactCodeScreenFlow
import ru.torbetra.tutu_id_ui.presentation.model.ErrorCode
import ru.torbetra.tutu_id_ui.presentation.model.LoginType
import ru.torbetra.tutu_id_ui.presentation.model.ScreenFlow
import ru.torbetra.tutu_id_ui.presentation.model.SocialNetwork
import ru.torbetra.tutu_id_ui.presentation.model.SocialNetworksVisibilityConfig
import ru.torbetra.tutu_id_ui.presentation.model.asLoginType
import ru.torbetra.tutu_id_ui.presentation.model.isWalletFlow
import ru.torbetra.tutu_id_ui.presentation.model.toSocialNetworkList
import ru.torbetra.tutu_id_ui.solution.auth.ToolbarIconState

/**
 * Members of SocialNetworkFlowDelegate are forwarded to the injected instance through Kotlin class
 * delegation, which is how googleLogin, okLogin and vkLogin are reachable below. The screen starts
 * in LoginProgress(false), meaning no login is running.
 */
internal class LoginByPasswordViewModel(
    private val io: LoginByPasswordScreenIO,
    private val tutuIdAnalytics: TutuIdAnalytics,
    private val tutuIdCoreFacade: TutuIdCoreFacade,
    private val emailValidator: EmailValidator,
    private val retryAttemptTextBuilder: RetryAttemptTextBuilder,
    private val authTypeAvailabilityInteractor: AuthTypeAvailabilityInteractor,
    private val socialNetworkButtonsStateBuilder: SocialNetworkButtonsStateBuilder,
    private val solutionScreenFlowProvider: SolutionScreenFlowProvider,
    private val dispatchersProvider: DispatchersProvider,
    socialNetworkFlowDelegate: SocialNetworkFlowDelegate
) : BaseViewModel<
        LoginByPasswordViewState,
        LoginByPasswordUiEffect>(initialViewState = LoginByPasswordViewState.LoginProgress(false)),
    SocialNetworkFlowDelegate by socialNetworkFlowDelegate {

    /**
     * Starts false and is changed only by changePasswordVisibilityState, so the view can read it
     * but not set it.
     */
    var isPasswordVisible: Boolean = false
        private set

    /**
     * Read-only view of the button state. It stays Hide until setupSocialNetworksVisibility
     * succeeds, and stays Hide for good if that lookup throws.
     */
    val socialNetworkButtonState: StateFlow<SocialNetworkButtonsState>
        get() = mutableSocialNetworkButtonState

    private val mutableSocialNetworkButtonState = MutableStateFlow<SocialNetworkButtonsState>(
        SocialNetworkButtonsState.Hide
    )

    init {
        // The collection runs in its own coroutine, so the suspending collect does not hold up
        // setupSocialNetworksVisibility on the next line. It ends when viewModelScope is
        // cancelled.
        viewModelScope.launch(dispatchersProvider.main) {
            io.inputFlow.collect(::onInput)
        }
        setupSocialNetworksVisibility()
    }

    /**
     * Flips the flag and publishes it as a PasswordVisibility state, which replaces whatever state
     * was current. Example: false becomes true and PasswordVisibility(true) is set.
     */
    fun changePasswordVisibilityState() {
        isPasswordVisible = !isPasswordVisible
        setViewState(LoginByPasswordViewState.PasswordVisibility(isPasswordVisible))
    }

    /**
     * The OK and VK methods below follow the same pattern. The click event is logged first, then
     * socialLoginWith shows social progress and runs the delegate call off the main thread with
     * this screen's flow.
     */
    fun loginWithGoogle(activity: Activity) {
        sendSocialNetworkButtonClickedEvent(SocialNetwork.GOOGLE)
        socialLoginWith(SocialNetwork.GOOGLE) {
            googleLogin(activity, ScreenFlow.LOGIN_BY_PASSWORD)
        }
    }

    fun loginWithOk(activity: Activity) {
        sendSocialNetworkButtonClickedEvent(SocialNetwork.OK)
        socialLoginWith(SocialNetwork.OK) {
            okLogin(activity, ScreenFlow.LOGIN_BY_PASSWORD)
        }
    }

    fun loginWithVk(activity: Activity) {
        sendSocialNetworkButtonClickedEvent(SocialNetwork.VK)
        socialLoginWith(SocialNetwork.VK) {
            vkLogin(activity, ScreenFlow.LOGIN_BY_PASSWORD)
        }
    }

    fun loginWithPassword(email: String, password: String) {
        tutuIdAnalytics.sendLoginClickedEvent(screenFlow = ScreenFlow.LOGIN_BY_PASSWORD)
        if (email.isEmpty() && password.isEmpty()) {
            sendLoginPasswordUiValidationErrorEvent()
            sendUiEffect(
                LoginByPasswordUiEffect.LoginResult.Error(
                    message = TextResource(R.string.tutuid_empty_email_and_password_error),
                    validationError = ValidationError.EmailAndPassword,
                )
            )
        } else if (email.isNotEmpty() && password.isEmpty()) {
            sendLoginPasswordUiValidationErrorEvent()
            // The message depends on whether the typed email is also malformed.
            sendUiEffect(chooseEmailSpellingAndEmptyPasswordError(email = email))
        } else if (email.isEmpty() && password.isNotEmpty()) {
            sendLoginPasswordUiValidationErrorEvent()
            sendUiEffect(
                LoginByPasswordUiEffect.LoginResult.Error(
                    message = TextResource(R.string.tutuid_empty_email_error),
                    validationError = ValidationError.Email,
                )
            )
        } else {
            // Only a fully filled form gets here, and the email format is still checked before any
            // network call.
            validateEmailAndProceed(
                email = email,
                password = password,
            )
        }
    }

    /**
     * A well-formed email means only the password field is flagged. Otherwise both fields are
     * flagged with a combined message. Example: "abc" with an empty password gives the
     * invalid-email-empty-password text and EmailAndPassword.
     */
    private fun chooseEmailSpellingAndEmptyPasswordError(
        email: String
    ): LoginByPasswordUiEffect.LoginResult.Error {
        return if (emailValidator.validate(email)) {
            LoginByPasswordUiEffect.LoginResult.Error(
                message = TextResource(R.string.tutuid_empty_password_error),
                validationError = ValidationError.Password,
            )
        } else {
            LoginByPasswordUiEffect.LoginResult.Error(
                message = TextResource(R.string.tutuid_invalid_email_empty_password_error),
                validationError = ValidationError.EmailAndPassword,
            )
        }
    }

    /**
     * Validation and LoginOrPasswordIncorrect share one text, so the user is not told which field
     * was wrong. Error types not listed, such as Common, build their text from the error's own
     * errorData, with the generic alert message resource passed as the fallback.
     */
    private fun chooseMessage(error: EmailPasswordAuthResultError): TextUiModel {
        return when (error) {
            is EmailPasswordAuthResultError.AlreadyAuthenticated -> TextResource(R.string.tutuid_already_authenticated)

            is EmailPasswordAuthResultError.Validation,
            is EmailPasswordAuthResultError.LoginOrPasswordIncorrect,
            -> TextResource(R.string.tutuid_email_password_validation_error)

            is EmailPasswordAuthResultError.AttemptsLimitReached -> TextResource(R.string.tutuid_password_attempts_limit_reach)

            is EmailPasswordAuthResultError.IdentityNotFound -> TextResource(R.string.tutuid_account_not_exist_error)
            is EmailPasswordAuthResultError.NoInternet -> TextResource(R.string.tutuid_network_error_message)

            else -> error.errorData.createFallBackText(R.string.tutuid_common_alert_error_message)
        }
    }

    /**
     * Returns null for any error type not listed, such as Validation or AttemptsLimitReached, so
     * those errors show no title. IdentityNotFound gets the common title but keeps its own message
     * from chooseMessage.
     */
    private fun chooseTitleStringResId(error: EmailPasswordAuthResultError): Int? {
        return when (error) {
            is EmailPasswordAuthResultError.Common,
            is EmailPasswordAuthResultError.LoginMethodNotAvailable,
            is EmailPasswordAuthResultError.IdentityNotFound,
            is EmailPasswordAuthResultError.ClientNotFound,
            -> R.string.tutuid_common_alert_error_title

            is EmailPasswordAuthResultError.NoInternet -> R.string.tutuid_network_error_title

            else -> null
        }
    }

    /**
     * Handles exceptions thrown by a login call, as opposed to error results returned by it. A
     * null socialNetwork means the password path, so LoginProgress is cleared and EMAIL_PASSWORD
     * is logged. Otherwise SocialLoginProgress is cleared and the network's login type is logged.
     * The error code uses localizedMessage, or an empty string when that is null. The user always
     * sees the generic alert.
     */
    private fun handleCommonError(throwable: Throwable, socialNetwork: SocialNetwork? = null) {
        if (socialNetwork == null) {
            setViewState(LoginByPasswordViewState.LoginProgress(false))
        } else {
            setViewState(LoginByPasswordViewState.SocialLoginProgress(false))
        }
        val loginType = socialNetwork?.asLoginType() ?: LoginType.EMAIL_PASSWORD
        tutuIdAnalytics.sendLoginErrorEvent(
            loginType = loginType,
            errorCode = ErrorCode.Common(throwable.localizedMessage.orEmpty()),
            screenFlow = ScreenFlow.LOGIN_BY_PASSWORD
        )
        sendUiEffect(
            LoginByPasswordUiEffect.CommonError(
                titleStringResId = R.string.tutuid_common_alert_error_title,
                messageStringResId = R.string.tutuid_common_alert_error_message,
            )
        )
    }

    /**
     * Combines the helpers into one error effect. The create-profile button appears only for
     * IdentityNotFound, and retry text only for AttemptsLimitReached. Both fields are highlighted
     * only for Validation and LoginOrPasswordIncorrect. Example: AttemptsLimitReached gives a null
     * title, the attempts-limit message, builder-made retry text and ValidationError.Empty.
     */
    private fun handleLoginError(
        error: EmailPasswordAuthResultError
    ): LoginByPasswordUiEffect.LoginResult.Error {
        return LoginByPasswordUiEffect.LoginResult.Error(
            titleStringResId = chooseTitleStringResId(error),
            message = chooseMessage(error),
            retryMessage = mapRetryMessage(error),
            accountNotExistBtnText = TextResource(R.string.tutuid_create_profile).takeIf {
                error is EmailPasswordAuthResultError.IdentityNotFound
            },
            validationError = if (error is EmailPasswordAuthResultError.Validation ||
                error is EmailPasswordAuthResultError.LoginOrPasswordIncorrect
            ) {
                ValidationError.EmailAndPassword
            } else {
                ValidationError.Empty
            }
        )
    }
    /**
     * Password progress is cleared before branching, so every outcome hides the spinner.
     * Unavailable is tested before the general error branch because `when` takes the first branch
     * that matches.
     */
    private fun handleLoginResult(emailPasswordAuthResult: EmailPasswordAuthResult) {
        setViewState(LoginByPasswordViewState.LoginProgress(false))
        when (emailPasswordAuthResult) {
            is EmailPasswordAuthResult.Success -> handleLoginSuccessResult(emailPasswordAuthResult)
            is EmailPasswordAuthResultError.Unavailable -> handleUnavailableLoginResult(
                emailPasswordAuthResult
            )

            is EmailPasswordAuthResultError -> {
                // Here the error code is the fully qualified Java class name of the result. The
                // social path logs the simple Kotlin name instead.
                tutuIdAnalytics.sendLoginErrorEvent(
                    LoginType.EMAIL_PASSWORD,
                    ErrorCode.Common(emailPasswordAuthResult::class.java.name),
                    ScreenFlow.LOGIN_BY_PASSWORD
                )
                sendUiEffect(handleLoginError(emailPasswordAuthResult))
            }

        }
    }

    /**
     * The wallet-flow check comes first and returns early, so in a wallet flow addPhoneFlow is
     * ignored and phone confirmation always follows. Otherwise a present addPhoneFlow leads to
     * phone adding with its phone, and its absence leads to plain success carrying the current
     * solution flow.
     */
    private fun handleLoginSuccessResult(emailPasswordAuthResult: EmailPasswordAuthResult.Success) {
        sendLoginSuccessEvent(emailPasswordAuthResult)

        val solutionFlow = solutionScreenFlowProvider.provide()
        if (solutionFlow.isWalletFlow()) {
            sendOutput(LoginByPasswordOutput.PhoneConfirmation)
            return
        }
        if (emailPasswordAuthResult.addPhoneFlow != null) {
            sendOutput(
                LoginByPasswordOutput.PhoneAdding(
                    phone = emailPasswordAuthResult.addPhoneFlow.phone
                )
            )
        } else {
            sendOutput(
                LoginByPasswordOutput.OnLoginSuccess(
                    screenFlow = ContactCodeScreenFlow.Login.Common(solutionScreenFlowProvider.provide())
                )
            )
        }
    }

    /**
     * Mirrors the password success path without the phone-adding step. Wallet flows go to phone
     * confirmation, and all others report social login success.
     */
    private fun handleSocialNetworkSuccess(result: SocialNetworkFlowResult.Success) {
        tutuIdAnalytics.sendLoginSuccessEvent(
            loginType = result.socialNetwork.asLoginType(),
            accountId = result.accountId,
            screenFlow = ScreenFlow.LOGIN_BY_PASSWORD
        )
        if (solutionScreenFlowProvider.provide().isWalletFlow()) {
            sendOutput(LoginByPasswordOutput.PhoneConfirmation)
            return
        }
        sendOutput(LoginByPasswordOutput.OnSocialLoginSuccess)
    }

    private fun handleSocialResult(result: SocialNetworkFlowResult) {
        // Social progress is cleared before branching. A cancel becomes a navigation output rather
        // than an error effect. Both error kinds log the result's simple class name as the error
        // code, or an empty string when it has none.
        setViewState(LoginByPasswordViewState.SocialLoginProgress(false))
        when (result) {
            is SocialNetworkFlowResult.Success -> handleSocialNetworkSuccess(result)
            is SocialNetworkFlowResult.Cancel -> {
                tutuIdAnalytics.sendSocialNetworkLoginCancelEvent(
                    socialNetwork = result.socialNetwork,
                    screenFlow = ScreenFlow.LOGIN_BY_PASSWORD
                )
                sendOutput(LoginByPasswordOutput.OnSocialLoginCancel)
            }

            is SocialNetworkFlowResult.SocialNetworkError -> {
                tutuIdAnalytics.sendLoginErrorEvent(
                    loginType = result.socialNetwork.asLoginType(),
                    errorCode = ErrorCode.Common(result::class.simpleName.orEmpty()),
                    screenFlow = ScreenFlow.LOGIN_BY_PASSWORD
                )
                sendUiEffect(
                    LoginByPasswordUiEffect.SocialLoginResult.SocialNetworkError(result.socialNetworkStringResId)
                )
            }

            is SocialNetworkFlowResult.AuthServiceError -> {
                tutuIdAnalytics.sendLoginErrorEvent(
                    loginType = result.socialNetwork.asLoginType(),
                    errorCode = ErrorCode.Common(result::class.simpleName.orEmpty()),
                    screenFlow = ScreenFlow.LOGIN_BY_PASSWORD
                )
                sendUiEffect(
                    LoginByPasswordUiEffect.SocialLoginResult.AuthServiceError(
                        titleStringResId = result.titleStringResId,
                        message = result.message
                    )
                )
            }

            is SocialNetworkFlowResult.Unavailable -> {
                // Starts the same foreign-contact flow that the password path uses for
                // EmailPhoneAdd, passing on the session id and phone.
                tutuIdAnalytics.sendForeignContactFlowStartedEvent(ScreenFlow.LOGIN_BY_PASSWORD)
                sendOutput(
                    LoginByPasswordOutput.OnLoginUnavailableError(
                        sessionId = result.sessionId,
                        currentPhone = result.phone
                    )
                )
            }
        }
    }

    /**
     * Only the EmailPhoneAdd variant carries a session id and phone to continue with, so only it
     * navigates. Every other variant is logged with the default unknown error code and shown as
     * the generic alert. Progress was already cleared by handleLoginResult.
     */
    private fun handleUnavailableLoginResult(result: EmailPasswordAuthResultError.Unavailable) {
        when (val error = result.error) {
            is UnavailableForLegalReasonsError.EmailPhoneAdd -> {
                tutuIdAnalytics.sendForeignContactFlowStartedEvent(ScreenFlow.LOGIN_BY_PASSWORD)
                sendOutput(
                    LoginByPasswordOutput.OnLoginUnavailableError(
                        sessionId = error.sessionId,
                        currentPhone = error.phone
                    )
                )
            }

            else -> {
                tutuIdAnalytics.sendLoginErrorEvent(
                    loginType = LoginType.EMAIL_PASSWORD,
                    errorCode = ErrorCode.Common(ErrorData.DEFAULT_UNKNOWN.stringCode),
                    screenFlow = ScreenFlow.LOGIN_BY_PASSWORD
                )
                sendUiEffect(
                    LoginByPasswordUiEffect.CommonError(
                        titleStringResId = R.string.tutuid_common_alert_error_title,
                        messageStringResId = R.string.tutuid_common_alert_error_message,
                    )
                )
            }
        }
    }

    /**
     * Retry text exists only for the attempts-limit error and is built from that error's
     * errorData.
     */
    private fun mapRetryMessage(error: EmailPasswordAuthResultError): TextUiModel? {
        return when (error) {
            is EmailPasswordAuthResultError.AttemptsLimitReached -> {
                retryAttemptTextBuilder.build(error.errorData)
            }
            else -> null
        }
    }

    /**
     * A back input from the screen IO becomes a UI effect for the view. This differs from onBack,
     * which sends a navigation output.
     */
    private fun onInput(input: LoginByPasswordInput) {
        when (input) {
            is LoginByPasswordInput.OnActivityResult -> handleActivityResult(input.activityResult)
            LoginByPasswordInput.OnBack -> sendUiEffect(LoginByPasswordUiEffect.OnBack)
        }
    }

    /**
     * Logs the UiValidation code shared by every local check that fails before a request is made.
     */
    private fun sendLoginPasswordUiValidationErrorEvent() {
        tutuIdAnalytics.sendLoginErrorEvent(
            loginType = LoginType.EMAIL_PASSWORD,
            errorCode = ErrorCode.UiValidation,
            screenFlow = ScreenFlow.LOGIN_BY_PASSWORD
        )
    }

    private fun sendLoginSuccessEvent(emailPasswordAuthResult: EmailPasswordAuthResult.Success) {
        tutuIdAnalytics.sendLoginSuccessEvent(
            loginType = LoginType.EMAIL_PASSWORD,
            accountId = emailPasswordAuthResult.accountId,
            email = emailPasswordAuthResult.email,
            screenFlow = ScreenFlow.LOGIN_BY_PASSWORD
        )
    }

    /**
     * Each output is sent from its own coroutine on the io dispatcher. The method returns at once,
     * so callers such as handleLoginSuccessResult do not suspend.
     */
    private fun sendOutput(output: LoginByPasswordOutput) {
        viewModelScope.launch(dispatchersProvider.io) {
            io.output(output)
        }
    }

    private fun sendSocialNetworkButtonClickedEvent(socialNetwork: SocialNetwork) {
        tutuIdAnalytics.sendSocialNetworkLoginClickedEvent(
            socialNetwork = socialNetwork,
            screenFlow = ScreenFlow.LOGIN_BY_PASSWORD
        )
    }

    /**
     * Effects are delivered through the base class on the main dispatcher in a new coroutine, so
     * this is safe to call from any branch without suspending.
     */
    private fun sendUiEffect(effect: LoginByPasswordUiEffect) {
        viewModelScope.launch(dispatchersProvider.main) { sendEffect(effect) }
    }

    /**
     * Reads the available social auth types for email-password login and builds the button state
     * on io. A failure in either call is caught and simply leaves the state unchanged.
     */
    private fun setupSocialNetworksVisibility() {
        viewModelScope.launch(dispatchersProvider.io) {
            runCatching {
                socialNetworkButtonsStateBuilder.build(
                    authTypeAvailabilityInteractor.getAllAvailableSocialAuthTypes(
                        AuthFlowType.LOGIN_EMAIL_PASSWORD
                    )
                )
            }.onSuccess { mutableSocialNetworkButtonState.value = it }
        }
    }

    /**
     * Social progress is set synchronously before the coroutine starts, so the view updates at
     * once. The action runs on io and its result is handled back on main. Any exception is passed
     * to handleCommonError together with the network, so social progress is cleared and the error
     * is logged under that network's login type.
     */
    private fun socialLoginWith(
        socialNetwork: SocialNetwork,
        socialLoginAction: suspend () -> SocialNetworkFlowResult
    ) {
        setViewState(LoginByPasswordViewState.SocialLoginProgress(true))
        viewModelScope.launch(dispatchersProvider.main) {
            runCatching { withContext(dispatchersProvider.io) { socialLoginAction() } }
                .onSuccess { handleSocialResult(it) }
                .onFailure { handleCommonError(it, socialNetwork) }
        }
    }

    private fun validateEmailAndProceed(email: String, password: String) {
        // A malformed email stops here with a UiValidation event and an email-only field error,
        // and no network call is made. A valid email shows password progress, which
        // handleLoginResult or handleCommonError clears later.
        if (emailValidator.validate(email = email)) {
            setViewState(LoginByPasswordViewState.LoginProgress(true))
            viewModelScope.launch(dispatchersProvider.main) {
                runCatching {
                    withContext(dispatchersProvider.io) {
                        tutuIdCoreFacade.loginByEmailPassword(
                            email = email,
                            password = password
                        )
                    }
                }.onSuccess {
                    handleLoginResult(it)
                }.onFailure { handleCommonError(it) }
            }
        } else {
            sendLoginPasswordUiValidationErrorEvent()
            sendUiEffect(
                LoginByPasswordUiEffect.LoginResult.Error(
                    message = TextResource(R.string.tutuid_incorrect_email_enter_password_error),
                    validationError = ValidationError.Email
                )
            )
        }
    }

    /**
     * Logs the back click and tells the IO owner to leave the screen.
     */
    fun onBack() {
        tutuIdAnalytics.sendScreenBackClickedEvent(screenFlow = ScreenFlow.LOGIN_BY_PASSWORD)
        sendOutput(LoginByPasswordOutput.OnBack)
    }

    /**
     * The typed email is passed on as the recovery contact only if it passes the validator,
     * otherwise as null. Example: "user@" gives a null contact, so the next screen gets no
     * prefilled address.
     */
    fun onPasswordForgotClick(email: String) {
        tutuIdAnalytics.sendForgottenPasswordClickedEvent()
        val flow = ContactCodeScreenFlow.ForgottenPassword(solutionScreenFlow = solutionScreenFlowProvider.provide())
        val validEmail = email.takeIf(emailValidator::validate)
        sendOutput(LoginByPasswordOutput.OnLoginByCode(screenFlow = flow, contact = validEmail))
    }

    /**
     * No event is logged when the config yields an empty network list.
     */
    fun onSocialNetworksBlockShown(visibilityConfig: SocialNetworksVisibilityConfig) {
        val socialNetworkList = visibilityConfig.toSocialNetworkList()
        if (socialNetworkList.isNotEmpty()) {
            tutuIdAnalytics.sendSocialNetworkBlockShownEvent(
                socialNetworks = socialNetworkList,
                screenFlow = ScreenFlow.LOGIN_BY_PASSWORD,
            )
        }
    }

    /**
     * Always asks for a back icon with the given title.
     */
    fun setupToolbar(title: String) {
        sendOutput(LoginByPasswordOutput.SetupToolbar(ToolbarIconState.Back, title))
    }
}
