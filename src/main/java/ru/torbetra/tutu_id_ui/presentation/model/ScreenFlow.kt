/*
 * Screen flows. ContactCodeScreenFlow.toScreenFlow yields eight of these twelve values; it never
 * produces LOGIN_BY_PASSWORD, LOGIN_BY_PASSWORD_WALLET, LOGIN_BY_CODE_WALLET or
 * FORGOTTEN_PASSWORD_RESET.
 */
package ru.torbetra.tutu_id_ui.presentation.model

enum class ScreenFlow {
    LOGIN_BY_PASSWORD,
    START_BY_CODE,
    LOGIN_BY_PASSWORD_WALLET,
    LOGIN_BY_CODE,
    LOGIN_BY_CODE_WALLET,
    LOGIN_BY_CODE_ADD_PHONE,
    REGISTRATION_BY_CODE,
    FORGOTTEN_PASSWORD,
    FORGOTTEN_PASSWORD_RESET,
    FOREIGN_CONTACT,
    TUTU_WALLET_ADD_PHONE,
    TUTU_WALLET_SECURITY_LEVEL
}
