/*
 * Drives a password-reset screen. It first checks the new password on the device, then asks the
 * core facade to finish the reset away from the main thread. The result is turned into analytics
 * events, output callbacks to the parent flow, screen state and one-shot UI effects. Outside
 * events come in through the input Observable, which is subscribed as soon as the view model is
 * built. That subscription and every reset request live in one CompositeDisposable, which
 * onCleared clears.
 */
package ru.torbetra.tutu_id_ui.presentation.email.password.reset

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.rx2.rxSingle
import ru.torbetra.tutu_id_core.domain.model.ErrorData
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordAuthCompletionError
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordAuthCompletionResult
import ru.torbetra.tutu_id_core.domain.model.UnavailableForLegalReasonsError
import ru.torbetra.tutu_id_core.facade.TutuIdCoreFacade
import ru.torbetra.tutu_id_ui.R
import ru.torbetra.tutu_id_ui.data.StartedPageProvider
import ru.torbetra.tutu_id_ui.helpers.SingleLiveEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.TutuIdAnalytics
import ru.torbetra.tutu_id_ui.presentation.model.ContactCodeScreenFlow
import ru.torbetra.tutu_id_ui.presentation.model.ErrorCode
import ru.torbetra.tutu_id_ui.presentation.model.LoginType
import ru.torbetra.tutu_id_ui.presentation.model.ScreenFlow
import ru.torbetra.tutu_id_ui.presentation.model.toScreenFlow
import ru.torbetra.tutu_id_ui.solution.auth.ToolbarIconState

internal class ResetPasswordViewModel(

    private val input: Observable<ResetPasswordInput>,
    private val output: (ResetPasswordOutput) -> Unit,
    private val tutuIdAnalytic: TutuIdAnalytics,
    private val tutuIdCoreFacade: TutuIdCoreFacade,
    private val startedPageProvider: StartedPageProvider,
) : ViewModel() {

    /**
     * Holds lasting state, namely password visibility and request progress. The field below it
     * carries one-shot effects such as error alerts and back navigation.
     */
    private val innerState = MutableLiveData<ResetPasswordViewState>()
    private val innerUiEffect = SingleLiveEvent<ResetPasswordUiEffect>()

    /**
     * Holds the input subscription and each reset request, so that clearing it stops both.
     */
    private val disposables = CompositeDisposable()

    /**
     * Changes only through changePasswordVisibilityState and starts hidden.
     */
    var isPasswordVisible = false
        private set

    val screenState: MutableLiveData<ResetPasswordViewState> get() = innerState
    val uiEffectState: SingleLiveEvent<ResetPasswordUiEffect> get() = innerUiEffect

    init {
        // Subscription starts at construction. An error in input is only printed, and after it no
        // further input events arrive.
        disposables.add(
            input
                .subscribe(this::onInput, Throwable::printStackTrace)
        )
    }

    fun setupToolbar(title: String) {
        output(
            ResetPasswordOutput.SetupToolbar(
                toolbarIconState = ToolbarIconState.Back,
                toolbarTitle = title,
            )
        )
    }

    fun resetPassword(newPassword: String) {
        tutuIdAnalytic.sendCompleteResetPasswordClickedEvent()
        // The blank check comes before the length check. For example, "   " has length 3 but gets
        // the empty-password message, not the too-short one.
        if (newPassword.isBlank()) {
            innerUiEffect.value = ResetPasswordUiEffect.ResetPasswordResult.Error(
                messageStringResId = R.string.tutuid_empty_password_error,
                isValidationError = true,
            )
            sendValidationError()
        } else if (newPassword.length < MIN_PASSWORD_LENGTH) {
            // For example, "1234567" (7 characters) lands here, while an 8-character password goes
            // on to the request. Length counts UTF-16 chars, whitespace included.
            innerUiEffect.value = ResetPasswordUiEffect.ResetPasswordResult.Error(
                messageStringResId = R.string.tutuid_to_short_password,
                isValidationError = true,
            )
            sendValidationError()
        } else {
            // Only non-blank passwords of at least MIN_PASSWORD_LENGTH characters reach the
            // facade.
            onResetPassword(newPassword)
        }
    }

    fun onBack() {
        // Back presses are logged under the forgotten-password flow before the parent is told.
        tutuIdAnalytic.sendScreenBackClickedEvent(ContactCodeScreenFlow.ForgottenPassword.toScreenFlow())
        output(ResetPasswordOutput.OnBack)
    }

    fun changePasswordVisibilityState() {
        isPasswordVisible = !isPasswordVisible
        // Each call flips the flag and publishes the new value, so two calls return to the start.
        innerState.value = ResetPasswordViewState.PasswordVisibility(isPasswordVisible)
    }

    override fun onCleared() {
        // Disposing an in-flight request here means its result is never delivered to the handlers.
        disposables.clear()
    }

    private fun onResetPassword(newPassword: String) {
        // rxSingle runs the suspend call on the io scheduler, and observeOn returns results to the
        // main thread, where LiveData values may be set directly. Progress is set to true when the
        // chain is subscribed, and doOnError clears it before handleCommonError runs. The cast
        // sends any value that is not a ResetPasswordAuthCompletionResult to handleCommonError as
        // a ClassCastException.
        disposables.add(
            rxSingle { tutuIdCoreFacade.completeResetPasswordFlow(newPassword) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { innerState.value = ResetPasswordViewState.ResetPasswordProgress(true) }
                .doOnError { innerState.value = ResetPasswordViewState.ResetPasswordProgress(false) }
                .cast(ResetPasswordAuthCompletionResult::class.java)
                .subscribe(
                    this::handleResetPasswordResult,
                    this::handleCommonError
                )
        )
    }

    private fun onResetPasswordSuccess(accountId: String) {
        // A successful reset is reported as a password login for the returned account, with the
        // started page taken from the provider.
        tutuIdAnalytic.sendLoginSuccessEvent(
            loginType = LoginType.LOGIN_BY_PASSWORD,
            accountId = accountId,
            screenFlow = ScreenFlow.FORGOTTEN_PASSWORD,
            startedPageProvider = startedPageProvider
        )
        output(ResetPasswordOutput.OnResetPasswordSuccess)
    }

    @VisibleForTesting
    internal fun handleResetPasswordResult(result: ResetPasswordAuthCompletionResult) {
        // Unavailable with EmailPhoneAdd data passes the session id and phone to the parent. Any
        // other unavailable data logs the default unknown code and shows the generic alert. Error
        // results go to handleResetPasswordError.
        when (result) {
            is ResetPasswordAuthCompletionResult.Success -> onResetPasswordSuccess(result.accountId)

            is ResetPasswordAuthCompletionResult.Unavailable -> {
                when (val errorData = result.errorData) {

                    is UnavailableForLegalReasonsError.EmailPhoneAdd -> {
                        tutuIdAnalytic.sendForeignContactFlowStartedEvent(
                            flow = ScreenFlow.FORGOTTEN_PASSWORD
                        )
                        output(
                            ResetPasswordOutput.OnResetPasswordUnavailableError(
                                errorData.sessionId,
                                errorData.phone
                            )
                        )
                    }

                    else -> {
                        tutuIdAnalytic.sendCompleteResetPasswordErrorEvent(ErrorCode.Common(ErrorData.DEFAULT_UNKNOWN.stringCode))
                        innerUiEffect.value = ResetPasswordUiEffect.ResetPasswordResult.Error(
                            titleStringResId = R.string.tutuid_common_alert_error_title,
                            messageStringResId = R.string.tutuid_common_alert_error_message,
                        )
                    }
                }
            }

            is ResetPasswordAuthCompletionError -> handleResetPasswordError(result)
        }
    }

    private fun handleResetPasswordError(error: ResetPasswordAuthCompletionError) {
        // The code sent to analytics comes from the error's own errorData.
        val errorCode = error.errorData.stringCode
        tutuIdAnalytic.sendCompleteResetPasswordErrorEvent(ErrorCode.Common(errorCode))
        // Only NoInternet gets the network title, yet its message is still the generic one.
        val title = when (error) {
            is ResetPasswordAuthCompletionError.NoInternet -> R.string.tutuid_network_error_title
            else -> R.string.tutuid_common_alert_error_title
        }
        // Every error subtype is listed here. The four session subtypes share the session message,
        // and all the others get the generic message.
        val message = when (error) {
            is ResetPasswordAuthCompletionError.Common,
            is ResetPasswordAuthCompletionError.DeviceData,
            is ResetPasswordAuthCompletionError.Unknown,
            is ResetPasswordAuthCompletionError.Validation,
            is ResetPasswordAuthCompletionError.AlreadyAuthenticated,
            is ResetPasswordAuthCompletionError.IdentityNotFound,
            is ResetPasswordAuthCompletionError.LoginMethodNotAvailable,
            is ResetPasswordAuthCompletionError.PasswordNotValid,
            is ResetPasswordAuthCompletionError.Unauthenticated,
            is ResetPasswordAuthCompletionError.ClientNotFound -> R.string.tutuid_common_alert_error_message

            is ResetPasswordAuthCompletionError.SessionExpired,
            is ResetPasswordAuthCompletionError.SessionNotFound,
            is ResetPasswordAuthCompletionError.SessionNotSolved,
            is ResetPasswordAuthCompletionError.SessionNotValid -> R.string.tutuid_session_error

            is ResetPasswordAuthCompletionError.NoInternet -> R.string.tutuid_common_alert_error_message
        }
        // Only Validation is marked, so the view can tell server validation failures apart from
        // other alerts.
        val isValidationError = error is ResetPasswordAuthCompletionError.Validation
        innerUiEffect.value = ResetPasswordUiEffect.ResetPasswordResult.Error(
            titleStringResId = title,
            messageStringResId = message,
            isValidationError = isValidationError
        )
    }

    @VisibleForTesting
    internal fun handleCommonError(throwable: Throwable) {
        throwable.printStackTrace()
        // localizedMessage may be null, and in that case an empty code is logged.
        tutuIdAnalytic.sendCompleteResetPasswordErrorEvent(ErrorCode.Common(throwable.localizedMessage.orEmpty()))
        innerUiEffect.value = ResetPasswordUiEffect.CommonError(
            R.string.tutuid_common_alert_error_title,
            R.string.tutuid_common_alert_error_message,
        )
    }

    @VisibleForTesting
    internal fun onInput(input: ResetPasswordInput) {
        when (input) {
            // An OnBack from outside becomes a one-shot effect for the view to act on.
            ResetPasswordInput.OnBack -> innerUiEffect.value = ResetPasswordUiEffect.OnBack
        }
    }

    private fun sendValidationError() {
        // Local length and blank failures are logged with the UiValidation code, not a server
        // code.
        tutuIdAnalytic.sendCompleteResetPasswordErrorEvent(ErrorCode.UiValidation)
    }

    private companion object {
        /**
         * Minimum password length in characters used by resetPassword, so 8 passes and 7 fails.
         */
        @Deprecated("")
        const val MIN_PASSWORD_LENGTH = 8
    }
}
