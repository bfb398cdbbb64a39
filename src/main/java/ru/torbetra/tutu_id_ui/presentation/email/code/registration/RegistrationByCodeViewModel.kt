/*
 * Drives the screen where a user registers by receiving a code at an email address, and also
 * offers social-network sign-in. The view calls the public methods. Results come back three ways:
 * persistent progress state in screenState, one-shot effects in uiEffect, and navigation-style
 * events passed to the output callback. getCode validates the email, asks the core facade for a
 * code on the IO scheduler and turns the result into a success or error effect. The social
 * handlers run each network's login Single through the same progress-and-analytics pipeline. Every
 * subscription goes into one CompositeDisposable, which is cleared in onCleared.
 */
package ru.torbetra.tutu_id_ui.presentation.email.code.registration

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
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.tutu_id_core.domain.model.AuthFlowType
import ru.torbetra.tutu_id_core.domain.model.EmailCodeAuthStartError
import ru.torbetra.tutu_id_core.domain.model.EmailCodeAuthStartResult
import ru.torbetra.tutu_id_core.facade.TutuIdCoreFacade
import ru.torbetra.tutu_id_ui.R as UiR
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
import ru.torbetra.tutu_id_ui.presentation.model.ScreenFlow
import ru.torbetra.tutu_id_ui.presentation.model.SocialNetwork
import ru.torbetra.tutu_id_ui.presentation.model.toScreenFlow
import ru.torbetra.tutu_id_ui.solution.auth.ToolbarIconState

/**
 * Its subscriptions start in init, so the input stream and the social availability request are
 * live from construction until onCleared.
 */
class RegistrationByCodeViewModel(
    private val input: Observable<RegistrationByCodeInput>,
    private val output: (RegistrationByCodeOutput) -> Unit,
    private val tutuIdAnalytics: TutuIdAnalytics,
    private val tutuIdCoreFacade: TutuIdCoreFacade,
    private val emailValidator: EmailValidator,
    private val localeProvider: LocaleProvider,
    private val retryAttemptTextBuilder: RetryAttemptTextBuilder,
    private val authTypeAvailabilityInteractor: AuthTypeAvailabilityInteractor,
    private val socialNetworkButtonsStateBuilder: SocialNetworkButtonsStateBuilder,
    private val startedPageProvider: StartedPageProvider,
    socialNetworkFlowDelegate: SocialNetworkFlowDelegate,
) : ViewModel(), SocialNetworkFlowDelegate by socialNetworkFlowDelegate {

    private val _screenState = MutableLiveData<RegistrationByCodeViewState>()
    /**
     * Carries one-shot events (code results, errors, back) separately from _screenState, which
     * keeps the last progress value for re-observers.
     */
    private val _uiEffect = SingleLiveEvent<RegistrationByCodeUiEffect>()
    private val _socialNetworkButtonState = MutableLiveData<SocialNetworkButtonsState>()

    /**
     * Holds every Rx subscription made here: the input stream, the availability request, each code
     * request and each social login.
     */
    private val disposables = CompositeDisposable()

    val screenState: LiveData<RegistrationByCodeViewState> = _screenState
    val uiEffect: SingleLiveEvent<RegistrationByCodeUiEffect> = _uiEffect
    val socialNetworkButtonState: LiveData<SocialNetworkButtonsState> = _socialNetworkButtonState

    init {
        // Input errors are only printed; by Rx rules an error ends the stream, so no further input
        // is handled after one.
        disposables.add(
            input.subscribe(::onInput, { it.printStackTrace() })
        )

        // Called once per instance, so the social button state is requested only at construction.
        setupSocialNetworksVisibility()
    }

    fun setupToolbar(title: String) {
        output(
            RegistrationByCodeOutput.SetupToolbar(
                state = ToolbarIconState.Back,
                title = title
            )
        )
    }

    /**
     * Each call adds its own subscription; an earlier request still in flight stays active until
     * it finishes or the ViewModel is cleared.
     */
    fun getCode(email: String) {
        // An invalid email never reaches the facade: it logs the validation analytics event and
        // posts an Error effect with isValidation set and only a message.
        if (emailValidator.validate(email)) {
            // rxSingle wraps the suspending facade call in a Single; the locale goes out as a
            // language tag such as "ru-RU".
            val flow = rxSingle {
                // A value that is not an EmailCodeAuthStartResult fails the cast below and takes
                // the error branch, ending in the generic common-error effect.
                tutuIdCoreFacade.startRegistrationByCode(
                    contact = email,
                    clientLocale = localeProvider.locale.toLanguageTag()
                )
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { _screenState.value = RegistrationByCodeViewState.CreateProfileProgress(true) }
                .doOnError { _screenState.value = RegistrationByCodeViewState.CreateProfileProgress(false) }
                .cast(EmailCodeAuthStartResult::class.java)

            // On success, progress is cleared inside handleRequestCodeResult; on failure,
            // doOnError clears it before handleCommonError runs, so either outcome stops the
            // spinner before an effect is posted.
            disposables.add(
                flow.subscribe(
                    { handleRequestCodeResult(it, email) },
                    { handleCommonError(it) }
                )
            )
        } else {
            sendValidationError()
            _uiEffect.value = RegistrationByCodeUiEffect.GetCodeResult.Error(
                messageStringRes = UiR.string.tutuid_incorrect_email_error,
                isValidation = true,
            )
        }
    }

    /**
     * Each social handler logs the button click first, then starts that network's login tagged
     * with REGISTRATION_BY_CODE.
     */
    fun loginWithFacebook(activity: Activity) {
        sendSocialNetworkButtonClickedEvent(SocialNetwork.FACEBOOK)
        socialLoginWith(
            socialLoginObservable = facebookLogin(activity, ScreenFlow.REGISTRATION_BY_CODE),
            socialNetwork = SocialNetwork.FACEBOOK
        )
    }

    fun loginWithGoogle(activity: Activity) {
        sendSocialNetworkButtonClickedEvent(SocialNetwork.GOOGLE)
        socialLoginWith(
            socialLoginObservable = googleLogin(activity, ScreenFlow.REGISTRATION_BY_CODE),
            socialNetwork = SocialNetwork.GOOGLE
        )
    }

    fun loginWithVk(activity: Activity) {
        sendSocialNetworkButtonClickedEvent(SocialNetwork.VK)
        socialLoginWith(
            socialLoginObservable = vkLogin(activity, ScreenFlow.REGISTRATION_BY_CODE),
            socialNetwork = SocialNetwork.VK
        )
    }

    fun loginWithOk(activity: Activity) {
        sendSocialNetworkButtonClickedEvent(SocialNetwork.OK)
        socialLoginWith(
            socialLoginObservable = okLogin(activity, ScreenFlow.REGISTRATION_BY_CODE),
            socialNetwork = SocialNetwork.OK
        )
    }

    /**
     * Only reports analytics; the request itself is started by getCode.
     */
    fun sendGetCodeClickedEvent() {
        tutuIdAnalytics.sendStartRegistrationClickedEvent()
    }

    /**
     * Unlike effects, this goes to the owner's output callback, carrying the re-request time and
     * the email as given.
     */
    fun onGetCodeSuccess(timeToReRequest: Long, email: String) {
        output(RegistrationByCodeOutput.OnGetCodeSuccess(timeToReRequest, email))
    }

    fun onLoginByPasswordClick() {
        tutuIdAnalytics.sendLoginPasswordClickedEvent()
        output(RegistrationByCodeOutput.OnLoginByPassword)
    }

    fun onSocialLoginSuccess() {
        output(RegistrationByCodeOutput.SocialLoginSuccess)
    }

    /**
     * Despite the generic name, emits SocialLoginCancel.
     */
    fun onCancel() {
        output(RegistrationByCodeOutput.SocialLoginCancel)
    }

    fun onCheckBoxClicked(isChecked: Boolean) {
        tutuIdAnalytics.sendPersonalDataCheckboxClickedEvent(isChecked)
    }

    fun onBack() {
        // Logs the back click under the registration contact-code flow before notifying the owner.
        tutuIdAnalytics.sendScreenBackClickedEvent(ContactCodeScreenFlow.Registration.toScreenFlow())
        output(RegistrationByCodeOutput.OnBack)
    }

    /**
     * Also called by getCode when the email fails validation.
     */
    fun sendValidationError() {
        tutuIdAnalytics.sendRegistrationErrorEvent(ErrorCode.UiValidation)
    }

    override fun onCleared() {
        // Drops pending callbacks so no request can write to LiveData after the ViewModel is
        // cleared.
        disposables.clear()
    }

    private fun onInput(input: RegistrationByCodeInput) {
        when (input) {
            is RegistrationByCodeInput.OnActivityResult -> handleActivityResult(input.activityResult)
            // Back from input becomes an OnBack effect for the view; onBack() is the separate path
            // that logs analytics and notifies output.
            RegistrationByCodeInput.OnBack -> _uiEffect.value = RegistrationByCodeUiEffect.OnBack
        }
    }

    private fun setupSocialNetworksVisibility() {
        // retry(1L) resubscribes once after an error, so at most two attempts are made; if both
        // fail, the error is only printed and the buttons state is never set. map sits before
        // observeOn, so build runs on the IO thread.
        disposables.add(
            authTypeAvailabilityInteractor.getAllAvailableSocialAuthTypes(AuthFlowType.REGISTRATION)
                .retry(1L)
                .map(socialNetworkButtonsStateBuilder::build)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { _socialNetworkButtonState.value = it },
                    { it.printStackTrace() }
                )
        )
    }

    /**
     * Shared by the four social handlers; socialNetwork is used only to tag the analytics event if
     * the Single fails.
     */
    private fun socialLoginWith(
        socialLoginObservable: Single<SocialNetworkFlowResult>,
        socialNetwork: SocialNetwork
    ) {
        // Same progress pattern as getCode, but with SocialLoginProgress, so the two spinners are
        // tracked separately.
        disposables.add(
            socialLoginObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { _screenState.value = RegistrationByCodeViewState.SocialLoginProgress(true) }
                .doOnError { _screenState.value = RegistrationByCodeViewState.SocialLoginProgress(false) }
                .subscribe(
                    { handleSocialResult(it) },
                    { handleCommonError(it, socialNetwork) }
                )
        )
    }

    private fun handleSocialResult(result: SocialNetworkFlowResult) {
        // Cleared first for every result, including Unavailable, which then returns without
        // posting any effect.
        _screenState.value = RegistrationByCodeViewState.SocialLoginProgress(false)

        // Each branch logs its own analytics event and yields the effect. The two error branches
        // use the result's class simple name as the error code, so an AuthServiceError result logs
        // "AuthServiceError".
        val uiEffect = when (result) {
            is SocialNetworkFlowResult.Success -> {
                // Success analytics also receives the account id and startedPageProvider.
                tutuIdAnalytics.sendSocialNetworkLoginSuccessEvent(
                    socialNetwork = result.socialNetwork,
                    screenFlow = ScreenFlow.REGISTRATION_BY_CODE,
                    accountId = result.accountId,
                    startedPageProvider = startedPageProvider,
                )

                RegistrationByCodeUiEffect.SocialLoginResult.Success
            }
            is SocialNetworkFlowResult.Cancel -> {
                tutuIdAnalytics.sendSocialNetworkLoginCancelEvent(result.socialNetwork, ScreenFlow.REGISTRATION_BY_CODE)

                RegistrationByCodeUiEffect.SocialLoginResult.Cancel
            }
            is SocialNetworkFlowResult.SocialNetworkError -> {
                tutuIdAnalytics.sendSocialNetworkLoginErrorEvent(
                    socialNetwork = result.socialNetwork,
                    screenFlow = ScreenFlow.REGISTRATION_BY_CODE,
                    errorCode = ErrorCode.Common(result::class.simpleName.orEmpty())
                )

                // Only a message is shown; the string resource comes from the result, not from
                // this class.
                RegistrationByCodeUiEffect.SocialLoginResult.SocialNetworkError(
                    messageStringRes = result.socialNetworkStringResId
                )
            }
            is SocialNetworkFlowResult.AuthServiceError -> {
                tutuIdAnalytics.sendSocialNetworkLoginErrorEvent(
                    socialNetwork = result.socialNetwork,
                    screenFlow = ScreenFlow.REGISTRATION_BY_CODE,
                    errorCode = ErrorCode.Common(result::class.simpleName.orEmpty())
                )

                RegistrationByCodeUiEffect.SocialLoginResult.AuthServiceError(
                    titleStringRes = result.titleStringResId,
                    messageStringRes = result.messageStringResId
                )
            }

            is SocialNetworkFlowResult.Unavailable -> return
        }

        _uiEffect.value = uiEffect
    }

    private fun handleRequestCodeResult(result: EmailCodeAuthStartResult, email: String) {
        // Progress ends here for both success and domain errors, since domain errors arrive as
        // values, not as Rx errors.
        _screenState.value = RegistrationByCodeViewState.CreateProfileProgress(false)

        // The email in the success effect is the one the user submitted, not one returned by the
        // facade.
        _uiEffect.value = when (result) {
            is EmailCodeAuthStartResult.Success -> RegistrationByCodeUiEffect.GetCodeResult.Success(
                timeToReRequest = result.timeToReRequest,
                email = email
            )
            is EmailCodeAuthStartError -> {
                // Analytics is sent before the error effect is built.
                sendRequestCodeErrorEvent(result)

                handleRequestCodeError(result)
            }
        }
    }

    /**
     * Обрабатывает ошибку получения кода
     */
    private fun handleRequestCodeError(
        error: EmailCodeAuthStartError
    ): RegistrationByCodeUiEffect.GetCodeResult.Error {
        // Title may be null: only the common, device, session and no-internet errors get one.
        // Validation, AlreadyAuthenticated, CodeExist, AttemptsLimitReached, ForeignContact and
        // unlisted errors have no title.
        val titleStringRes = chooseTitleStringResId(error)
        // The message is never null. For example, NoInternet yields the network title and network
        // message, isValidation false and no retry text.
        val messageStringRes = chooseMessageStringResId(error)
        val isValidation = error is EmailCodeAuthStartError.Validation
        // Non-null only for AttemptsLimitReached.
        val retryMessage = mapRetryMessage(error)

        return RegistrationByCodeUiEffect.GetCodeResult.Error(
            titleStringRes = titleStringRes,
            messageStringRes = messageStringRes,
            retryMessage = retryMessage,
            isValidation = isValidation,
        )
    }

    /**
     * A null socialNetwork means the failure came from the code request rather than a social
     * login.
     */
    private fun handleCommonError(throwable: Throwable, socialNetwork: SocialNetwork? = null) {
        throwable.printStackTrace()

        if (socialNetwork != null) {
            // localizedMessage may be null; orEmpty then sends an empty error code.
            tutuIdAnalytics.sendSocialNetworkLoginErrorEvent(
                socialNetwork = socialNetwork,
                screenFlow = ScreenFlow.REGISTRATION_BY_CODE,
                errorCode = ErrorCode.Common(throwable.localizedMessage.orEmpty())
            )
        } else {
            tutuIdAnalytics.sendRegistrationErrorEvent(
                errorCode = ErrorCode.Common(throwable.localizedMessage.orEmpty())
            )
        }

        // The title and message are always the generic ones, whatever the throwable.
        _uiEffect.value = RegistrationByCodeUiEffect.CommonError(
            titleStringRes = UiR.string.tutuid_common_alert_error_title,
            messageStringRes = UiR.string.tutuid_common_alert_error_message
        )
    }

    /**
     * Возвращает индификатор строки заголовка ошибки получения кода для ошибки
     */
    private fun chooseTitleStringResId(error: EmailCodeAuthStartError): Int? {
        return when {
            // The three session errors share the common title but get the session-specific message
            // below.
            error is EmailCodeAuthStartError.Common ||
                error is EmailCodeAuthStartError.DeviceData ||
                error is EmailCodeAuthStartError.SessionExpired ||
                error is EmailCodeAuthStartError.SessionNotFound ||
                error is EmailCodeAuthStartError.SessionNotValid -> UiR.string.tutuid_common_alert_error_title
            error is EmailCodeAuthStartError.NoInternet -> UiR.string.tutuid_network_error_title
            else -> null
        }
    }

    /**
     * Возвращает индификатор строки сообщения ошибки получения кода для ошибки
     */
    private fun chooseMessageStringResId(error: EmailCodeAuthStartError): Int {
        // Errors not listed fall back to the common error message.
        return when {
            error is EmailCodeAuthStartError.Validation -> UiR.string.tutuid_incorrect_email_error
            error is EmailCodeAuthStartError.Common ||
                error is EmailCodeAuthStartError.DeviceData -> UiR.string.tutuid_common_alert_error_message
            error is EmailCodeAuthStartError.AlreadyAuthenticated -> UiR.string.tutuid_already_authenticated
            error is EmailCodeAuthStartError.SessionExpired ||
                error is EmailCodeAuthStartError.SessionNotFound ||
                error is EmailCodeAuthStartError.SessionNotValid -> UiR.string.tutuid_session_error
            // CodeExist gets its own message and no title.
            error is EmailCodeAuthStartError.CodeExist -> UiR.string.tutuid_code_exist_error
            // The matching retry text comes from mapRetryMessage.
            error is EmailCodeAuthStartError.AttemptsLimitReached -> UiR.string.tutuid_login_attempts_limit_reach
            error is EmailCodeAuthStartError.NoInternet -> UiR.string.tutuid_network_error_message
            error is EmailCodeAuthStartError.ForeignContact -> UiR.string.tutuid_foreign_contact_registration

            else -> UiR.string.tutuid_common_alert_error_message
        }
    }

    private fun sendSocialNetworkButtonClickedEvent(socialNetwork: SocialNetwork) {
        // Every social click is reported under REGISTRATION_BY_CODE.
        tutuIdAnalytics.sendSocialNetworkLoginClickedEvent(socialNetwork, ScreenFlow.REGISTRATION_BY_CODE)
    }

    /**
     * Отправляет аналитическое событие ошибки получения кода
     */
    private fun sendRequestCodeErrorEvent(error: EmailCodeAuthStartError) {
        // The three session kinds log one session-expired event that carries no error code; every
        // other error logs errorData.stringCode as a registration error.
        if (
            error is EmailCodeAuthStartError.SessionExpired ||
            error is EmailCodeAuthStartError.SessionNotFound ||
            error is EmailCodeAuthStartError.SessionNotValid
        ) {
            tutuIdAnalytics.sendSessionExpiredErrorEvent(ScreenFlow.REGISTRATION_BY_CODE)
        } else {
            tutuIdAnalytics.sendRegistrationErrorEvent(ErrorCode.Common(error.errorData.stringCode))
        }
    }

    /**
     * Маппит сообщение для результирующей ошибки получения кода
     */
    private fun mapRetryMessage(error: EmailCodeAuthStartError): TextUiModel? {
        // Builds the retry text from the error's errorData only when the attempt limit is reached.
        return when (error) {
            is EmailCodeAuthStartError.AttemptsLimitReached -> retryAttemptTextBuilder.build(error.errorData)
            else -> null
        }
    }
}
