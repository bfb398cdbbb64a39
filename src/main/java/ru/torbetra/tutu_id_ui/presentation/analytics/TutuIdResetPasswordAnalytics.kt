/*
 * Declares error events for confirming and completing a password reset, each carrying an error
 * code.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics

import ru.torbetra.tutu_id_ui.presentation.model.ErrorCode

interface TutuIdResetPasswordAnalytics {

    fun sendCompleteResetPasswordErrorEvent(errorCode: ErrorCode)

    fun sendConfirmResetPasswordErrorEvent(errorCode: ErrorCode)
}
