/*
 * Converts the flow models into other enums. SolutionScreenFlow becomes a wallet check or the core
 * TutuIdFlowType, and each ContactCodeScreenFlow variant becomes a ScreenFlow. ForeignContact is
 * the only variant whose result depends on its nested solutionScreenFlow.
 */
package ru.torbetra.tutu_id_ui.presentation.model

import ru.torbetra.tutu_id_core.domain.model.TutuIdFlowType

fun SolutionScreenFlow.isWalletFlow(): Boolean = this == SolutionScreenFlow.WALLET

fun SolutionScreenFlow.toFlowType(): TutuIdFlowType = when (this) {
    SolutionScreenFlow.COMMON -> TutuIdFlowType.COMMON
    SolutionScreenFlow.WALLET -> TutuIdFlowType.WALLET
}

/**
 * The when has no else branch, so a new ContactCodeScreenFlow subtype fails to compile until it is
 * mapped here.
 */
fun ContactCodeScreenFlow.toScreenFlow(): ScreenFlow = when (this) {
    is ContactCodeScreenFlow.Start -> ScreenFlow.START_BY_CODE
    is ContactCodeScreenFlow.Login.Common -> ScreenFlow.LOGIN_BY_CODE
    is ContactCodeScreenFlow.Login.PhoneAdding -> ScreenFlow.LOGIN_BY_CODE_ADD_PHONE
    is ContactCodeScreenFlow.Registration -> ScreenFlow.REGISTRATION_BY_CODE
    is ContactCodeScreenFlow.ForgottenPassword -> ScreenFlow.FORGOTTEN_PASSWORD
    is ContactCodeScreenFlow.ForeignContact -> if (this.solutionScreenFlow.isWalletFlow()) {
        // A foreign contact in the WALLET solution flow becomes the wallet add-phone screen.
        // COMMON gives FOREIGN_CONTACT.
        ScreenFlow.TUTU_WALLET_ADD_PHONE
    } else {
        ScreenFlow.FOREIGN_CONTACT
    }

    is ContactCodeScreenFlow.UpgradeSecurityLevel -> ScreenFlow.TUTU_WALLET_SECURITY_LEVEL
}
