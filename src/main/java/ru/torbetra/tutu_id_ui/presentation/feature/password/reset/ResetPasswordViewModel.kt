/*
 * Drives the reset-password screen. It checks a new password locally, then calls the core facade
 * on the IO dispatcher to finish the reset. Each outcome becomes an analytics event plus either a
 * one-shot UI effect for the view or an output message sent through ResetPasswordIO. Input from
 * the IO flow is collected from construction onward, while view actions arrive through the public
 * methods. The progress flag is set true before the facade call and cleared in both the result
 * path and the exception path.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.password.reset

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.tutu_id_core.domain.model.ErrorData
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordAuthCompletionError
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordAuthCompletionResult
import ru.torbetra.tutu_id_core.domain.model.UnavailableForLegalReasonsError
import ru.torbetra.tutu_id_core.facade.TutuIdCoreFacade
import ru.torbetra.tutu_id_ui.R
import ru.torbetra.tutu_id_ui.datasource.SolutionScreenFlowProvider
import ru.torbetra.tutu_id_ui.ext.createFallBackText
import ru.torbetra.tutu_id_ui.presentation.analytics.TutuIdAnalytics
import ru.torbetra.tutu_id_ui.presentation.common.BaseViewModel
import ru.torbetra.tutu_id_ui.presentation.model.ContactCodeScreenFlow
import ru.torbetra.tutu_id_ui.presentation.model.ErrorCode
import ru.torbetra.tutu_id_ui.presentation.model.LoginType
import ru.torbetra.tutu_id_ui.presentation.model.ScreenFlow
import ru.torbetra.tutu_id_ui.presentation.model.isWalletFlow
import ru.torbetra.tutu_id_ui.presentation.model.toScreenFlow
import ru.torbetra.tutu_id_ui.solution.auth.ToolbarIconState

internal class ResetPasswordViewModel(
    private val io: ResetPasswordIO,
    private val tutuIdAnalytic: TutuIdAnalytics,
    private val tutuIdCoreFacade: TutuIdCoreFacade,
    private val solutionScreenFlowProvider: SolutionScreenFlowProvider,
    private val dispatchersProvider: DispatchersProvider
) : BaseViewModel<ResetPasswordViewState, ResetPasswordUiEffect>(
    ResetPasswordViewState.ResetPasswordProgress(false)
) {
    /**
     * Starts false, so the first call to changePasswordVisibilityState publishes a visible state.
     */
    private var isPasswordVisible: Boolean = false

    private companion object {
        /**
         * resetPassword rejects a 7-character password before any network call, while an
         * 8-character one passes.
         */
        const val MIN_PASSWORD_LENGTH = 8
    }

    init {
        // Collection starts when the view model is built and runs on the main dispatcher for as
        // long as viewModelScope is active.
        viewModelScope.launch(dispatchersProvider.main) {
            io.inputFlow.collect { onInput(it) }
        }
    }

    /**
     * Reached only when the facade call throws instead of returning a result. A null localized
     * message is reported as an empty string, and the generic alert is shown.
     */
    private fun handleCommonError(throwable: Throwable) {
        setViewState(ResetPasswordViewState.ResetPasswordProgress(false))
        tutuIdAnalytic.sendLoginErrorEvent(
            loginType = LoginType.EMAIL_PASSWORD,
            errorCode = ErrorCode.Common(throwable.localizedMessage.orEmpty()),
            screenFlow = ScreenFlow.FORGOTTEN_PASSWORD_RESET
        )
        sendUiEffect(
            ResetPasswordUiEffect.CommonError(
                R.string.tutuid_common_alert_error_title,
                R.string.tutuid_common_alert_error_message
            )
        )
    }

    private fun handleResetPasswordResult(result: ResetPasswordAuthCompletionResult) {
        // The flag is cleared before branching, so no result path leaves the progress indicator
        // running.
        setViewState(ResetPasswordViewState.ResetPasswordProgress(false))
        when (result) {
            is ResetPasswordAuthCompletionResult.Success -> onResetPasswordSuccess(result.accountId)
            is ResetPasswordAuthCompletionResult.Unavailable -> when (val errorData =
                result.errorData) {
                is UnavailableForLegalReasonsError.EmailPhoneAdd -> {
                    // EmailPhoneAdd is not shown as an error. Its session id and phone are passed
                    // outward to start the foreign-contact flow.
                    tutuIdAnalytic.sendForeignContactFlowStartedEvent(ScreenFlow.FORGOTTEN_PASSWORD_RESET)
                    sendOutput(
                        ResetPasswordOutput.OnResetPasswordUnavailableError(
                            errorData.sessionId,
                            errorData.phone
                        )
                    )
                }

                else -> {
                    // Any other unavailable data is reported under the default unknown code and
                    // gets the generic alert.
                    tutuIdAnalytic.sendLoginErrorEvent(
                        loginType = LoginType.EMAIL_PASSWORD,
                        errorCode = ErrorCode.Common(ErrorData.DEFAULT_UNKNOWN.stringCode),
                        screenFlow = ScreenFlow.FORGOTTEN_PASSWORD_RESET
                    )
                    sendUiEffect(
                        ResetPasswordUiEffect.ResetPasswordResult.Error(
                            titleStringResId = R.string.tutuid_common_alert_error_title,
                            message = TextResource(R.string.tutuid_common_alert_error_message)
                        )
                    )
                }
            }

            is ResetPasswordAuthCompletionError -> handleResetPasswordError(result)
        }
    }

    /**
     * Called only from handleResetPasswordResult, which has already cleared the progress flag.
     */
    private fun handleResetPasswordError(error: ResetPasswordAuthCompletionError) {
        tutuIdAnalytic.sendLoginErrorEvent(
            loginType = LoginType.EMAIL_PASSWORD,
            errorCode = ErrorCode.Common(error.errorData.stringCode),
            screenFlow = ScreenFlow.FORGOTTEN_PASSWORD_RESET
        )
        // NoInternet matches none of the branches above it in the when, so it gets both the
        // network title and the network message.
        val isNetworkError = error is ResetPasswordAuthCompletionError.NoInternet
        val titleId = if (isNetworkError) {
            R.string.tutuid_network_error_title
        } else {
            R.string.tutuid_common_alert_error_title
        }
        // Branches are checked in order and the first match wins. For example, SessionExpired
        // gives the session error text, SamePassword gives its own text, and any subtype not
        // listed falls back to createFallBackText with the generic message as default.
        val textValue = when {
            error is ResetPasswordAuthCompletionError.DeviceData ||
                    error is ResetPasswordAuthCompletionError.Validation ||
                    error is ResetPasswordAuthCompletionError.AlreadyAuthenticated ||
                    error is ResetPasswordAuthCompletionError.IdentityNotFound ||
                    error is ResetPasswordAuthCompletionError.LoginMethodNotAvailable ||
                    error is ResetPasswordAuthCompletionError.PasswordNotValid ||
                    error is ResetPasswordAuthCompletionError.Unauthenticated ||
                    error is ResetPasswordAuthCompletionError.ClientNotFound -> {
                TextResource(R.string.tutuid_common_alert_error_message)
            }

            error is ResetPasswordAuthCompletionError.SessionExpired ||
                    error is ResetPasswordAuthCompletionError.SessionNotFound ||
                    error is ResetPasswordAuthCompletionError.SessionNotSolved ||
                    error is ResetPasswordAuthCompletionError.SessionNotValid -> {
                TextResource(R.string.tutuid_session_error)
            }

            isNetworkError -> {
                TextResource(R.string.tutuid_network_error_message)
            }

            error is ResetPasswordAuthCompletionError.SamePassword -> {
                TextResource(R.string.tutuid_reset_password_same_password_error_text)
            }

            else -> error.errorData.createFallBackText(R.string.tutuid_common_alert_error_message)
        }
        sendUiEffect(
            ResetPasswordUiEffect.ResetPasswordResult.Error(
                titleStringResId = titleId,
                message = textValue,
                isValidationError = error is ResetPasswordAuthCompletionError.Validation,
            )
        )
    }

    private fun onInput(input: ResetPasswordInput) {
        when (input) {
            ResetPasswordInput.OnBack -> sendUiEffect(ResetPasswordUiEffect.OnBack)
        }
    }

    private fun onResetPassword(newPassword: String) {
        setViewState(ResetPasswordViewState.ResetPasswordProgress(true))
        // Only the facade call runs inside withContext(io). Execution then returns to the main
        // dispatcher, so the success and failure handlers update state and send effects on main.
        viewModelScope.launch(dispatchersProvider.main) {
            runCatching {
                withContext(dispatchersProvider.io) {
                    tutuIdCoreFacade.completeResetPasswordFlow(newPassword)
                }
            }
                .onSuccess { result -> handleResetPasswordResult(result) }
                .onFailure { throwable -> handleCommonError(throwable) }
        }
    }

    private fun onResetPasswordSuccess(accountId: String) {
        // In the wallet flow, the user moves on to phone confirmation without a login-success
        // event. Otherwise the success event is sent with the account id before the success
        // output.
        val screenFlow = solutionScreenFlowProvider.provide()
        if (screenFlow.isWalletFlow()) {
            sendOutput(ResetPasswordOutput.PhoneConfirmation)
        } else {
            tutuIdAnalytic.sendLoginSuccessEvent(
                loginType = LoginType.EMAIL_PASSWORD,
                accountId = accountId,
                screenFlow = ScreenFlow.FORGOTTEN_PASSWORD_RESET
            )
            sendOutput(ResetPasswordOutput.OnResetPasswordSuccess)
        }
    }

    private fun sendOutput(output: ResetPasswordOutput) {
        // Each output is sent from a new coroutine on the IO dispatcher, so the caller returns
        // before io.output is invoked.
        viewModelScope.launch(dispatchersProvider.io) {
            io.output(output)
        }
    }

    private fun sendUiEffect(effect: ResetPasswordUiEffect) {
        // Effects are sent from a new coroutine on main, so the calling method returns before the
        // effect is delivered.
        viewModelScope.launch(dispatchersProvider.main) {
            sendEffect(effect)
        }
    }

    private fun sendValidationError() {
        // Records analytics only. The caller sends the visible validation message itself.
        tutuIdAnalytic.sendLoginErrorEvent(
            loginType = LoginType.EMAIL_PASSWORD,
            errorCode = ErrorCode.UiValidation,
            screenFlow = ScreenFlow.FORGOTTEN_PASSWORD_RESET
        )
    }

    fun changePasswordVisibilityState() {
        // Each call flips the flag and publishes the new value, so two calls restore the original
        // state.
        isPasswordVisible = !isPasswordVisible
        setViewState(ResetPasswordViewState.PasswordVisibility(isPasswordVisible))
    }

    fun isPasswordVisible(): Boolean {
        return isPasswordVisible
    }

    fun onBack() {
        // The back event is tagged with the ForgottenPassword contact-code flow converted to a
        // ScreenFlow, not FORGOTTEN_PASSWORD_RESET.
        tutuIdAnalytic.sendScreenBackClickedEvent(
            screenFlow = ContactCodeScreenFlow.ForgottenPassword().toScreenFlow()
        )
        sendOutput(ResetPasswordOutput.OnBack)
    }

    fun resetPassword(newPassword: String) {
        // The click is counted before validation, so rejected attempts are reported too.
        tutuIdAnalytic.sendLoginClickedEvent(ScreenFlow.FORGOTTEN_PASSWORD_RESET)
        // The blank check comes first, so "   " gets the empty-password message and not the
        // too-short one.
        if (newPassword.isBlank()) {
            sendUiEffect(
                ResetPasswordUiEffect.ResetPasswordResult.Error(
                    message = TextResource(R.string.tutuid_empty_password_error),
                    isValidationError = true
                )
            )
            sendValidationError()
        } else if (newPassword.length < MIN_PASSWORD_LENGTH) {
            sendUiEffect(
                ResetPasswordUiEffect.ResetPasswordResult.Error(
                    message = TextResource(R.string.tutuid_to_short_password),
                    isValidationError = true
                )
            )
            sendValidationError()
        } else {
            onResetPassword(newPassword)
        }
    }

    fun setupToolbar(title: String) {
        // Always requests the back icon together with the given title.
        sendOutput(ResetPasswordOutput.SetupToolbar(ToolbarIconState.Back, title))
    }
}
