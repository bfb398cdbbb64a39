/*
 * Turns the current screen flow into the screen name sent as an analytics parameter. Each of the
 * twelve ScreenFlow values maps to its own constant, but the names do not always line up, so do
 * not assume the mapping from the names alone.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.params

import ru.torbetra.tutu_id_ui.presentation.analytics.common.AnalyticEventParam
import ru.torbetra.tutu_id_ui.presentation.model.ScreenFlow

internal enum class ScreenFlowUserWayAnalyticEventParam(
    override val paramValue: String
) : AnalyticEventParam {
    /**
     * START_BY_CODE reports as MAIN, so the code-entry start screen is sent as
     * "authentication_main".
     */
    MAIN("authentication_main"),
    /**
     * MAIN_WALLET is reached from LOGIN_BY_PASSWORD_WALLET, and it sends
     * "authentication_email_password".
     */
    MAIN_WALLET("authentication_email_password"),
    PASSWORD("authentication_password"),
    REGISTRATION("registration"),
    CODE("authentication_code"),
    CODE_WALLET("authentication_email_phone_code"),
    CODE_ADD_PHONE("authentication_add_phone"),
    FOREIGN_CONTACT("authentication_foreign_email"),
    TUTU_WALLET_ADD_PHONE("tutu_wallet_add_phone"),
    /**
     * The security-level flow is sent as "tutu_wallet_confirmation".
     */
    TUTU_WALLET_SECURITY_LEVEL("tutu_wallet_confirmation"),
    FORGOTTEN_PASSWORD("forgot_password"),
    FORGOTTEN_PASSWORD_RESET("forgot_password_reset");

    companion object {
        /**
         * The `when` has no `else`, so adding a ScreenFlow value breaks the build until it is
         * mapped here. Map each flow to one constant, so that two flows never share a screen name
         * by accident.
         */
        fun buildFromScreenFlow(screenFlow: ScreenFlow): ScreenFlowUserWayAnalyticEventParam =
            when (screenFlow) {
                ScreenFlow.START_BY_CODE -> MAIN
                ScreenFlow.LOGIN_BY_PASSWORD -> PASSWORD
                ScreenFlow.LOGIN_BY_PASSWORD_WALLET -> MAIN_WALLET
                ScreenFlow.REGISTRATION_BY_CODE -> REGISTRATION
                ScreenFlow.LOGIN_BY_CODE -> CODE
                ScreenFlow.LOGIN_BY_CODE_WALLET -> CODE_WALLET
                ScreenFlow.LOGIN_BY_CODE_ADD_PHONE -> CODE_ADD_PHONE
                ScreenFlow.FOREIGN_CONTACT -> FOREIGN_CONTACT
                ScreenFlow.TUTU_WALLET_ADD_PHONE -> TUTU_WALLET_ADD_PHONE
                ScreenFlow.TUTU_WALLET_SECURITY_LEVEL -> TUTU_WALLET_SECURITY_LEVEL
                ScreenFlow.FORGOTTEN_PASSWORD -> FORGOTTEN_PASSWORD
                ScreenFlow.FORGOTTEN_PASSWORD_RESET -> FORGOTTEN_PASSWORD_RESET
            }
    }
}
