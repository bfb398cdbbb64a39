/*
 * Drives a screen where the user types a verification code and either completes a login,
 * registration or contact flow, or confirms a password reset. Public entry points first check the
 * code's length locally, then call EnterCodeInteractor on the io dispatcher. They switch a
 * progress view state on before the call and off after it. Results become three kinds of signal:
 * view states for progress and the resend countdown, one-off UI effects for errors, and navigation
 * outputs written to EnterCodeScreenIO. Nearly every branch also reports an analytics event
 * through TutuIdAnalytics. Back and exit inputs that arrive through the same IO object are turned
 * into UI effects.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.code.enter

import android.os.CountDownTimer
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.tutu_id_ui.R
import ru.torbetra.tutu_id_ui.datasource.SolutionScreenFlowProvider
import ru.torbetra.tutu_id_ui.domain.interactors.EnterCodeInteractor
import ru.torbetra.tutu_id_ui.domain.model.CodeGettingResult
import ru.torbetra.tutu_id_ui.domain.model.CommonErrorAttribute
import ru.torbetra.tutu_id_ui.domain.model.EnterCodeResult
import ru.torbetra.tutu_id_ui.presentation.analytics.TutuIdAnalytics
import ru.torbetra.tutu_id_ui.presentation.common.BaseViewModel
import ru.torbetra.tutu_id_ui.presentation.model.ContactCodeScreenFlow
import ru.torbetra.tutu_id_ui.presentation.model.ContactType
import ru.torbetra.tutu_id_ui.presentation.model.EnterCodeScreenData
import ru.torbetra.tutu_id_ui.presentation.model.ErrorCode
import ru.torbetra.tutu_id_ui.presentation.model.LoginType
import ru.torbetra.tutu_id_ui.presentation.model.ScreenFlow
import ru.torbetra.tutu_id_ui.presentation.model.isWalletFlow
import ru.torbetra.tutu_id_ui.presentation.model.toScreenFlow
import ru.torbetra.tutu_id_ui.solution.auth.ToolbarIconState

/**
 * View model for the code entry screen. Its only mutable field is the resend countdown timer;
 * every other signal goes out through viewState, effects or EnterCodeScreenIO outputs.
 */
@Suppress("TooManyFunctions")
internal class EnterCodeViewModel @Inject constructor(
    private val io: EnterCodeScreenIO,
    private val tutuIdAnalytics: TutuIdAnalytics,
    private val enterCodeInteractor: EnterCodeInteractor,
    private val solutionScreenFlowProvider: SolutionScreenFlowProvider,
    private val dispatchersProvider: DispatchersProvider,
    private val enterCodeScreenData: EnterCodeScreenData,
) : BaseViewModel<EnterCodeViewState, EnterCodeUiEffect>(initialViewState = EnterCodeViewState.CommonProgress(false)) {

    /**
     * Holds at most one running resend countdown, so that startTimer can cancel the previous timer
     * and onCleared can stop the last one.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Collects the screen IO's input stream for the whole life of viewModelScope, so back and exit
     * requests coming from outside the fragment reach onInput.
     */
    init {
        viewModelScope.launch(dispatchersProvider.main) {
            io.inputFlow.collect(::onInput)
        }
    }

    /**
     * Moves to OnPrepare only when no timer state is shown yet. A repeated call, for example after
     * the view is recreated, therefore does not overwrite a countdown already in OnTick or
     * OnFinish.
     */
    fun checkTimer(secondsTillEnd: Long) {
        if (viewState !is EnterCodeViewState.TimerState) {
            viewState = EnterCodeViewState.TimerState.OnPrepare(
                secondsTillEnd = secondsTillEnd
            )
        }
    }

    /**
     * Validates a password reset code before any network call. An empty string gives the
     * empty-code error, and for instance "12" gives the not-full error. "1234" and longer codes
     * such as "12345" go on to the interactor. The flow reported to analytics is always
     * ForgottenPassword, built around the solution flow from the provider.
     */
    fun confirmResetPassword(code: String) {
        tutuIdAnalytics.sendConfirmResetPasswordClickedEvent()
        when {
            code.isEmpty() -> {
                sendUiEffect(
                    EnterCodeUiEffect.ResetPasswordConfirmationResult.Error(
                        message = TextResource(R.string.tutuid_empty_code_error),
                        isValidationError = true
                    )
                )
                sendErrorFlowEvent(
                    contactCodeScreenFlow = ContactCodeScreenFlow.ForgottenPassword(
                        solutionScreenFlowProvider.provide()
                    ),
                    errorCode = ErrorCode.UiValidation
                )
            }
            // Reached only for non-empty codes, because the empty case is matched first.
            code.length < FULL_CODE_LENGTH -> {
                sendUiEffect(
                    EnterCodeUiEffect.ResetPasswordConfirmationResult.Error(
                        message = TextResource(R.string.tutuid_code_not_full_error),
                        isValidationError = true
                    )
                )
                sendErrorFlowEvent(
                    contactCodeScreenFlow = ContactCodeScreenFlow.ForgottenPassword(
                        solutionScreenFlowProvider.provide()
                    ),
                    errorCode = ErrorCode.UiValidation
                )
            }
            else -> onConfirmResetPassword(code)
        }
    }

    /**
     * Same two-step validation as confirmResetPassword, but for the flow given by the caller. The
     * click event is sent before validation, so it is also recorded for codes that fail
     * validation.
     */
    fun enterCode(code: String, screenFlow: ContactCodeScreenFlow) {
        sendEnterCodeClickedAnalyticEvent(screenFlow)
        when {
            code.isEmpty() -> {
                sendUiEffect(
                    EnterCodeUiEffect.CodeEnteringResult.Error(
                        message = TextResource(R.string.tutuid_empty_code_error),
                        isValidationError = true
                    )
                )
                sendErrorFlowEvent(
                    contactCodeScreenFlow = screenFlow,
                    errorCode = ErrorCode.UiValidation
                )
            }
            code.length < FULL_CODE_LENGTH -> {
                sendUiEffect(
                    EnterCodeUiEffect.CodeEnteringResult.Error(
                        message = TextResource(R.string.tutuid_code_not_full_error),
                        isValidationError = true
                    )
                )
                sendErrorFlowEvent(
                    contactCodeScreenFlow = screenFlow,
                    errorCode = ErrorCode.UiValidation
                )
            }
            else -> onEnterCode(code, screenFlow)
        }
    }

    /**
     * Requests a new code. CommonProgress stays true until the interactor returns or throws.
     * Either way progress is cleared before the result or error is handled, so any error alert
     * appears without a spinner behind it.
     */
    fun getCode(
        email: String,
        contactCodeScreenFlow: ContactCodeScreenFlow
    ) {
        tutuIdAnalytics.sendGetCodeAgainClickedEvent(contactCodeScreenFlow.toScreenFlow())
        viewState = EnterCodeViewState.CommonProgress(true)
        viewModelScope.launch(dispatchersProvider.main) {
            // Any throwable from the interactor, including one thrown inside the io context, ends
            // up in onFailure and is shown as the generic alert.
            runCatching {
                withContext(dispatchersProvider.io) {
                    enterCodeInteractor.getCodeFlow(email, contactCodeScreenFlow)
                }
            }
                .onSuccess {
                    viewState = EnterCodeViewState.CommonProgress(false)
                    handleRequestCodeResult(it, contactCodeScreenFlow)
                }
                .onFailure {
                    viewState = EnterCodeViewState.CommonProgress(false)
                    handleCommonError(contactCodeScreenFlow, it)
                }
        }
    }

    /**
     * UpgradeSecurityLevel shows a close icon instead of a back arrow (see setupToolbar), so back
     * there behaves exactly like exit. Every other flow reports a back click and emits OnBack.
     */
    fun onBack(contactCodeScreenFlow: ContactCodeScreenFlow) {
        when (contactCodeScreenFlow) {
            is ContactCodeScreenFlow.UpgradeSecurityLevel -> onExit(contactCodeScreenFlow)
            else -> {
                tutuIdAnalytics.sendScreenBackClickedEvent(
                    screenFlow = contactCodeScreenFlow.toScreenFlow()
                )
                sendOutput(EnterCodeOutput.OnBack)
            }
        }
    }

    /**
     * Reports only the checkbox state; the value is not stored anywhere in this class.
     */
    fun onCheckBoxClicked(isChecked: Boolean) {
        tutuIdAnalytics.sendPersonalDataCheckboxClickedEvent(
            isChecked,
            enterCodeScreenData.screenFlow.toScreenFlow()
        )
    }

    fun onConfirmResetPasswordSuccess() {
        sendOutput(EnterCodeOutput.OnResetPassword)
    }

    /**
     * In the phone adding step, closing the screen means skipping that step, so OnSkip is emitted.
     * Every other flow emits OnExit.
     */
    fun onExit(contactCodeScreenFlow: ContactCodeScreenFlow) {
        tutuIdAnalytics.sendScreenCloseClickedEvent(
            screenFlow = contactCodeScreenFlow.toScreenFlow()
        )
        when (contactCodeScreenFlow) {
            is ContactCodeScreenFlow.Login.PhoneAdding -> sendOutput(EnterCodeOutput.OnSkip)
            else -> sendOutput(EnterCodeOutput.OnExit)
        }
    }

    /**
     * Sends the wallet security upgrade event only for the UpgradeSecurityLevel flow; other flows
     * do nothing.
     */
    fun sendUpgradeSecurityLevelEvent(contactCodeScreenFlow: ContactCodeScreenFlow) {
        when (contactCodeScreenFlow) {
            is ContactCodeScreenFlow.UpgradeSecurityLevel -> tutuIdAnalytics.sendWalletUpgradeSecurityLevelEvent(
                screenFlow = contactCodeScreenFlow.toScreenFlow()
            )
            else -> Unit
        }
    }

    /**
     * The icon choice here must agree with onBack, which treats back in UpgradeSecurityLevel as an
     * exit.
     */
    fun setupToolbar(
        title: String,
        contactCodeScreenFlow: ContactCodeScreenFlow
    ) {
        sendOutput(
            EnterCodeOutput.SetupToolbar(
                toolbarIconState = when (contactCodeScreenFlow) {
                    is ContactCodeScreenFlow.UpgradeSecurityLevel -> ToolbarIconState.Close
                    else -> ToolbarIconState.Back
                },
                toolbarTitle = title
            )
        )
    }

    /**
     * Counts down from secondsTillEnd one second at a time, and any earlier timer is cancelled
     * first. currentDuration is shown before it is decremented, so with 60 the first tick shows
     * "60" and the next "59". onFinish then replaces the text with OnFinish. The timer is built on
     * the calling thread's Looper, because Android's CountDownTimer delivers its callbacks through
     * a Handler.
     */
    fun startTimer(secondsTillEnd: Long) {
        countDownTimer?.cancel()
        // The total duration is in milliseconds, for example 30 seconds becomes 30 * 1000 = 30000
        // ms, with a tick every 1000 ms.
        countDownTimer = object : CountDownTimer(secondsTillEnd * MILLIS_IN_SECOND, TIMER_INTERVAL) {
            // Counts separately instead of deriving the value from millisUntilFinished, so the
            // shown seconds run down by exactly one per tick.
            var currentDuration: Long = secondsTillEnd

            override fun onTick(millisUntilFinished: Long) {
                viewState = EnterCodeViewState.TimerState.OnTick(
                    secondsTillEnd = currentDuration.toString()
                )
                currentDuration--
            }

            override fun onFinish() {
                viewState = EnterCodeViewState.TimerState.OnFinish
            }
        }.start()
    }

    /**
     * Handles input collected in init. Both inputs are forwarded as UI effects of the same name.
     */
    @Suppress("ReturnCount")
    internal suspend fun onInput(input: EnterCodeInput) {
        when (input) {
            is EnterCodeInput.OnBack -> sendEffect(EnterCodeUiEffect.OnBack)
            is EnterCodeInput.OnExit -> sendEffect(EnterCodeUiEffect.OnExit)
        }
    }

    /**
     * Records the completion analytics event, then reports success for the flow.
     */
    private fun completeFlow(
        result: EnterCodeResult.FlowCompletingResult.Success,
        contactCodeScreenFlow: ContactCodeScreenFlow
    ) {
        sendCompleteFlowEvent(
            result = result,
            contactCodeScreenFlow = contactCodeScreenFlow
        )
        sendOutput(EnterCodeOutput.OnEnterCodeSuccess(contactCodeScreenFlow))
    }

    /**
     * Returns the contact only when the type is Email; a phone contact gives null.
     */
    private fun ContactType.emailOrNull(): String? = (this as? ContactType.Email)?.contact

    /**
     * Shared failure path for thrown exceptions. The exception message goes to analytics and the
     * user sees the generic alert with fixed title and message resources.
     */
    private suspend fun handleCommonError(
        contactCodeScreenFlow: ContactCodeScreenFlow,
        throwable: Throwable
    ) {
        sendCommonErrorEvent(contactCodeScreenFlow, throwable)
        sendEffect(
            EnterCodeUiEffect.CommonError(
                titleStringResId = R.string.tutuid_common_alert_error_title,
                messageStringResId = R.string.tutuid_common_alert_error_message
            )
        )
    }

    /**
     * Handles the three outcomes of completing a flow. Error shows the server-provided title and
     * message. It is marked as a validation error only when errorAttribute is VALIDATION_ERROR.
     * Unavailable hands the session id and phone on through an output instead of showing an error.
     */
    private suspend fun handleCompleteResult(
        result: EnterCodeResult.FlowCompletingResult,
        contactCodeScreenFlow: ContactCodeScreenFlow
    ) {
        // Clears enter-code progress whatever the outcome, before any output or effect is sent.
        viewState = EnterCodeViewState.EnterCodeProgress(false)
        when (result) {
            is EnterCodeResult.FlowCompletingResult.Success -> handleFlowCompletingSuccessResult(
                result,
                contactCodeScreenFlow
            )
            is EnterCodeResult.FlowCompletingResult.Error -> {
                sendErrorEvent(
                    contactCodeScreenFlow = contactCodeScreenFlow,
                    error = result
                )
                sendEffect(
                    EnterCodeUiEffect.CodeEnteringResult.Error(
                        titleStringResId = result.titleStringResId,
                        message = TextResource(result.messageStringResId),
                        retryMessage = result.retryMessage,
                        isValidationError = result.errorAttribute == CommonErrorAttribute.VALIDATION_ERROR
                    )
                )
            }
            is EnterCodeResult.FlowCompletingResult.Unavailable -> {
                tutuIdAnalytics.sendForeignContactFlowStartedEvent(
                    screenFlow = contactCodeScreenFlow.toScreenFlow()
                )
                sendOutput(
                    EnterCodeOutput.OnFlowCompleteUnavailableError(
                        result.sessionId,
                        result.phone
                    )
                )
            }
        }
    }

    /**
     * One interactor call can return either result family, so the type picks between the flow
     * completion handler and the reset confirmation handler.
     */
    private suspend fun handleEnterCodeResult(
        result: EnterCodeResult,
        contactCodeScreenFlow: ContactCodeScreenFlow
    ) {
        when (result) {
            is EnterCodeResult.FlowCompletingResult -> handleCompleteResult(result, contactCodeScreenFlow)
            is EnterCodeResult.PasswordResetConfirmationResult -> handleResetPasswordConfirmResult(result)
        }
    }

    /**
     * Routes a successful code check to the next step based on the flow and whether the solution
     * runs the wallet flow. Registration and ForgottenPassword go to phone confirmation in wallet
     * and to success otherwise. Start sends nothing, so the screen stays as it is.
     */
    private fun handleFlowCompletingSuccessResult(
        result: EnterCodeResult.FlowCompletingResult.Success,
        contactCodeScreenFlow: ContactCodeScreenFlow
    ) {
        // Read once, so every branch below sees the same value.
        val isWalletFlow = solutionScreenFlowProvider.provide().isWalletFlow()
        when (contactCodeScreenFlow) {
            is ContactCodeScreenFlow.Registration,
            is ContactCodeScreenFlow.ForgottenPassword -> {
                sendCompleteFlowEvent(
                    result = result,
                    contactCodeScreenFlow = contactCodeScreenFlow
                )
                if (isWalletFlow) {
                    sendOutput(EnterCodeOutput.PhoneConfirmation)
                } else {
                    sendOutput(EnterCodeOutput.OnEnterCodeSuccess(contactCodeScreenFlow))
                }
            }
            is ContactCodeScreenFlow.Login.Common -> {
                sendCompleteFlowEvent(
                    result = result,
                    contactCodeScreenFlow = contactCodeScreenFlow
                )
                // Branch order matters: the wallet check wins over addPhoneFlow. In wallet an add
                // phone request still leads to PhoneConfirmation; outside wallet a non-null
                // addPhoneFlow leads to PhoneAdding with its phone.
                when {
                    result.addPhoneFlow != null && !isWalletFlow -> sendOutput(
                        EnterCodeOutput.PhoneAdding(result.addPhoneFlow.phone)
                    )
                    isWalletFlow -> sendOutput(EnterCodeOutput.PhoneConfirmation)
                    else -> sendOutput(EnterCodeOutput.OnEnterCodeSuccess(contactCodeScreenFlow))
                }
            }
            is ContactCodeScreenFlow.Login.PhoneAdding -> {
                // This flow reports its own add phone success event instead of going through
                // sendCompleteFlowEvent.
                tutuIdAnalytics.sendLoginWithAddPhoneSuccessEvent(ScreenFlow.LOGIN_BY_CODE_ADD_PHONE)
                sendOutput(EnterCodeOutput.OnEnterCodeSuccess(contactCodeScreenFlow))
            }
            is ContactCodeScreenFlow.ForeignContact -> {
                // Only a wallet session that also requires a higher security level is sent to the
                // upgrade step. No completion event is sent in that case; it is sent later, when
                // the UpgradeSecurityLevel flow itself completes.
                if (isWalletFlow && result.needUpgradeSecurityLevel) {
                    sendOutput(EnterCodeOutput.UpgradeSecurityLevel(result.contactType))
                } else {
                    completeFlow(
                        result = result,
                        contactCodeScreenFlow = contactCodeScreenFlow
                    )
                }
            }
            is ContactCodeScreenFlow.UpgradeSecurityLevel -> {
                completeFlow(
                    result = result,
                    contactCodeScreenFlow = contactCodeScreenFlow
                )
            }
            is ContactCodeScreenFlow.Start -> Unit
        }
    }

    /**
     * Turns a resend result into one UI effect. On success the code sent event is recorded and the
     * new resend delay is passed in the effect. On error the title, message and validation flag
     * are passed through unchanged.
     */
    private suspend fun handleRequestCodeResult(
        result: CodeGettingResult,
        contactCodeScreenFlow: ContactCodeScreenFlow
    ) {
        sendEffect(
            when (result) {
                is CodeGettingResult.Error -> {
                    EnterCodeUiEffect.CodeGettingResult.Error(
                        titleStringResId = result.titleStringResId,
                        message = result.message,
                        retryMessage = result.retryMessage,
                        isValidationError = result.isValidationError
                    )
                }
                is CodeGettingResult.Success -> {
                    tutuIdAnalytics.sendCodeSentEvent(
                        screenFlow = contactCodeScreenFlow.toScreenFlow(),
                        contactType = result.contactType
                    )
                    EnterCodeUiEffect.CodeGettingResult.Success(result.timeToReRequest)
                }
            }
        )
    }

    /**
     * Clears both kinds of progress, because this handler is reached from the reset path
     * (CommonProgress) and also through handleEnterCodeResult (EnterCodeProgress). A failed
     * confirmation is logged as an EMAIL_PASSWORD login error in the FORGOTTEN_PASSWORD flow.
     */
    private suspend fun handleResetPasswordConfirmResult(result: EnterCodeResult.PasswordResetConfirmationResult) {
        viewState = EnterCodeViewState.EnterCodeProgress(false)
        viewState = EnterCodeViewState.CommonProgress(false)
        sendEffect(
            when (result) {
                is EnterCodeResult.PasswordResetConfirmationResult.Error -> {
                    tutuIdAnalytics.sendLoginErrorEvent(
                        loginType = LoginType.EMAIL_PASSWORD,
                        errorCode = ErrorCode.Common(result.errorCode),
                        screenFlow = ScreenFlow.FORGOTTEN_PASSWORD
                    )
                    EnterCodeUiEffect.ResetPasswordConfirmationResult.Error(
                        titleStringResId = result.titleStringResId,
                        message = result.message,
                        retryMessage = result.retryMessage,
                        isValidationError = result.isValidationError
                    )
                }
                is EnterCodeResult.PasswordResetConfirmationResult.Success -> {
                    EnterCodeUiEffect.ResetPasswordConfirmationResult.Success
                }
            }
        )
    }

    /**
     * Returns the contact only for Phone; an email contact gives null.
     */
    private fun ContactType.mobilePhoneOrNull(): String? = (this as? ContactType.Phone)?.contact

    /**
     * Runs the reset confirmation under CommonProgress. Thrown errors are attributed to a
     * ForgottenPassword flow built from the provider's current solution flow.
     */
    private fun onConfirmResetPassword(code: String) {
        viewState = EnterCodeViewState.CommonProgress(true)
        viewModelScope.launch(dispatchersProvider.main) {
            runCatching {
                withContext(dispatchersProvider.io) {
                    enterCodeInteractor.confirmWithCode(code)
                }
            }
                .onSuccess {
                    viewState = EnterCodeViewState.CommonProgress(false)
                    handleResetPasswordConfirmResult(it)
                }
                .onFailure {
                    viewState = EnterCodeViewState.CommonProgress(false)
                    handleCommonError(
                        contactCodeScreenFlow = ContactCodeScreenFlow.ForgottenPassword(
                            solutionScreenFlowProvider.provide()
                        ),
                        throwable = it
                    )
                }
        }
    }

    /**
     * Runs flow completion under EnterCodeProgress, separate from the CommonProgress used for
     * resend and reset. The interactor gets the flow the caller passed in, and the result handlers
     * get the same flow.
     */
    private fun onEnterCode(
        code: String,
        screenFlow: ContactCodeScreenFlow
    ) {
        viewState = EnterCodeViewState.EnterCodeProgress(true)
        viewModelScope.launch(dispatchersProvider.main) {
            kotlin.runCatching {
                withContext(dispatchersProvider.io) {
                    enterCodeInteractor.completeFlow(code, screenFlow)
                }
            }
                .onSuccess {
                    viewState = EnterCodeViewState.EnterCodeProgress(false)
                    handleEnterCodeResult(it, screenFlow)
                }
                .onFailure {
                    viewState = EnterCodeViewState.EnterCodeProgress(false)
                    handleCommonError(screenFlow, it)
                }
        }
    }

    /**
     * localizedMessage can be null, and orEmpty turns that into an empty error code instead of
     * failing.
     */
    private fun sendCommonErrorEvent(
        contactCodeScreenFlow: ContactCodeScreenFlow,
        throwable: Throwable
    ) {
        tutuIdAnalytics.sendLoginErrorEvent(
            errorCode = ErrorCode.Common(throwable.localizedMessage.orEmpty()),
            screenFlow = contactCodeScreenFlow.toScreenFlow()
        )
    }

    /**
     * A foreign contact step inside the wallet counts as adding a phone, so it reports
     * TUTU_WALLET_ADD_PHONE instead of a login success with account details.
     */
    private fun sendCompleteFlowEvent(
        result: EnterCodeResult.FlowCompletingResult.Success,
        contactCodeScreenFlow: ContactCodeScreenFlow
    ) {
        if (contactCodeScreenFlow is ContactCodeScreenFlow.ForeignContact &&
            contactCodeScreenFlow
                .solutionScreenFlow.isWalletFlow()
        ) {
            tutuIdAnalytics.sendLoginWithAddPhoneSuccessEvent(
                screenFlow = ScreenFlow.TUTU_WALLET_ADD_PHONE
            )
        } else {
            sendSuccessFlowEvent(
                contactCodeScreenFlow = contactCodeScreenFlow,
                accountId = result.accountId,
                contactType = result.contactType,
                firstName = result.firstName,
                lastName = result.lastName
            )
        }
    }

    /**
     * Every flow except Start reports a login click under its own screen flow.
     */
    private fun sendEnterCodeClickedAnalyticEvent(contactCodeScreenFlow: ContactCodeScreenFlow) {
        when (contactCodeScreenFlow) {
            is ContactCodeScreenFlow.ForgottenPassword,
            is ContactCodeScreenFlow.ForeignContact,
            is ContactCodeScreenFlow.Registration,
            is ContactCodeScreenFlow.UpgradeSecurityLevel,
            is ContactCodeScreenFlow.Login.PhoneAdding,
            is ContactCodeScreenFlow.Login.Common -> tutuIdAnalytics.sendLoginClickedEvent(
                screenFlow = contactCodeScreenFlow.toScreenFlow()
            )
            is ContactCodeScreenFlow.Start -> Unit
        }
    }

    /**
     * Wraps the server error code in ErrorCode.Common so it uses the same event as local
     * validation errors.
     */
    private fun sendErrorEvent(
        contactCodeScreenFlow: ContactCodeScreenFlow,
        error: EnterCodeResult.FlowCompletingResult.Error
    ) {
        sendErrorFlowEvent(
            contactCodeScreenFlow = contactCodeScreenFlow,
            errorCode = ErrorCode.Common(error.errorCode)
        )
    }

    private fun sendErrorFlowEvent(contactCodeScreenFlow: ContactCodeScreenFlow, errorCode: ErrorCode) {
        tutuIdAnalytics.sendLoginErrorEvent(
            errorCode = errorCode,
            screenFlow = contactCodeScreenFlow.toScreenFlow()
        )
    }

    /**
     * Each output is written in its own coroutine on the io dispatcher, so callers return at once.
     * Two separate calls are not ordered against each other here.
     */
    private fun sendOutput(output: EnterCodeOutput) {
        viewModelScope.launch(dispatchersProvider.io) {
            io.output(output)
        }
    }

    /**
     * Chooses the success event by flow. Login, Registration and ForeignContact take the login
     * type from the contact kind (Email gives EMAIL_CODE, Phone gives PHONE_CODE) and include
     * names. ForgottenPassword is always EMAIL_PASSWORD and has no names. UpgradeSecurityLevel
     * sends only the wallet success event.
     */
    private fun sendSuccessFlowEvent(
        contactCodeScreenFlow: ContactCodeScreenFlow,
        accountId: String,
        contactType: ContactType,
        firstName: String,
        lastName: String
    ) {
        when (contactCodeScreenFlow) {
            is ContactCodeScreenFlow.Login,
            is ContactCodeScreenFlow.Registration,
            is ContactCodeScreenFlow.ForeignContact -> tutuIdAnalytics.sendLoginSuccessEvent(
                loginType = when (contactType) {
                    is ContactType.Email -> LoginType.EMAIL_CODE
                    is ContactType.Phone -> LoginType.PHONE_CODE
                },
                accountId = accountId,
                email = contactType.emailOrNull(),
                mobilePhone = contactType.mobilePhoneOrNull(),
                firstName = firstName,
                lastName = lastName,
                screenFlow = contactCodeScreenFlow.toScreenFlow()
            )
            is ContactCodeScreenFlow.ForgottenPassword -> tutuIdAnalytics.sendLoginSuccessEvent(
                loginType = LoginType.EMAIL_PASSWORD,
                accountId = accountId,
                email = contactType.emailOrNull(),
                mobilePhone = contactType.mobilePhoneOrNull(),
                screenFlow = ScreenFlow.FORGOTTEN_PASSWORD
            )
            is ContactCodeScreenFlow.UpgradeSecurityLevel -> {
                tutuIdAnalytics.sendWalletFlowSuccessEvent(
                    screenFlow = contactCodeScreenFlow.toScreenFlow()
                )
            }
            is ContactCodeScreenFlow.Start -> Unit
        }
    }

    /**
     * Lets non-suspending validation code emit an effect by launching the suspending sendEffect on
     * the main dispatcher.
     */
    private fun sendUiEffect(effect: EnterCodeUiEffect) {
        viewModelScope.launch(dispatchersProvider.main) {
            sendEffect(effect)
        }
    }

    /**
     * Stops the countdown so its callbacks no longer write viewState after the view model is
     * cleared.
     */
    override fun onCleared() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onCleared()
    }

    companion object {
        /**
         * Tick spacing of the resend countdown in milliseconds, one update per second.
         */
        private const val TIMER_INTERVAL = 1000L
        private const val MILLIS_IN_SECOND = 1000L
        /**
         * Minimum accepted code length. Shorter codes are rejected locally; longer ones are not.
         */
        private const val FULL_CODE_LENGTH = 4
    }
}
