/*
 * Declares the suspending entry point that starts binding an email or phone contact, optionally
 * inside a session, and returns the code request's result.
 */
package ru.torbetra.tutu_id_ui.domain.delegate

import ru.torbetra.tutu_id_ui.domain.model.GetCodeResult
import ru.torbetra.tutu_id_ui.presentation.model.ContactCodeScreenFlow

internal interface StartEmailPhoneAddFlowDelegate {

    /**
     * Начать флоу привязки контакта (email, телефона)
     */
    suspend fun startEmailPhoneAddFlow(
        contact: String,
        sessionId: String?,
        contactCodeScreenFlow: ContactCodeScreenFlow
    ): GetCodeResult
}
