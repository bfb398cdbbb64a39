/*
 * Coordinates a group of email sign-in screens through one shared event relay. Host inputs go
 * through onInput, become screen-level inputs and are pushed onto the relay. Screen outputs come
 * back on the same relay once onCreate has subscribed. handleScreenEvent sends each one either to
 * a navigation call on navigator or to the host through onOutput. Both hooks are nullable and set
 * from outside, so anything routed while one is null is silently dropped.
 */
package ru.torbetra.tutu_id_ui

import android.annotation.SuppressLint
import android.os.Bundle
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.disposables.CompositeDisposable
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.tutu_id_ui.presentation.email.code.common.enter.EnterCodeInput
import ru.torbetra.tutu_id_ui.presentation.email.code.common.enter.EnterCodeOutput
import ru.torbetra.tutu_id_ui.presentation.email.code.login.LoginByCodeInput
import ru.torbetra.tutu_id_ui.presentation.email.code.login.LoginByCodeOutput
import ru.torbetra.tutu_id_ui.presentation.email.code.registration.RegistrationByCodeInput
import ru.torbetra.tutu_id_ui.presentation.email.code.registration.RegistrationByCodeOutput
import ru.torbetra.tutu_id_ui.presentation.email.password.login.LoginByPasswordInput
import ru.torbetra.tutu_id_ui.presentation.email.password.login.LoginByPasswordOutput
import ru.torbetra.tutu_id_ui.presentation.email.password.reset.ResetPasswordInput
import ru.torbetra.tutu_id_ui.presentation.email.password.reset.ResetPasswordOutput
import ru.torbetra.tutu_id_ui.presentation.model.ActivityResult
import ru.torbetra.tutu_id_ui.presentation.model.EmailCodeScreenFlow
import ru.torbetra.tutu_id_ui.presentation.model.EnterCodeScreenData
import ru.torbetra.tutu_id_ui.presentation.model.LoginByCodeScreenData

/**
 * The coordinator publishes to and subscribes to the same relay, so the inputs it accepts also
 * reach handleScreenEvent. That method acts only on the five output families it matches, and
 * ignores any other event type.
 */
internal class TutuIdSolutionCoordinator(
    private val events: PublishRelay<TutuIdSolutionEvent>,
) : Solution.Coordinator<TutuIdSolutionInput, TutuIdSolutionOutput> {

    /**
     * Keys under which screen data is stored in navigation argument bundles; the receiving screen
     * must read with the same key.
     */
    companion object {
        const val ARG_LOGIN_BY_CODE_SCREEN_DATA = "arg_login_by_code_screen_data"
        const val ARG_ENTER_CODE_SCREEN_DATA = "arg_enter_code_screen_data"
        const val ARG_SUCCESS_SCREEN_DATA = "arg_success_screen_data"
    }

    /**
     * Assigned by the host; while null, every navigate and back call below is a no-op.
     */
    override var navigator: Solution.Navigator? = null
    override var onOutput: ((TutuIdSolutionOutput) -> Unit)? = null

    /**
     * Holds the single relay subscription made in onCreate so onDestroy can dispose it.
     */
    private val disposables = CompositeDisposable()

    /**
     * Must run before screens start emitting: a PublishRelay does not replay, so events accepted
     * earlier are lost. If handleScreenEvent throws, RxJava routes the exception to the error
     * callback, which prints it, and the subscription ends, so later events are no longer handled.
     */
    override fun onCreate() {
        events
            .subscribe(
                ::handleScreenEvent,
                Throwable::printStackTrace
            )
            .also { disposables.add(it) }
    }

    /**
     * Does nothing, so the subscription stays active until onDestroy.
     */
    override fun onClear() = Unit

    /**
     * clear() disposes the subscription but leaves the container reusable, so a later onCreate can
     * subscribe again.
     */
    override fun onDestroy() = disposables.clear()

    private fun sendOutput(output: TutuIdSolutionOutput) {
        onOutput?.invoke(output)
    }

    /**
     * Each host input is broadcast as several screen inputs; any screen listening on the relay for
     * that type can react.
     */
    override fun onInput(input: TutuIdSolutionInput) {
        when (input) {
            is TutuIdSolutionInput.ActivityResult -> {
                // Wraps the raw activity result fields into the presentation model shared by both
                // receiving screens.
                val result = ActivityResult(
                    requestCode = input.requestCode,
                    resultCode = input.resultCode,
                    data = input.data
                )
                // Sent to the two screens that handle social login; the order is registration
                // first, then login by password.
                events.accept(RegistrationByCodeInput.OnActivityResult(result))
                events.accept(LoginByPasswordInput.OnActivityResult(result))
            }

            // Back is fanned out to four screens in this fixed order.
            TutuIdSolutionInput.ToolbarIconClick.ActionBack -> {
                events.accept(EnterCodeInput.OnBack)
                events.accept(LoginByCodeInput.OnBack)
                events.accept(RegistrationByCodeInput.OnBack)
                events.accept(ResetPasswordInput.OnBack)
            }

            TutuIdSolutionInput.ToolbarIconClick.ActionClose -> {
                // Close is sent only to the login-by-password screen. Its OnExit output is then
                // mapped to the host's OnExit.
                events.accept(LoginByPasswordInput.OnExit)
            }
        }
    }

    @SuppressLint("CheckResult")
    fun handleScreenEvent(event: TutuIdSolutionEvent) {
        when (event) {
            is LoginByCodeOutput -> handleLoginByCodeOutput(event)
            is LoginByPasswordOutput -> handleLoginByPasswordOutput(event)
            is RegistrationByCodeOutput -> handleRegistrationByCodeOutput(event)
            is EnterCodeOutput -> handleEnterCodeOutput(event)
            is ResetPasswordOutput -> handleResetPasswordOutput(event)
        }
    }

    /**
     * The nullable Unit return type lets branches that end in onOutput?.invoke (Unit?) mix with
     * navigation calls (Unit). The value is discarded by handleScreenEvent.
     */
    private fun handleLoginByCodeOutput(event: LoginByCodeOutput): Unit? {
        return when (event) {
            is LoginByCodeOutput.OnGetCodeSuccess -> toEnterCode(
                event.timeToReRequest,
                event.email,
                event.screenFlow
            )

            LoginByCodeOutput.OnRegistrationClick -> loginByCodeToRegistrationByCode()
            is LoginByCodeOutput.SetupToolbar -> setupToolbar(
                event.toolbarIconState,
                event.toolbarTitle,
            )

            LoginByCodeOutput.OnBack -> back()
        }
    }

    private fun handleLoginByPasswordOutput(event: LoginByPasswordOutput): Unit? {
        return when (event) {
            // Social login outcomes skip further screens and go straight to the host as an auth
            // result.
            LoginByPasswordOutput.OnSocialLoginSuccess -> sendOutput(TutuIdSolutionOutput.AuthResult.Success)
            LoginByPasswordOutput.OnSocialLoginCancel -> sendOutput(TutuIdSolutionOutput.AuthResult.Cancel)
            LoginByPasswordOutput.OnRegistrationByCode -> loginByPasswordToRegistrationByCode()
            is LoginByPasswordOutput.OnLoginSuccess -> onOutput?.invoke(TutuIdSolutionOutput.AuthResult.Success)
            is LoginByPasswordOutput.OnLoginByCode -> toLoginByCode(event)
            is LoginByPasswordOutput.SetupToolbar -> setupToolbar(
                event.toolbarIconState,
                event.toolbarTitle,
            )

            LoginByPasswordOutput.OnExit -> onOutput?.invoke(TutuIdSolutionOutput.OnExit)
        }
    }

    private fun handleRegistrationByCodeOutput(event: RegistrationByCodeOutput): Unit? {
        // Unlike the login-by-code path, a code obtained here always opens the enter-code screen
        // with the REGISTRATION flow, whatever the screen reports.
        return when (event) {
            RegistrationByCodeOutput.SocialLoginSuccess -> sendOutput(TutuIdSolutionOutput.AuthResult.Success)
            RegistrationByCodeOutput.SocialLoginCancel -> sendOutput(TutuIdSolutionOutput.AuthResult.Cancel)
            is RegistrationByCodeOutput.OnGetCodeSuccess -> toEnterCode(
                event.timeToReRequest,
                event.email,
                EmailCodeScreenFlow.REGISTRATION
            )

            RegistrationByCodeOutput.OnLoginByPassword -> registrationByCodeToLoginByPassword()
            is RegistrationByCodeOutput.SetupToolbar -> setupToolbar(
                event.toolbarIconState,
                event.toolbarTitle,
            )

            is RegistrationByCodeOutput.OnBack -> back()
        }
    }

    /**
     * A successful code entry finishes the flow with AuthResult.Success. Reset password opens the
     * next screen instead of finishing.
     */
    private fun handleEnterCodeOutput(event: EnterCodeOutput): Unit? {
        return when (event) {
            is EnterCodeOutput.OnEnterCodeSuccess -> onOutput?.invoke(TutuIdSolutionOutput.AuthResult.Success)
            is EnterCodeOutput.SetupToolbar -> setupToolbar(
                event.toolbarIconState,
                event.toolbarTitle,
            )

            EnterCodeOutput.OnBack -> back()
            EnterCodeOutput.OnResetPassword -> enterCodeToResetPassword()
        }
    }

    private fun handleResetPasswordOutput(event: ResetPasswordOutput): Unit? {
        return when (event) {
            is ResetPasswordOutput.OnResetPasswordSuccess ->
                onOutput?.invoke(TutuIdSolutionOutput.AuthResult.Success)

            is ResetPasswordOutput.SetupToolbar -> setupToolbar(
                event.toolbarIconState,
                event.toolbarTitle,
            )

            is ResetPasswordOutput.OnBack -> back()
        }
    }

    /**
     * Toolbar changes from every screen are forwarded unchanged to the host, which owns the
     * toolbar.
     */
    private fun setupToolbar(
        toolbarIconState: ToolbarIconState,
        toolbarTitle: String,
    ): Unit? {
        return onOutput?.invoke(TutuIdSolutionOutput.SetupToolbar(toolbarIconState, toolbarTitle))
    }

    /**
     * The action id depends on the flow, while the screen data, including the flow, always travels
     * under ARG_ENTER_CODE_SCREEN_DATA.
     */
    private fun toEnterCode(
        timeToReRequest: Long,
        email: String,
        screenFlow: EmailCodeScreenFlow,
    ) {
        navigator?.navigate(
            resId = chooseActionToEnterCodeNavigation(screenFlow),
            args = Bundle().apply {
                putParcelable(
                    ARG_ENTER_CODE_SCREEN_DATA,
                    EnterCodeScreenData(
                        timeToReRequest = timeToReRequest,
                        screenFlow = screenFlow,
                        email = email
                    )
                )
            }
        )
    }

    /**
     * Carries the flow and email over from the password screen so login by code starts with that
     * email.
     */
    private fun toLoginByCode(output: LoginByPasswordOutput.OnLoginByCode) {
        navigator?.navigate(
            resId = R.id.action_login_by_password_to_login_by_code,
            args = Bundle().apply {
                putParcelable(
                    ARG_LOGIN_BY_CODE_SCREEN_DATA,
                    LoginByCodeScreenData(
                        screenFlow = output.screenFlow,
                        email = output.email
                    )
                )
            }
        )
    }

    private fun registrationByCodeToLoginByPassword() {
        navigator?.navigate(
            resId = R.id.action_registration_by_code_to_login_by_password
        )
    }

    private fun loginByCodeToRegistrationByCode() {
        navigator?.navigate(
            resId = R.id.action_login_by_code_to_registration_by_code
        )
    }

    private fun loginByPasswordToRegistrationByCode() {
        navigator?.navigate(
            resId = R.id.action_login_by_password_to_registration_by_code
        )
    }

    private fun enterCodeToResetPassword() {
        navigator?.navigate(
            resId = R.id.action_enter_code_to_reset_password
        )
    }

    private fun back() {
        navigator?.back()
    }

    /**
     * For example, LOGIN selects the action that starts from login by code, and REGISTRATION
     * selects the one that starts from registration by code. Any other flow value navigates
     * directly to the enter_code destination id.
     */
    private fun chooseActionToEnterCodeNavigation(screenFlow: EmailCodeScreenFlow): Int {
        return when (screenFlow) {
            EmailCodeScreenFlow.LOGIN -> R.id.action_login_by_code_to_enter_code
            EmailCodeScreenFlow.REGISTRATION -> R.id.action_registration_by_code_to_enter_code
            else -> R.id.enter_code
        }
    }
}
