/*
 * Drives a code-entry screen for several contact flows (login, registration, foreign contact,
 * forgotten password). It checks the typed code's length, runs interactor requests on the io
 * scheduler and handles their results on the main thread. Results are split into view states
 * (progress, timer) written to innerState and effects written to innerUiEffect, and each branch
 * also sends a flow-specific analytics event. Screen-level requests such as back, success or
 * toolbar setup leave through the output callback, while back events arriving on the input stream
 * come back as an effect. Subscriptions and the countdown timer live until onCleared releases
 * them.
 */
package ru.torbetra.tutu_id_ui.presentation.email.code.common.enter

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import ru.torbetra.tutu_id_ui.R
import ru.torbetra.tutu_id_ui.data.StartedPageProvider
import ru.torbetra.tutu_id_ui.domain.interactors.EnterCodeInteractor
import ru.torbetra.tutu_id_ui.domain.model.CodeGettingResult
import ru.torbetra.tutu_id_ui.domain.model.CommonErrorAttribute
import ru.torbetra.tutu_id_ui.domain.model.EnterCodeResult
import ru.torbetra.tutu_id_ui.helpers.SingleLiveEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.TutuIdAnalytics
import ru.torbetra.tutu_id_ui.presentation.model.ContactCodeScreenFlow
import ru.torbetra.tutu_id_ui.presentation.model.ErrorCode
import ru.torbetra.tutu_id_ui.presentation.model.LoginType
import ru.torbetra.tutu_id_ui.presentation.model.ScreenFlow
import ru.torbetra.tutu_id_ui.presentation.model.toScreenFlow
import ru.torbetra.tutu_id_ui.solution.auth.ToolbarIconState

/**
 * The output callback is invoked directly from the public methods and from result handlers, so
 * whoever supplies it receives toolbar, back, success and unavailable-flow requests in call order.
 */
internal class EnterCodeViewModel(
    private val input: Observable<EnterCodeInput>,
    private val output: (EnterCodeOutput) -> Unit,
    private val tutuIdAnalytics: TutuIdAnalytics,
    private val enterCodeInteractor: EnterCodeInteractor,
    private val startedPageProvider: StartedPageProvider
) : ViewModel() {

    /**
     * Holds one state at a time: progress, timer and code-progress states all overwrite each
     * other, so a later progress update replaces a running timer state here.
     */
    private val innerState = MutableLiveData<EnterCodeViewState>()
    val screenState: LiveData<EnterCodeViewState>
        get() = innerState

    private val innerUiEffect = SingleLiveEvent<EnterCodeUiEffect>()
    val uiEffect: SingleLiveEvent<EnterCodeUiEffect>
        get() = innerUiEffect

    private val disposables = CompositeDisposable()

    /**
     * At most one countdown is kept; startTimer cancels the previous one before replacing it.
     */
    private var timer: CountDownTimer? = null

    /**
     * The input stream is subscribed at construction; an error is only printed, and by Rx rules it
     * ends the stream, so later inputs are no longer handled.
     */
    init {
        disposables.add(
            this.input
                .subscribe(
                    { onInput(it) },
                    { it.printStackTrace() }
                )
        )
    }

    fun setupToolbar(title: String) {
        output(EnterCodeOutput.SetupToolbar(ToolbarIconState.Back, title))
    }

    /**
     * The click event is sent before validation, so it is recorded even for rejected codes. With
     * FULL_CODE_LENGTH 4, "" gives the empty-code error, "12" the not-full error, and "1234" or
     * anything longer is sent on to onEnterCode.
     */
    fun enterCode(code: String, screenFlow: ContactCodeScreenFlow) {
        sendEnterCodeClickedAnalyticEvent(screenFlow)
        when {
            code.isEmpty() -> {
                innerUiEffect.value = EnterCodeUiEffect.EmailConfirmationResult.Error(
                    messageStringResId = R.string.tutuid_empty_code_error,
                    isValidationError = true
                )
                sendErrorFlowEvent(screenFlow, ErrorCode.UiValidation)
            }
            code.length < FULL_CODE_LENGTH -> {
                innerUiEffect.value = EnterCodeUiEffect.EmailConfirmationResult.Error(
                    messageStringResId = R.string.tutuid_code_not_full_error,
                    isValidationError = true
                )
                sendErrorFlowEvent(screenFlow, ErrorCode.UiValidation)
            }
            else -> {
                onEnterCode(code, screenFlow)
            }
        }
    }

    fun onEnterCodeSuccess(screenFlow: ContactCodeScreenFlow) {
        output(EnterCodeOutput.OnEnterCodeSuccess(screenFlow))
    }

    /**
     * Progress is switched on at subscription; on error doOnError switches it off before
     * handleCommonError runs, while a successful result switches it off in
     * handleRequestCodeResult.
     */
    fun getCode(email: String, contactCodeScreenFlow: ContactCodeScreenFlow) {
        tutuIdAnalytics.sendGetCodeAgainClickedEvent(contactCodeScreenFlow.toScreenFlow())
        disposables.add(
            enterCodeInteractor.getCodeFlow(email, contactCodeScreenFlow)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { innerState.value = EnterCodeViewState.CommonProgress(true) }
                .doOnError { innerState.value = EnterCodeViewState.CommonProgress(false) }
                .subscribe(
                    { handleRequestCodeResult(it) },
                    { handleCommonError(contactCodeScreenFlow, it) }
                )
        )
    }

    /**
     * Same length checks as enterCode, but analytics are always reported under the
     * forgotten-password flow and the result type is the reset-password confirmation effect.
     */
    fun confirmResetPassword(code: String) {
        tutuIdAnalytics.sendConfirmResetPasswordClickedEvent()
        when {
            code.isEmpty() -> {
                innerUiEffect.value = EnterCodeUiEffect.ResetPasswordConfirmationResult.Error(
                    messageStringResId = R.string.tutuid_empty_code_error,
                    isValidationError = true
                )
                sendErrorFlowEvent(ContactCodeScreenFlow.ForgottenPassword, ErrorCode.UiValidation)
            }
            code.length < FULL_CODE_LENGTH -> {
                innerUiEffect.value = EnterCodeUiEffect.ResetPasswordConfirmationResult.Error(
                    messageStringResId = R.string.tutuid_code_not_full_error,
                    isValidationError = true
                )
                sendErrorFlowEvent(ContactCodeScreenFlow.ForgottenPassword, ErrorCode.UiValidation)
            }
            else -> {
                onConfirmResetPassword(code)
            }
        }
    }

    /**
     * Posts OnPrepare only when no timer state is current, so repeated calls while a countdown
     * state is showing do not reset it; if another state has replaced the timer state, OnPrepare
     * is posted again.
     */
    fun checkTimer(secondsTillEnd: Long) {
        if (innerState.value !is EnterCodeViewState.TimerState) {
            innerState.value = EnterCodeViewState.TimerState.OnPrepare(secondsTillEnd)
        }
    }

    fun startTimer(secondsTillEnd: Long) {
        timer?.cancel()
        // Runs for secondsTillEnd * 1000 ms with a tick every 1000 ms; for example, 30 seconds
        // gives a 30000 ms countdown.
        timer = object : CountDownTimer(secondsTillEnd * MILLIS_IN_SECOND, TIMER_INTERVAL) {
            // The displayed value comes from this counter, not from millisUntilFinished: it shows
            // the starting seconds on the first tick and is decremented after each tick, e.g. 30
            // gives "30", "29", ... until onFinish posts OnFinish.
            var currentDuration = secondsTillEnd
            override fun onTick(millisUntilFinished: Long) {
                innerState.value = EnterCodeViewState.TimerState.OnTick(currentDuration.toString())
                currentDuration--
            }

            override fun onFinish() {
                innerState.value = EnterCodeViewState.TimerState.OnFinish
            }
        }.start()
    }

    fun onBack(contactCodeScreenFlow: ContactCodeScreenFlow) {
        tutuIdAnalytics.sendScreenBackClickedEvent(contactCodeScreenFlow.toScreenFlow())
        output(EnterCodeOutput.OnBack)
    }

    fun onConfirmResetPasswordSuccess() {
        output(EnterCodeOutput.OnResetPassword)
    }

    /**
     * Disposing the subscriptions stops late results from writing state, and cancelling the timer
     * stops further tick and finish callbacks.
     */
    override fun onCleared() {
        disposables.clear()
        timer?.cancel()
    }

    /**
     * Uses EnterCodeProgress rather than CommonProgress, so the view can show a separate indicator
     * for code submission; a successful result is routed by handleEnterCodeResult.
     */
    private fun onEnterCode(code: String, screenFlow: ContactCodeScreenFlow) {
        disposables.add(
            enterCodeInteractor.completeFlow(code, screenFlow)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { innerState.value = EnterCodeViewState.EnterCodeProgress(true) }
                .doOnError { innerState.value = EnterCodeViewState.EnterCodeProgress(false) }
                .subscribe(
                    { handleEnterCodeResult(it, screenFlow) },
                    { handleCommonError(screenFlow, it) }
                )
        )
    }

    private fun onConfirmResetPassword(code: String) {
        // The cast sits before doOnError, so if the interactor emits a different EnterCodeResult
        // subtype the ClassCastException also resets progress and reaches handleCommonError.
        disposables.add(
            enterCodeInteractor.confirmWithCode(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .cast(EnterCodeResult.PasswordResetConfirmationResult::class.java)
                .doOnSubscribe { innerState.value = EnterCodeViewState.CommonProgress(true) }
                .doOnError { innerState.value = EnterCodeViewState.CommonProgress(false) }
                .subscribe(
                    { handleResetPasswordConfirmResult(it) },
                    { handleCommonError(ContactCodeScreenFlow.ForgottenPassword, it) }
                )
        )
    }

    /**
     * Progress is not reset here; each caller's doOnError has already done that before this runs.
     */
    private fun handleCommonError(
        contactCodeScreenFlow: ContactCodeScreenFlow,
        throwable: Throwable
    ) {
        throwable.printStackTrace()
        sendCommonErrorEvent(contactCodeScreenFlow, throwable)
        innerUiEffect.value = EnterCodeUiEffect.CommonError(
            R.string.tutuid_common_alert_error_title,
            R.string.tutuid_common_alert_error_message
        )
    }

    /**
     * Dispatches on the result subtype, so a completion request that yields a reset-password
     * confirmation is still shown with the reset-password effect.
     */
    private fun handleEnterCodeResult(
        result: EnterCodeResult,
        contactCodeScreenFlow: ContactCodeScreenFlow
    ) {
        when (result) {
            is EnterCodeResult.FlowCompletingResult -> {
                handleCompleteResult(result, contactCodeScreenFlow)
            }
            is EnterCodeResult.PasswordResetConfirmationResult -> {
                handleResetPasswordConfirmResult(result)
            }
        }
    }

    private fun handleCompleteResult(
        result: EnterCodeResult.FlowCompletingResult,
        contactCodeScreenFlow: ContactCodeScreenFlow
    ) {
        // Code progress is cleared before branching so every outcome, including the unavailable
        // one, ends the spinner.
        innerState.value = EnterCodeViewState.EnterCodeProgress(false)
        when (result) {
            is EnterCodeResult.FlowCompletingResult.Success -> {
                sendSuccessFlowEvent(
                    contactCodeScreenFlow,
                    result.accountId,
                    result.contactType.contact,
                    result.firstName,
                    result.lastName,
                    startedPageProvider
                )
                innerUiEffect.value = EnterCodeUiEffect.EmailConfirmationResult.Success
            }
            is EnterCodeResult.FlowCompletingResult.Error -> {
                sendErrorEvent(contactCodeScreenFlow, result)
                // The error is marked as a validation error only when its attribute is
                // VALIDATION_ERROR; the title, message and retry text come from the result
                // unchanged.
                innerUiEffect.value = EnterCodeUiEffect.EmailConfirmationResult.Error(
                    result.titleStringResId,
                    result.messageStringResId,
                    result.retryMessage,
                    result.errorAttribute == CommonErrorAttribute.VALIDATION_ERROR
                )
            }
            is EnterCodeResult.FlowCompletingResult.Unavailable -> {
                // No effect is posted in this branch; the session id and phone are forwarded
                // through output instead, after a foreign-contact-started event.
                tutuIdAnalytics.sendForeignContactFlowStartedEvent(contactCodeScreenFlow.toScreenFlow())
                output(EnterCodeOutput.OnFlowCompleteUnavailableError(result.sessionId, result.phone))
            }
        }
    }

    /**
     * On success the re-request time from the result is passed to the effect.
     */
    private fun handleRequestCodeResult(result: CodeGettingResult) {
        innerState.value = EnterCodeViewState.CommonProgress(false)
        innerUiEffect.value = when (result) {
            is CodeGettingResult.Success ->
                EnterCodeUiEffect.CodeGettingResult.Success(result.timeToReRequest)
            is CodeGettingResult.Error -> EnterCodeUiEffect.CodeGettingResult.Error(
                result.titleStringResId,
                result.messageStringResId,
                result.retryMessage,
                result.isValidationError
            )
        }
    }

    private fun handleResetPasswordConfirmResult(
        result: EnterCodeResult.PasswordResetConfirmationResult
    ) {
        // Both progress kinds are cleared because this is reached from onEnterCode (code progress)
        // and onConfirmResetPassword (common progress); the later write wins, so the state ends as
        // CommonProgress(false).
        innerState.value = EnterCodeViewState.EnterCodeProgress(false)
        innerState.value = EnterCodeViewState.CommonProgress(false)
        innerUiEffect.value = when (result) {
            is EnterCodeResult.PasswordResetConfirmationResult.Success ->
                EnterCodeUiEffect.ResetPasswordConfirmationResult.Success
            is EnterCodeResult.PasswordResetConfirmationResult.Error -> {
                // Only the error branch reports analytics; success posts its effect without an
                // event.
                tutuIdAnalytics.sendConfirmResetPasswordErrorEvent(ErrorCode.Common(result.errorCode))
                EnterCodeUiEffect.ResetPasswordConfirmationResult.Error(
                    result.titleStringResId,
                    result.messageStringResId,
                    result.retryMessage,
                    result.isValidationError
                )
            }
        }
    }

    /**
     * ForeignContact is checked with is because it is matched as a type, while the other flows are
     * compared with ==; a flow matching none of these sends no click event.
     */
    private fun sendEnterCodeClickedAnalyticEvent(contactCodeScreenFlow: ContactCodeScreenFlow) {
        if (contactCodeScreenFlow == ContactCodeScreenFlow.Login) {
            tutuIdAnalytics.sendLoginClickedEvent(ScreenFlow.LOGIN_BY_CODE)
        } else if (contactCodeScreenFlow is ContactCodeScreenFlow.ForeignContact) {
            tutuIdAnalytics.sendLoginClickedEvent(ScreenFlow.FOREIGN_CONTACT)
        } else if (contactCodeScreenFlow == ContactCodeScreenFlow.ForgottenPassword) {
            tutuIdAnalytics.sendLoginClickedEvent(ScreenFlow.FORGOTTEN_PASSWORD)
        } else if (contactCodeScreenFlow == ContactCodeScreenFlow.Registration) {
            tutuIdAnalytics.sendCompleteRegistrationClickedEvent()
        }
    }

    /**
     * The email parameter receives result.contactType.contact from handleCompleteResult, so it
     * carries whatever contact value the result holds.
     */
    private fun sendSuccessFlowEvent(
        contactCodeScreenFlow: ContactCodeScreenFlow,
        accountId: String,
        email: String,
        firstName: String,
        lastName: String,
        startedPageProvider: StartedPageProvider
    ) {
        when (contactCodeScreenFlow) {
            ContactCodeScreenFlow.Registration ->
                tutuIdAnalytics.sendRegistrationSuccessEvent(
                    accountId,
                    email,
                    firstName,
                    lastName,
                    startedPageProvider
                )
            ContactCodeScreenFlow.Login ->
                tutuIdAnalytics.sendLoginSuccessEvent(
                    LoginType.LOGIN_BY_CODE,
                    accountId,
                    email,
                    firstName,
                    lastName,
                    ScreenFlow.LOGIN_BY_CODE,
                    startedPageProvider
                )
            is ContactCodeScreenFlow.ForeignContact ->
                tutuIdAnalytics.sendLoginSuccessEvent(
                    LoginType.LOGIN_BY_CODE,
                    accountId,
                    email,
                    firstName,
                    lastName,
                    ScreenFlow.FOREIGN_CONTACT,
                    startedPageProvider
                )
            // The forgotten-password success is logged as a code login without first and last
            // name, which is why the remaining arguments are passed by name.
            ContactCodeScreenFlow.ForgottenPassword ->
                tutuIdAnalytics.sendLoginSuccessEvent(
                    LoginType.LOGIN_BY_CODE,
                    accountId,
                    email,
                    screenFlow = ScreenFlow.FORGOTTEN_PASSWORD,
                    startedPageProvider = startedPageProvider
                )
        }
    }

    private fun sendErrorEvent(
        contactCodeScreenFlow: ContactCodeScreenFlow,
        error: EnterCodeResult.FlowCompletingResult.Error
    ) {
        // Session errors are reported as session-expired events instead of per-flow code errors.
        if (error.errorAttribute == CommonErrorAttribute.SESSION_ERROR) {
            tutuIdAnalytics.sendSessionExpiredErrorEvent(contactCodeScreenFlow.toScreenFlow())
        } else {
            sendErrorFlowEvent(contactCodeScreenFlow, ErrorCode.Common(error.errorCode))
        }
    }

    /**
     * Registration and foreign contact have their own events; every other flow, including Login
     * and ForgottenPassword, falls back to the login code error event.
     */
    private fun sendErrorFlowEvent(
        contactCodeScreenFlow: ContactCodeScreenFlow,
        errorCode: ErrorCode
    ) {
        if (contactCodeScreenFlow == ContactCodeScreenFlow.Registration) {
            tutuIdAnalytics.sendRegistrationCodeErrorEvent(errorCode)
        } else if (contactCodeScreenFlow is ContactCodeScreenFlow.ForeignContact) {
            tutuIdAnalytics.sendForeignContactErrorEvent(errorCode)
        } else {
            tutuIdAnalytics.sendLoginCodeErrorEvent(errorCode)
        }
    }

    /**
     * The throwable's localized message becomes the error code, or an empty string when it is
     * null; flows other than these four send no event.
     */
    private fun sendCommonErrorEvent(
        contactCodeScreenFlow: ContactCodeScreenFlow,
        throwable: Throwable
    ) {
        if (contactCodeScreenFlow == ContactCodeScreenFlow.Registration) {
            tutuIdAnalytics.sendRegistrationCodeErrorEvent(
                ErrorCode.Common(throwable.localizedMessage ?: "")
            )
        } else if (contactCodeScreenFlow == ContactCodeScreenFlow.Login) {
            tutuIdAnalytics.sendLoginCodeErrorEvent(
                ErrorCode.Common(throwable.localizedMessage ?: "")
            )
        } else if (contactCodeScreenFlow is ContactCodeScreenFlow.ForeignContact) {
            tutuIdAnalytics.sendForeignContactErrorEvent(
                ErrorCode.Common(throwable.localizedMessage ?: "")
            )
        } else if (contactCodeScreenFlow == ContactCodeScreenFlow.ForgottenPassword) {
            tutuIdAnalytics.sendConfirmResetPasswordErrorEvent(
                ErrorCode.Common(throwable.localizedMessage ?: "")
            )
        }
    }

    /**
     * Back from the input stream is turned into an effect for the view, not sent to output
     * directly; other input kinds are ignored.
     */
    private fun onInput(input: EnterCodeInput) {
        when (input) {
            EnterCodeInput.OnBack ->
                innerUiEffect.value = EnterCodeUiEffect.OnBack
        }
    }

    companion object {
        /**
         * Minimum accepted code length; longer codes are not rejected by the checks above.
         */
        private const val FULL_CODE_LENGTH = 4

        /**
         * Countdown tick period in milliseconds.
         */
        private const val TIMER_INTERVAL = 1_000L

        /**
         * Converts the seconds passed to startTimer into CountDownTimer milliseconds.
         */
        private const val MILLIS_IN_SECOND = 1_000L
    }
}
