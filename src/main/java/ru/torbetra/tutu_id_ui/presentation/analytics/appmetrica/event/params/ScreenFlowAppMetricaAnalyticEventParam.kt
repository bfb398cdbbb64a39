/*
 * Translates a ScreenFlow into an analytics constant whose paramValue is the string sent as an
 * event parameter. Each of the twelve ScreenFlow branches maps to a different constant, and all
 * twelve constants are used.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.params

import ru.torbetra.tutu_id_ui.presentation.analytics.common.AnalyticEventParam
import ru.torbetra.tutu_id_ui.presentation.model.ScreenFlow

internal enum class ScreenFlowAppMetricaAnalyticEventParam(
    override val paramValue: String,
) : AnalyticEventParam {
    MAIN(
        paramValue = "authentication_main",
    ),
    MAIN_WALLET(
        paramValue = "authentication_email_password",
    ),
    PASSWORD(
        paramValue = "authentication_password",
    ),
    REGISTRATION(
        paramValue = "registration",
    ),
    CODE(
        paramValue = "authentication_code",
    ),
    CODE_WALLET(
        paramValue = "authentication_email_phone_code",
    ),
    CODE_ADD_PHONE(
        paramValue = "authentication_add_phone",
    ),
    FOREIGN_CONTACT(
        paramValue = "authentication_foreign_email",
    ),
    TUTU_WALLET_ADD_PHONE(
        paramValue = "tutu_wallet_add_phone",
    ),
    TUTU_WALLET_SECURITY_LEVEL(
        paramValue = "tutu_wallet_confirmation",
    ),
    FORGOTTEN_PASSWORD(
        paramValue = "forgot_password",
    ),
    FORGOTTEN_PASSWORD_RESET(
        paramValue = "forgot_password_reset",
    );

    internal companion object {

        /**
         * The when has no else branch, so a new ScreenFlow value must get a branch here before the
         * code compiles.
         */
        fun buildFromScreenFlow(screenFlow: ScreenFlow): ScreenFlowAppMetricaAnalyticEventParam =
            when (screenFlow) {
                // Names do not line up in this mapping. START_BY_CODE maps to MAIN, sent as
                // "authentication_main", so matching entries by name alone would pick the wrong
                // constant.
                ScreenFlow.START_BY_CODE -> MAIN
                ScreenFlow.LOGIN_BY_PASSWORD -> PASSWORD
                // The password flow maps to PASSWORD, but its wallet variant maps to MAIN_WALLET
                // rather than to a PASSWORD variant. That value is sent as
                // "authentication_email_password".
                ScreenFlow.LOGIN_BY_PASSWORD_WALLET -> MAIN_WALLET
                ScreenFlow.REGISTRATION_BY_CODE -> REGISTRATION
                ScreenFlow.LOGIN_BY_CODE -> CODE
                // The wallet code flow is sent as "authentication_email_phone_code", not as a
                // value built from "authentication_code".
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
