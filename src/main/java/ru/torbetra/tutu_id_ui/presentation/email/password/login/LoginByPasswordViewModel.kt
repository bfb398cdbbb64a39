/*
 * Drives an email-and-password login screen that can also sign in through social networks. Public
 * methods receive view actions and reject empty or malformed input locally. Accepted input goes to
 * the core facade on an IO thread, and the answer returns on the main thread. Outcomes are
 * published as screen state (progress flags, password visibility) or as UI effects (results, error
 * texts), and navigation requests go out through the output callback. Every subscription is held
 * in one CompositeDisposable that is cleared when the ViewModel is cleared, and each step also
 * reports an analytics event for this screen flow.
 */
package ru.torbetra.tutu_id_ui.presentation.email.password.login

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.rx2.rxSingle
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.tutu_id_core.domain.model.AuthFlowType
import ru.torbetra.tutu_id_core.domain.model.EmailPasswordAuthResult
import ru.torbetra.tutu_id_core.domain.model.EmailPasswordAuthResultError
import ru.torbetra.tutu_id_core.domain.model.ErrorData
import ru.torbetra.tutu_id_core.domain.model.UnavailableForLegalReasonsError
import ru.torbetra.tutu_id_core.facade.TutuIdCoreFacade
import ru.torbetra.tutu_id_ui.R
import ru.torbetra.tutu_id_ui.data.StartedPageProvider
import ru.torbetra.tutu_id_ui.domain.EmailValidator
import ru.torbetra.tutu_id_ui.domain.builder.RetryAttemptTextBuilder
import ru.torbetra.tutu_id_ui.domain.interactors.AuthTypeAvailabilityInteractor
import ru.torbetra.tutu_id_ui.helpers.SingleLiveEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.TutuIdAnalytics
import ru.torbetra.tutu_id_ui.presentation.builder.SocialNetworkButtonsState
import ru.torbetra.tutu_id_ui.presentation.builder.SocialNetworkButtonsStateBuilder
import ru.torbetra.tutu_id_ui.presentation.delegate.SocialNetworkFlowDelegate
import ru.torbetra.tutu_id_ui.presentation.delegate.SocialNetworkFlowResult
import ru.torbetra.tutu_id_ui.presentation.model.ContactCodeScreenFlow
import ru.torbetra.tutu_id_ui.presentation.model.ErrorCode
import ru.torbetra.tutu_id_ui.presentation.model.LoginType
import ru.torbetra.tutu_id_ui.presentation.model.ScreenFlow
import ru.torbetra.tutu_id_ui.presentation.model.SocialNetwork
import ru.torbetra.tutu_id_ui.solution.auth.ToolbarIconState

/**
 * Host events arrive through input, and navigation leaves through output. Calls such as
 * facebookLogin, googleLogin, vkLogin and okLogin are forwarded to the passed
 * SocialNetworkFlowDelegate through Kotlin interface delegation.
 */
internal class LoginByPasswordViewModel(
    private val input: Observable<LoginByPasswordInput>,
    private val output: (LoginByPasswordOutput) -> Unit,
    private val tutuIdAnalytics: TutuIdAnalytics,
    private val tutuIdCoreFacade: TutuIdCoreFacade,
    private val emailValidator: EmailValidator,
    private val retryAttemptTextBuilder: RetryAttemptTextBuilder,
    private val authTypeAvailabilityInteractor: AuthTypeAvailabilityInteractor,
    private val socialNetworkButtonsStateBuilder: SocialNetworkButtonsStateBuilder,
    private val startedPageProvider: StartedPageProvider,
    socialNetworkFlowDelegate: SocialNetworkFlowDelegate,
) : ViewModel(), SocialNetworkFlowDelegate by socialNetworkFlowDelegate {

    /**
     * Holds lasting screen state: email login progress, social login progress and password
     * visibility. As with any LiveData, a newly attached observer gets the latest value.
     */
    val screenState: LiveData<LoginByPasswordViewState>
        get() = _screenState

    /**
     * Carries login outcomes, error texts and exit requests produced by the handlers below.
     */
    val uiEffect: SingleLiveEvent<LoginByPasswordUiEffect>
        get() = _uiEffect

    /**
     * Assigned only by setupSocialNetworksVisibility, and stays unset if loading the available
     * networks fails.
     */
    val socialNetworkButtonState: LiveData<SocialNetworkButtonsState>
        get() = _socialNetworkButtonState

    /**
     * Written only by changePasswordVisibilityState. The view can read it directly, with no need
     * to observe screenState.
     */
    var isPasswordVisible = false
        private set

    private val _screenState = MutableLiveData<LoginByPasswordViewState>()
    private val _uiEffect = SingleLiveEvent<LoginByPasswordUiEffect>()
    private val _socialNetworkButtonState = MutableLiveData<SocialNetworkButtonsState>()
    /**
     * Owns the input subscription, the social-types request and every login request, so onCleared
     * can stop them all together.
     */
    private val disposables = CompositeDisposable()

    /**
     * Starts listening to host input, begins loading the social buttons and reports that the form
     * was opened, all at construction.
     */
    init {
        // Errors are only printed. Under RxJava rules an error ends this subscription, so later
        // host events would no longer be handled.
        disposables.add(input.subscribe({ onInput(it) }, { it.printStackTrace() }))
        setupSocialNetworksVisibility()

        tutuIdAnalytics.sendLoginFormOpenClickEvent(
            startedAuthPage = startedPageProvider.provide(),
        )
    }

    /**
     * The toolbar always gets the close icon. Only the title varies.
     */
    fun setupToolbar(title: String) {
        output(LoginByPasswordOutput.SetupToolbar(ToolbarIconState.Close, title))
    }

    fun loginWithPassword(email: String, password: String) {
        tutuIdAnalytics.sendLoginClickedEvent(ScreenFlow.LOGIN_BY_PASSWORD)
        // isEmpty is used, not isBlank, so an email made only of spaces counts as filled and is
        // left to the email validator.
        if (email.isEmpty() && password.isEmpty()) {
            sendLoginPasswordUiValidationErrorEvent()
            _uiEffect.value = LoginByPasswordUiEffect.LoginResult.Error(
                messageStringResId = R.string.tutuid_empty_email_and_password_error,
                validationError = ValidationError.EmailAndPassword,
            )
        } else if (email.isNotEmpty() && password.isEmpty()) {
            sendLoginPasswordUiValidationErrorEvent()
            _uiEffect.value = chooseEmailSpellingAndEmptyPasswordError(email)
        } else if (email.isEmpty() && password.isNotEmpty()) {
            sendLoginPasswordUiValidationErrorEvent()
            _uiEffect.value = LoginByPasswordUiEffect.LoginResult.Error(
                messageStringResId = R.string.tutuid_empty_email_error,
                validationError = ValidationError.Email,
            )
        } else {
            validateEmailAndProceed(email, password)
        }
    }

    /**
     * All four social buttons follow the same order: report the click, then run the delegate's
     * flow with this screen flow through socialLoginWith.
     */
    fun loginWithFacebook(activity: Activity) {
        sendSocialNetworkButtonClickedEvent(SocialNetwork.FACEBOOK)

        socialLoginWith(
            socialLoginObservable = facebookLogin(
                activity = activity,
                screenFlow = ScreenFlow.LOGIN_BY_PASSWORD,
            ),
            socialNetwork = SocialNetwork.FACEBOOK,
        )
    }

    fun loginWithGoogle(activity: Activity) {
        sendSocialNetworkButtonClickedEvent(SocialNetwork.GOOGLE)

        socialLoginWith(
            socialLoginObservable = googleLogin(
                activity = activity,
                screenFlow = ScreenFlow.LOGIN_BY_PASSWORD,
            ),
            socialNetwork = SocialNetwork.GOOGLE,
        )
    }

    fun loginWithVk(activity: Activity) {
        sendSocialNetworkButtonClickedEvent(SocialNetwork.VK)

        socialLoginWith(
            socialLoginObservable = vkLogin(
                activity = activity,
                screenFlow = ScreenFlow.LOGIN_BY_PASSWORD,
            ),
            socialNetwork = SocialNetwork.VK,
        )
    }

    fun loginWithOk(activity: Activity) {
        sendSocialNetworkButtonClickedEvent(SocialNetwork.OK)

        socialLoginWith(
            socialLoginObservable = okLogin(
                activity = activity,
                screenFlow = ScreenFlow.LOGIN_BY_PASSWORD,
            ),
            socialNetwork = SocialNetwork.OK,
        )
    }

    /**
     * Each call flips the flag and republishes it, so two calls return to the starting state.
     */
    fun changePasswordVisibilityState() {
        isPasswordVisible = isPasswordVisible.not()
        _screenState.value = LoginByPasswordViewState.PasswordVisibility(isPasswordVisible)
    }

    fun onLoginSuccess() {
        output(LoginByPasswordOutput.OnLoginSuccess(ContactCodeScreenFlow.Login))
    }

    fun onSocialLoginSuccess() {
        output(LoginByPasswordOutput.OnSocialLoginSuccess)
    }

    fun onSocialLoginCancel() {
        output(LoginByPasswordOutput.OnSocialLoginCancel)
    }

    /**
     * The email is passed on as typed, and may be empty, for the code flow to prefill.
     */
    fun onPasswordForgotClick(email: String) {
        tutuIdAnalytics.sendForgottenPasswordClickedEvent()
        output(
            LoginByPasswordOutput.OnLoginByCode(
                ContactCodeScreenFlow.ForgottenPassword,
                email,
            ),
        )
    }

    fun onLoginByCodeClick(email: String) {
        tutuIdAnalytics.sendFastLoginClickedEvent()
        output(
            LoginByPasswordOutput.OnLoginByCode(
                ContactCodeScreenFlow.Login,
                email,
            ),
        )
    }

    fun onRegistrationClick() {
        tutuIdAnalytics.sendSignUpClickedEvent(ScreenFlow.LOGIN_BY_PASSWORD)
        output(LoginByPasswordOutput.OnRegistrationByCode)
    }

    fun onExit() {
        tutuIdAnalytics.sendScreenCloseClickedEvent(ScreenFlow.LOGIN_BY_PASSWORD)
        output(LoginByPasswordOutput.OnExit)
    }

    /**
     * Disposing the subscriptions also drops any login request still in flight, so its result
     * never updates these LiveData fields.
     */
    override fun onCleared() {
        disposables.clear()
    }

    /**
     * Asks for the social auth types available to the email-password flow. retry(1) resubscribes
     * once, so a failure is reported only after two attempts. Building the button state happens on
     * the IO thread. Only the assignment to _socialNetworkButtonState runs on the main thread,
     * which LiveData.setValue requires.
     */
    private fun setupSocialNetworksVisibility() {
        val disposable = authTypeAvailabilityInteractor.getAllAvailableSocialAuthTypes(
            AuthFlowType.LOGIN_EMAIL_PASSWORD,
            isAnyNetworkEnabled = true,
        )
            .retry(1)
            .map { socialNetworkButtonsStateBuilder.build(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { socialNetworkTypes ->
                    _socialNetworkButtonState.value = socialNetworkTypes
                },
                { it.printStackTrace() },
            )

        disposables.add(disposable)
    }

    /**
     * Reached only with a non-empty email and an empty password. A valid email highlights just the
     * password. An invalid one gets a combined message and highlights both fields.
     */
    private fun chooseEmailSpellingAndEmptyPasswordError(email: String): LoginByPasswordUiEffect.LoginResult.Error {
        return if (emailValidator.validate(email)) {
            LoginByPasswordUiEffect.LoginResult.Error(
                messageStringResId = R.string.tutuid_empty_password_error,
                validationError = ValidationError.Password,
            )
        } else {
            LoginByPasswordUiEffect.LoginResult.Error(
                messageStringResId = R.string.tutuid_invalid_email_empty_password_error,
                validationError = ValidationError.EmailAndPassword,
            )
        }
    }

    /**
     * The only path that calls the backend for email login. rxSingle wraps the suspend call in a
     * Single. doOnSubscribe sits below subscribeOn, so it runs on the caller's thread; this works
     * only because loginWithPassword is called on the main thread, which setValue needs. Progress
     * is switched off in doOnError for exceptions and in handleLoginResult for results. cast turns
     * an unexpected result type into a ClassCastException that ends in handleCommonError.
     */
    private fun validateEmailAndProceed(email: String, password: String) {
        if (emailValidator.validate(email)) {
            val disposable =
                rxSingle {
                    tutuIdCoreFacade.loginByEmailPassword(email, password)
                }.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { _screenState.value = LoginByPasswordViewState.LoginProgress(true) }
                    .doOnError { _screenState.value = LoginByPasswordViewState.LoginProgress(false) }
                    .cast(EmailPasswordAuthResult::class.java)
                    .subscribe(
                        { handleLoginResult(it) },
                        { handleCommonError(it) },
                    )

            disposables.add(disposable)
        } else {
            sendLoginPasswordUiValidationErrorEvent()
            _uiEffect.value = LoginByPasswordUiEffect.LoginResult.Error(
                messageStringResId = R.string.tutuid_incorrect_email_enter_password_error,
                validationError = ValidationError.Email,
            )
        }
    }

    /**
     * Progress is cleared first so that every branch leaves the button usable. when takes the
     * first matching branch, so Unavailable is tested before the broader
     * EmailPasswordAuthResultError branch.
     */
    private fun handleLoginResult(result: EmailPasswordAuthResult) {
        _screenState.value = LoginByPasswordViewState.LoginProgress(false)

        when (result) {
            is EmailPasswordAuthResult.Success -> {
                tutuIdAnalytics.sendLoginSuccessEvent(
                    loginType = LoginType.LOGIN_BY_PASSWORD,
                    accountId = result.accountId,
                    email = result.email,
                    screenFlow = ScreenFlow.LOGIN_BY_PASSWORD,
                    startedPageProvider = startedPageProvider,
                )
                _uiEffect.value = LoginByPasswordUiEffect.LoginResult.Success
            }

            is EmailPasswordAuthResultError.Unavailable -> {
                handleUnavailableLoginResult(result)
            }

            is EmailPasswordAuthResultError -> {
                // The analytics message is the error's fully qualified class name, not a server
                // text.
                tutuIdAnalytics.sendLoginErrorEvent(
                    loginType = LoginType.LOGIN_BY_PASSWORD,
                    error = ErrorCode.Common(message = result::class.java.name),
                    screenFlow = ScreenFlow.LOGIN_BY_PASSWORD,
                )
                _uiEffect.value = handleLoginError(result)
            }
        }
    }

    /**
     * Builds the dialog from three separate lookups plus a field highlight. For example,
     * LoginOrPasswordIncorrect gives no title, the email-password validation message, no retry
     * text and highlights both fields. AttemptsLimitReached gives no title, the attempts-limit
     * message, retry text from its error data and no highlight.
     */
    private fun handleLoginError(error: EmailPasswordAuthResultError): LoginByPasswordUiEffect.LoginResult.Error {
        return LoginByPasswordUiEffect.LoginResult.Error(
            titleStringResId = chooseTitleStringResId(error),
            messageStringResId = chooseMessageStringResId(error),
            retryMessage = mapRetryMessage(error),
            validationError = if (error is EmailPasswordAuthResultError.Validation ||
                error is EmailPasswordAuthResultError.LoginOrPasswordIncorrect
            ) {
                ValidationError.EmailAndPassword
            } else {
                ValidationError.Empty
            },
        )
    }

    /**
     * A null title means the error is shown without a title. Every error type not listed here
     * falls into that case.
     */
    private fun chooseTitleStringResId(error: EmailPasswordAuthResultError): Int? {
        return when {
            error is EmailPasswordAuthResultError.Common ||
                error is EmailPasswordAuthResultError.LoginMethodNotAvailable ||
                error is EmailPasswordAuthResultError.IdentityNotFound ||
                error is EmailPasswordAuthResultError.ClientNotFound -> {
                R.string.tutuid_common_alert_error_title
            }
            error is EmailPasswordAuthResultError.NoInternet -> {
                R.string.tutuid_network_error_title
            }
            else -> {
                null
            }
        }
    }

    /**
     * IdentityNotFound gets the common title but its own account-not-found message. Every unlisted
     * error gets the common alert message.
     */
    private fun chooseMessageStringResId(error: EmailPasswordAuthResultError): Int {
        return when {
            error is EmailPasswordAuthResultError.AlreadyAuthenticated -> {
                R.string.tutuid_already_authenticated
            }
            error is EmailPasswordAuthResultError.Validation ||
                error is EmailPasswordAuthResultError.LoginOrPasswordIncorrect -> {
                R.string.tutuid_email_password_validation_error
            }
            error is EmailPasswordAuthResultError.AttemptsLimitReached -> {
                R.string.tutuid_password_attempts_limit_reach
            }
            error is EmailPasswordAuthResultError.IdentityNotFound -> {
                R.string.tutuid_account_not_exist_error
            }
            error is EmailPasswordAuthResultError.NoInternet -> {
                R.string.tutuid_network_error_message
            }
            else -> {
                R.string.tutuid_common_alert_error_message
            }
        }
    }

    /**
     * Only AttemptsLimitReached carries error data for the retry text. Every other error gets
     * null, meaning no retry line.
     */
    private fun mapRetryMessage(error: EmailPasswordAuthResultError): TextUiModel? {
        return if (error is EmailPasswordAuthResultError.AttemptsLimitReached) {
            retryAttemptTextBuilder.build(error.errorData)
        } else {
            null
        }
    }

    /**
     * Uses the same threading and progress handling as the email login, with the social progress
     * flag instead. Exceptions go to handleCommonError with the network, so analytics credit that
     * network rather than password login.
     */
    private fun socialLoginWith(
        socialLoginObservable: Single<SocialNetworkFlowResult>,
        socialNetwork: SocialNetwork,
    ) {
        socialLoginObservable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { _screenState.value = LoginByPasswordViewState.SocialLoginProgress(true) }
            .doOnError { _screenState.value = LoginByPasswordViewState.SocialLoginProgress(false) }
            .subscribe(
                { handleSocialResult(it) },
                { handleCommonError(it, socialNetwork) },
            )
            .also { disposables.add(it) }
    }

    /**
     * The social progress flag is cleared before the branches. Unavailable is the only case that
     * sets no UI effect; like the email EmailPhoneAdd case, it hands the session and phone to the
     * output.
     */
    private fun handleSocialResult(result: SocialNetworkFlowResult) {
        _screenState.value = LoginByPasswordViewState.SocialLoginProgress(false)

        when (result) {
            is SocialNetworkFlowResult.Success -> {
                tutuIdAnalytics.sendSocialNetworkLoginSuccessEvent(
                    socialNetwork = result.socialNetwork,
                    screenFlow = ScreenFlow.LOGIN_BY_PASSWORD,
                    accountId = result.accountId,
                    startedPageProvider = startedPageProvider,
                )
                _uiEffect.value = LoginByPasswordUiEffect.SocialLoginResult.Success
            }

            is SocialNetworkFlowResult.Cancel -> {
                tutuIdAnalytics.sendSocialNetworkLoginCancelEvent(
                    socialNetwork = result.socialNetwork,
                    screenFlow = ScreenFlow.LOGIN_BY_PASSWORD,
                )
                _uiEffect.value = LoginByPasswordUiEffect.SocialLoginResult.Cancel
            }

            is SocialNetworkFlowResult.SocialNetworkError -> {
                tutuIdAnalytics.sendSocialNetworkLoginErrorEvent(
                    socialNetwork = result.socialNetwork,
                    screenFlow = ScreenFlow.LOGIN_BY_PASSWORD,
                    error = result::class.simpleName?.let { ErrorCode.Common(it) } ?: ErrorCode.Common(""),
                )
                _uiEffect.value = LoginByPasswordUiEffect.SocialLoginResult.SocialNetworkError(result.socialNetworkStringResId)
            }

            is SocialNetworkFlowResult.AuthServiceError -> {
                tutuIdAnalytics.sendSocialNetworkLoginErrorEvent(
                    socialNetwork = result.socialNetwork,
                    screenFlow = ScreenFlow.LOGIN_BY_PASSWORD,
                    error = result::class.simpleName?.let { ErrorCode.Common(it) } ?: ErrorCode.Common(""),
                )
                _uiEffect.value = LoginByPasswordUiEffect.SocialLoginResult.AuthServiceError(
                    title = result.titleStringResId,
                    description = result.messageStringResId,
                )
            }

            is SocialNetworkFlowResult.Unavailable -> {
                tutuIdAnalytics.sendForeignContactFlowStartedEvent(ScreenFlow.LOGIN_BY_PASSWORD)
                output(
                    LoginByPasswordOutput
                        .OnLoginUnavailableError(
                            sessionId = result.sessionId,
                            phone = result.phone,
                        ),
                )
            }
        }
    }

    /**
     * Handles thrown exceptions, not error results. A null socialNetwork marks an email-password
     * failure. Both paths show the same common alert, and a null localizedMessage is reported as
     * an empty string.
     */
    private fun handleCommonError(throwable: Throwable, socialNetwork: SocialNetwork? = null) {
        throwable.printStackTrace()
        if (socialNetwork != null) {
            tutuIdAnalytics.sendSocialNetworkLoginErrorEvent(
                socialNetwork = socialNetwork,
                screenFlow = ScreenFlow.LOGIN_BY_PASSWORD,
                error = ErrorCode.Common(throwable.localizedMessage ?: ""),
            )
        } else {
            tutuIdAnalytics.sendLoginErrorEvent(
                loginType = LoginType.LOGIN_BY_PASSWORD,
                error = ErrorCode.Common(throwable.localizedMessage ?: ""),
                screenFlow = ScreenFlow.LOGIN_BY_PASSWORD,
            )
        }
        _uiEffect.value = LoginByPasswordUiEffect.CommonError(
            title = R.string.tutuid_common_alert_error_title,
            description = R.string.tutuid_common_alert_error_message,
        )
    }

    /**
     * Only EmailPhoneAdd opens the foreign-contact flow through the output. Any other reason is
     * reported with the default unknown error code and shown as the common alert. Progress was
     * already turned off by handleLoginResult.
     */
    private fun handleUnavailableLoginResult(result: EmailPasswordAuthResultError.Unavailable) {
        when (val error = result.error) {
            is UnavailableForLegalReasonsError.EmailPhoneAdd -> {
                tutuIdAnalytics.sendForeignContactFlowStartedEvent(ScreenFlow.LOGIN_BY_PASSWORD)
                output(
                    LoginByPasswordOutput.OnLoginUnavailableError(
                        sessionId = error.sessionId,
                        phone = error.phone,
                    ),
                )
            }
            else -> {
                tutuIdAnalytics.sendLoginErrorEvent(
                    loginType = LoginType.LOGIN_BY_PASSWORD,
                    error = ErrorCode.Common(ErrorData.DEFAULT_UNKNOWN.stringCode),
                    screenFlow = ScreenFlow.LOGIN_BY_PASSWORD,
                )
                _uiEffect.value = LoginByPasswordUiEffect.CommonError(
                    title = R.string.tutuid_common_alert_error_title,
                    description = R.string.tutuid_common_alert_error_message,
                )
            }
        }
    }

    /**
     * A host exit request becomes a UI effect for the view. By contrast, onExit sends OnExit
     * straight to the output together with a close analytics event.
     */
    private fun onInput(input: LoginByPasswordInput) {
        when (input) {
            is LoginByPasswordInput.OnActivityResult -> handleActivityResult(input.activityResult)
            LoginByPasswordInput.OnExit -> _uiEffect.value = LoginByPasswordUiEffect.OnExit
        }
    }

    private fun sendSocialNetworkButtonClickedEvent(socialNetwork: SocialNetwork) {
        tutuIdAnalytics.sendSocialNetworkLoginClickedEvent(
            socialNetwork = socialNetwork,
            screenFlow = ScreenFlow.LOGIN_BY_PASSWORD,
        )
    }

    /**
     * Sent once for each locally rejected attempt, so analytics tell validation failures apart
     * from backend errors.
     */
    private fun sendLoginPasswordUiValidationErrorEvent() {
        tutuIdAnalytics.sendLoginErrorEvent(
            loginType = LoginType.LOGIN_BY_PASSWORD,
            error = ErrorCode.UiValidation,
            screenFlow = ScreenFlow.LOGIN_BY_PASSWORD,
        )
    }
}
