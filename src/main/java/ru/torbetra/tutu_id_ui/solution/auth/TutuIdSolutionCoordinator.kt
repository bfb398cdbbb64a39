/*
 * Routes events in both directions between a host and five authentication screens. Host input
 * (activity results, toolbar back and close) goes to the screen IO that matches the navigator's
 * current destination. Once `onCreate` has run, one collector per screen IO turns screen outputs
 * into navigator actions or into `TutuIdSolutionOutput` values sent through `onOutput`.
 * `navigator` and `onOutput` are set from outside and may be null, and every call through them is
 * skipped while they are. `onDestroy` stops the collectors but leaves the scope usable, so
 * `onCreate` can start them again.
 */
package ru.torbetra.tutu_id_ui.solution.auth

import androidx.core.os.bundleOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.tutu_id_ui.R
import ru.torbetra.tutu_id_ui.presentation.feature.code.enter.EnterCodeInput
import ru.torbetra.tutu_id_ui.presentation.feature.code.enter.EnterCodeOutput
import ru.torbetra.tutu_id_ui.presentation.feature.code.enter.EnterCodeScreenIO
import ru.torbetra.tutu_id_ui.presentation.feature.code.start.StartByCodeInput
import ru.torbetra.tutu_id_ui.presentation.feature.code.start.StartByCodeOutput
import ru.torbetra.tutu_id_ui.presentation.feature.code.start.StartByCodeScreenIO
import ru.torbetra.tutu_id_ui.presentation.feature.password.login.LoginByPasswordInput
import ru.torbetra.tutu_id_ui.presentation.feature.password.login.LoginByPasswordOutput
import ru.torbetra.tutu_id_ui.presentation.feature.password.login.LoginByPasswordScreenIO
import ru.torbetra.tutu_id_ui.presentation.feature.password.reset.ResetPasswordIO
import ru.torbetra.tutu_id_ui.presentation.feature.password.reset.ResetPasswordInput
import ru.torbetra.tutu_id_ui.presentation.feature.password.reset.ResetPasswordOutput
import ru.torbetra.tutu_id_ui.presentation.feature.wallet.WalletConfirmationIO
import ru.torbetra.tutu_id_ui.presentation.feature.wallet.WalletConfirmationOutput
import ru.torbetra.tutu_id_ui.presentation.model.ActivityResult
import ru.torbetra.tutu_id_ui.presentation.model.ContactCodeScreenFlow
import ru.torbetra.tutu_id_ui.presentation.model.ContactType
import ru.torbetra.tutu_id_ui.presentation.model.EnterCodeScreenData
import ru.torbetra.tutu_id_ui.presentation.model.LoginByPasswordScreenData
import ru.torbetra.tutu_id_ui.presentation.model.SolutionScreenFlow
import ru.torbetra.tutu_id_ui.presentation.model.StartByCodeScreenData

/**
 * Coordinates the TuTu.ID authentication solution navigation and input/output routing.
 */
internal class TutuIdSolutionCoordinator(
    internal val enterCodeScreenIO: EnterCodeScreenIO,
    internal val startByCodeScreenIO: StartByCodeScreenIO,
    internal val loginByPasswordScreenIO: LoginByPasswordScreenIO,
    internal val resetPasswordIO: ResetPasswordIO,
    private val walletConfirmationIO: WalletConfirmationIO,
) : Solution.Coordinator<TutuIdSolutionInput, TutuIdSolutionOutput> {

    /**
     * Every use goes through a safe call. While it is null, navigation calls do nothing, and
     * `currentDestinationId()` yields null, so `onInput` matches no branch and drops the input.
     */
    override var navigator: Solution.Navigator? = null

    /**
     * Receives `AuthResult` success or cancel, `OnExit` and `SetupToolbar`; while null, each of
     * these is discarded without error.
     */
    override var onOutput: ((TutuIdSolutionOutput) -> Unit)? = null

    /**
     * `SupervisorJob` keeps one failed child from cancelling its siblings, so a crash in one
     * output handler stops only that collector. `Main.immediate` runs a launch made on the main
     * thread at once, instead of queueing it, until its first suspension.
     */
    private val screenIOScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /**
     * Forwards solution input to the screen that is currently shown.
     */
    override fun onInput(input: TutuIdSolutionInput) {
        // Each input gets its own coroutine on the main dispatcher, so reading the current
        // destination and calling a screen IO both happen on the main thread.
        screenIOScope.launch {
            when (input) {
                is TutuIdSolutionInput.ActivityResult -> {
                    // Copies the three host fields unchanged into the presentation model that the
                    // screen inputs accept.
                    val activityResult = ActivityResult(
                        requestCode = input.requestCode,
                        resultCode = input.resultCode,
                        data = input.data
                    )
                    // Only the login-by-password and start-by-code screens get activity results.
                    // On any other destination, or with no navigator, the result is discarded.
                    when (navigator?.currentDestinationId()) {
                        R.id.login_by_password -> {
                            loginByPasswordScreenIO.input(
                                LoginByPasswordInput.OnActivityResult(activityResult)
                            )
                        }

                        R.id.start_by_code -> {
                            startByCodeScreenIO.input(
                                StartByCodeInput.OnActivityResult(activityResult)
                            )
                        }
                    }
                }

                is TutuIdSolutionInput.ToolbarIconClick.ActionBack -> {
                    // Back does not pop the stack here. It is handed to the screen on top, and the
                    // navigator moves only when that screen emits an `OnBack` output, which the
                    // handlers below map to `back()`. Any other destination ignores the click.
                    when (navigator?.currentDestinationId()) {
                        R.id.enter_code -> {
                            enterCodeScreenIO.input(EnterCodeInput.OnBack)
                        }

                        R.id.login_by_password -> {
                            loginByPasswordScreenIO.input(LoginByPasswordInput.OnBack)
                        }

                        R.id.reset_password -> {
                            resetPasswordIO.input(ResetPasswordInput.OnBack)
                        }
                    }
                }

                is TutuIdSolutionInput.ToolbarIconClick.ActionClose -> {
                    // Close reaches only enter-code and start-by-code. The host is told to exit
                    // only when one of those screens emits `OnExit`.
                    when (navigator?.currentDestinationId()) {
                        R.id.enter_code -> {
                            enterCodeScreenIO.input(EnterCodeInput.OnExit)
                        }

                        R.id.start_by_code -> {
                            startByCodeScreenIO.input(StartByCodeInput.OnExit)
                        }
                    }
                }
            }
        }
    }

    /**
     * Launches five independent collectors, one per screen IO. Calling this twice without
     * `onDestroy` in between starts a second collector on each flow, so each emission would be
     * handled by both.
     */
    override fun onCreate() {
        screenIOScope.launch {
            enterCodeScreenIO.outputFlow.collect {
                handleEnterCodeOutput(it)
            }
        }
        screenIOScope.launch {
            startByCodeScreenIO.outputFlow.collect {
                handleLoginByCodeOutput(it)
            }
        }
        screenIOScope.launch {
            loginByPasswordScreenIO.outputFlow.collect {
                handleLoginByPasswordOutput(it)
            }
        }
        screenIOScope.launch {
            resetPasswordIO.outputFlow.collect {
                handleResetPasswordOutput(it)
            }
        }
        screenIOScope.launch {
            walletConfirmationIO.outputFlow.collect {
                handleWalletConfirmationOutput(it)
            }
        }
    }

    /**
     * `cancelChildren` cancels the collectors and any pending input coroutines but leaves the
     * `SupervisorJob` active, which is why later launches in `onInput` or a new `onCreate` still
     * run.
     */
    override fun onDestroy() {
        screenIOScope.coroutineContext.cancelChildren()
    }

    /**
     * Nothing is released here; the scope is left to `onDestroy`.
     */
    override fun onClear() {}

    private fun back() {
        navigator?.back()
    }

    /**
     * Shared target of `toPhoneAdding`, `toPhoneConfirmation` and
     * `toStartByCodeWithForeignContact`. The screen data travels in the bundle under
     * `ARG_START_BY_CODE_SCREEN_DATA`.
     */
    private fun clearStackAndStartByCode(screenData: StartByCodeScreenData) {
        navigator?.navigateSafe(
            actionId = R.id.action_clear_all_and_to_start_by_code,
            args = bundleOf(
                ARG_START_BY_CODE_SCREEN_DATA to screenData
            )
        )
    }

    /**
     * Called only from `toUpgradeSecurityLevel`. It uses the same action id that
     * `chooseActionToEnterCodeNavigation` picks for an `UpgradeSecurityLevel` flow, so both routes
     * to enter-code agree.
     */
    private fun clearStackAndUpgradeSecurityLevel(screenData: EnterCodeScreenData) {
        navigator?.navigateSafe(
            actionId = R.id.action_clear_all_and_to_enter_code,
            args = bundleOf(
                ARG_ENTER_CODE_SCREEN_DATA to screenData
            )
        )
    }

    /**
     * Passes no arguments, so the reset-password screen gets no data from this coordinator.
     */
    private fun enterCodeToResetPassword() {
        navigator?.navigateSafe(
            actionId = R.id.action_enter_code_to_reset_password
        )
    }

    /**
     * Both success and skip end the solution with `AuthResult.Success`. Phone confirmation and
     * security upgrade both go to wallet confirmation.
     */
    private fun handleEnterCodeOutput(event: EnterCodeOutput) {
        when (event) {
            is EnterCodeOutput.OnEnterCodeSuccess -> {
                onOutput?.invoke(TutuIdSolutionOutput.AuthResult.Success)
            }

            is EnterCodeOutput.SetupToolbar -> {
                setupToolbar(event.toolbarIconState, event.toolbarTitle)
            }

            // Matched by value rather than with `is`, so this output carries no data.
            EnterCodeOutput.PhoneConfirmation -> {
                toWalletConfirmation()
            }

            is EnterCodeOutput.PhoneAdding -> {
                toPhoneAdding(event.phone)
            }

            is EnterCodeOutput.UpgradeSecurityLevel -> {
                toWalletConfirmation()
            }

            EnterCodeOutput.OnBack -> back()

            EnterCodeOutput.OnExit -> {
                onOutput?.invoke(TutuIdSolutionOutput.OnExit)
            }

            is EnterCodeOutput.OnFlowCompleteUnavailableError -> {
                // The same foreign-contact fallback is used for the unavailable errors of the
                // enter-code, start-by-code, password-login and reset-password screens.
                toStartByCodeWithForeignContact(event.sessionId, event.currentPhone)
            }

            EnterCodeOutput.OnResetPassword -> {
                enterCodeToResetPassword()
            }

            EnterCodeOutput.OnSkip -> {
                onOutput?.invoke(TutuIdSolutionOutput.AuthResult.Success)
            }
        }
    }

    /**
     * Cancel is reported to the host only from social login. Skip, like social-login success,
     * counts as a successful authentication.
     */
    private fun handleLoginByCodeOutput(event: StartByCodeOutput) {
        when (event) {
            is StartByCodeOutput.OnGetCodeSuccess -> {
                // The flow picks the navigation action. For example, a `Login` flow uses
                // `action_start_by_code_to_enter_code`, while an `UpgradeSecurityLevel` flow uses
                // `action_clear_all_and_to_enter_code`.
                toEnterCode(event.timeToReRequest, event.contactType, event.screenFlow)
            }

            is StartByCodeOutput.OnLoginByPasswordClick -> {
                startByCodeToLoginByPassword(event.email)
            }

            is StartByCodeOutput.OnResetPasswordUnavailableError -> {
                toStartByCodeWithForeignContact(event.sessionId, event.currentPhone)
            }

            StartByCodeOutput.OnSocialLoginCancel -> {
                // `sendOutput` and `onOutput?.invoke` behave identically; both forms appear in
                // these handlers.
                sendOutput(TutuIdSolutionOutput.AuthResult.Cancel)
            }

            StartByCodeOutput.OnSocialLoginSuccess -> {
                sendOutput(TutuIdSolutionOutput.AuthResult.Success)
            }

            is StartByCodeOutput.SetupToolbar -> {
                setupToolbar(event.toolbarIconState, event.toolbarTitle)
            }

            is StartByCodeOutput.PhoneConfirmation -> {
                toWalletConfirmation()
            }

            StartByCodeOutput.OnExit -> {
                onOutput?.invoke(TutuIdSolutionOutput.OnExit)
            }
            StartByCodeOutput.OnSkip -> {
                sendOutput(TutuIdSolutionOutput.AuthResult.Success)
            }
        }
    }

    /**
     * Mirrors the start-by-code handler for social login, and adds switching to code login and
     * phone adding.
     */
    private fun handleLoginByPasswordOutput(event: LoginByPasswordOutput) {
        when (event) {
            LoginByPasswordOutput.OnSocialLoginSuccess -> {
                sendOutput(TutuIdSolutionOutput.AuthResult.Success)
            }

            LoginByPasswordOutput.OnSocialLoginCancel -> {
                sendOutput(TutuIdSolutionOutput.AuthResult.Cancel)
            }

            is LoginByPasswordOutput.OnLoginSuccess -> {
                onOutput?.invoke(TutuIdSolutionOutput.AuthResult.Success)
            }

            is LoginByPasswordOutput.OnLoginByCode -> {
                // Goes through `toLoginByCode`, which resets to the start-by-code screen with the
                // given flow and contact.
                toLoginByCode(event.screenFlow, event.contact)
            }

            is LoginByPasswordOutput.OnLoginUnavailableError -> {
                toStartByCodeWithForeignContact(event.sessionId, event.currentPhone)
            }

            is LoginByPasswordOutput.SetupToolbar -> {
                setupToolbar(event.toolbarIconState, event.toolbarTitle)
            }

            LoginByPasswordOutput.PhoneConfirmation -> {
                toWalletConfirmation()
            }

            LoginByPasswordOutput.OnBack -> back()
            is LoginByPasswordOutput.PhoneAdding -> {
                toPhoneAdding(event.phone)
            }
        }
    }

    /**
     * A successful reset completes the whole solution, not just this screen.
     */
    private fun handleResetPasswordOutput(event: ResetPasswordOutput) {
        when (event) {
            is ResetPasswordOutput.OnResetPasswordSuccess -> {
                onOutput?.invoke(TutuIdSolutionOutput.AuthResult.Success)
            }

            is ResetPasswordOutput.OnResetPasswordUnavailableError -> {
                toStartByCodeWithForeignContact(event.sessionId, event.currentPhone)
            }

            is ResetPasswordOutput.SetupToolbar -> {
                setupToolbar(event.toolbarIconState, event.toolbarTitle)
            }

            is ResetPasswordOutput.PhoneConfirmation -> {
                toWalletConfirmation()
            }

            is ResetPasswordOutput.OnBack -> {
                back()
            }
        }
    }

    /**
     * The only source of `toPhoneConfirmation` and `toUpgradeSecurityLevel`, so leaving the wallet
     * screen always rebuilds the stack from scratch.
     */
    private fun handleWalletConfirmationOutput(event: WalletConfirmationOutput) {
        when (event) {
            is WalletConfirmationOutput.SetupToolbar -> {
                setupToolbar(event.toolbarIconState, event.toolbarTitle)
            }

            is WalletConfirmationOutput.OnExit -> {
                onOutput?.invoke(TutuIdSolutionOutput.OnExit)
            }

            is WalletConfirmationOutput.OnSuccess -> {
                onOutput?.invoke(TutuIdSolutionOutput.AuthResult.Success)
            }

            is WalletConfirmationOutput.PhoneConfirmation -> {
                toPhoneConfirmation()
            }

            is WalletConfirmationOutput.UpgradeSecurityLevel -> {
                toUpgradeSecurityLevel(event.contactType, event.timeToReRequestCode)
            }
        }
    }

    /**
     * Null-safe, so an output emitted before the host sets `onOutput` is lost.
     */
    private fun sendOutput(output: TutuIdSolutionOutput) {
        onOutput?.invoke(output)
    }

    private fun setupToolbar(
        toolbarIconState: ToolbarIconState,
        toolbarTitle: String
    ) {
        onOutput?.invoke(
            TutuIdSolutionOutput.SetupToolbar(
                toolbarIconState,
                toolbarTitle
            )
        )
    }

    /**
     * `email` may be null; it is wrapped as the only field of `LoginByPasswordScreenData`.
     */
    private fun startByCodeToLoginByPassword(email: String?) {
        navigator?.navigateSafe(
            actionId = R.id.action_start_by_code_to_login_by_password,
            args = bundleOf(
                ARG_LOGIN_BY_PASSWORD_SCREEN_DATA to LoginByPasswordScreenData(email)
            )
        )
    }

    /**
     * `Login`, `Registration` and `ForeignContact` push enter-code above start-by-code.
     * `UpgradeSecurityLevel` clears the stack first. Any other flow type falls to `else`.
     */
    private fun chooseActionToEnterCodeNavigation(screenFlow: ContactCodeScreenFlow): Int = when (screenFlow) {
        is ContactCodeScreenFlow.Login,
        is ContactCodeScreenFlow.Registration,
        is ContactCodeScreenFlow.ForeignContact -> R.id.action_start_by_code_to_enter_code
        is ContactCodeScreenFlow.UpgradeSecurityLevel -> R.id.action_clear_all_and_to_enter_code
        else -> R.id.enter_code
    }

    /**
     * `timeToReRequest`, `contactType` and `screenFlow` pass into `EnterCodeScreenData` unchanged,
     * and the same `screenFlow` also chooses the action id.
     */
    private fun toEnterCode(timeToReRequest: Long, contactType: ContactType, screenFlow: ContactCodeScreenFlow) {
        navigator?.navigateSafe(
            actionId = chooseActionToEnterCodeNavigation(screenFlow),
            args = bundleOf(
                ARG_ENTER_CODE_SCREEN_DATA to EnterCodeScreenData(
                    timeToReRequest = timeToReRequest,
                    contactType = contactType,
                    screenFlow = screenFlow
                )
            )
        )
    }

    /**
     * `contact` defaults to null, though its one caller always passes the event's contact.
     */
    private fun toLoginByCode(screenFlow: ContactCodeScreenFlow, contact: String? = null) {
        navigator?.navigateSafe(
            actionId = R.id.action_clear_all_and_to_start_by_code,
            args = bundleOf(
                ARG_START_BY_CODE_SCREEN_DATA to StartByCodeScreenData(
                    screenFlow = screenFlow,
                    contact = contact
                )
            )
        )
    }

    /**
     * Resets to start-by-code in the `Login.PhoneAdding` flow with `SolutionScreenFlow.COMMON`,
     * passing `phone` as the contact (possibly null).
     */
    private fun toPhoneAdding(phone: String?) {
        clearStackAndStartByCode(
            StartByCodeScreenData(
                ContactCodeScreenFlow.Login.PhoneAdding(SolutionScreenFlow.COMMON),
                phone
            )
        )
    }

    /**
     * Uses `ForeignContact` with `SolutionScreenFlow.WALLET` and a null second argument, and gives
     * no contact.
     */
    private fun toPhoneConfirmation() {
        clearStackAndStartByCode(
            StartByCodeScreenData(
                ContactCodeScreenFlow.ForeignContact(SolutionScreenFlow.WALLET, null)
            )
        )
    }

    /**
     * Only `sessionId` is named, so any other `ForeignContact` parameters keep their defaults.
     * Both arguments may be null.
     */
    private fun toStartByCodeWithForeignContact(
        sessionId: String?,
        currentPhone: String?
    ) {
        clearStackAndStartByCode(
            StartByCodeScreenData(
                screenFlow = ContactCodeScreenFlow.ForeignContact(sessionId = sessionId),
                contact = currentPhone
            )
        )
    }

    /**
     * Maps `timeToReRequestCode` onto `timeToReRequest` and builds a fresh `UpgradeSecurityLevel`
     * flow with default arguments.
     */
    private fun toUpgradeSecurityLevel(contactType: ContactType, timeToReRequestCode: Long) {
        clearStackAndUpgradeSecurityLevel(
            EnterCodeScreenData(
                contactType = contactType,
                timeToReRequest = timeToReRequestCode,
                screenFlow = ContactCodeScreenFlow.UpgradeSecurityLevel()
            )
        )
    }

    /**
     * Used for phone confirmation and security upgrade from the enter-code, start-by-code, login
     * and reset screens; it passes no arguments.
     */
    private fun toWalletConfirmation() {
        navigator?.navigateSafe(
            actionId = R.id.action_clear_all_and_to_wallet_confirmation
        )
    }

    /**
     * Bundle keys used by the navigation helpers above. Each must match the key its destination
     * reads, or the arguments arrive missing.
     */
    companion object {
        const val ARG_ENTER_CODE_SCREEN_DATA = "arg_enter_code_screen_data"
        const val ARG_START_BY_CODE_SCREEN_DATA = "arg_start_by_code_screen_data"
        const val ARG_LOGIN_BY_PASSWORD_SCREEN_DATA = "arg_login_by_password_screen_data"
        const val ARG_REGISTRATION_SCREEN_DATA = "arg_registration_screen_data"
    }
}
