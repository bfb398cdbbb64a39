/*
 * Events the enter-code screen emits outward, carried through EnterCodeScreenIO. They cover
 * toolbar setup, navigation (skip, back, exit), follow-up flows such as phone confirmation, phone
 * adding, security upgrade or password reset, and the outcome of code entry.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.code.enter

import ru.torbetra.tutu_id_ui.presentation.model.ContactCodeScreenFlow
import ru.torbetra.tutu_id_ui.presentation.model.ContactType
import ru.torbetra.tutu_id_ui.solution.auth.ToolbarIconState

sealed interface EnterCodeOutput {

    data class SetupToolbar(
        val toolbarIconState: ToolbarIconState,
        val toolbarTitle: String
    ) : EnterCodeOutput

    data object OnSkip : EnterCodeOutput

    data object OnBack : EnterCodeOutput

    data object OnExit : EnterCodeOutput

    data object PhoneConfirmation : EnterCodeOutput

    /**
     * These value classes are used through the EnterCodeOutput interface type, so they are boxed
     * like ordinary objects.
     */
    @JvmInline
    value class UpgradeSecurityLevel(val contactType: ContactType) : EnterCodeOutput

    /**
     * The phone is nullable, so receivers must handle the case where no phone is given.
     */
    @JvmInline
    value class PhoneAdding(val phone: String?) : EnterCodeOutput

    @JvmInline
    value class OnEnterCodeSuccess(val screenFlow: ContactCodeScreenFlow) : EnterCodeOutput

    data object OnResetPassword : EnterCodeOutput

    /**
     * Carries the session id together with the current phone, which may be absent.
     */
    data class OnFlowCompleteUnavailableError(
        val sessionId: String,
        val currentPhone: String?
    ) : EnterCodeOutput
}
