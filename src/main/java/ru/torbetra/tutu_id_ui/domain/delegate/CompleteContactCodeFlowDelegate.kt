/*
 * Contract for the contact-code flow: getCode requests a code for a contact and completeByCodeFlow
 * submits the entered code, both shaped by the screen flow.
 */
package ru.torbetra.tutu_id_ui.domain.delegate

import ru.torbetra.tutu_id_ui.domain.model.CodeGettingResult
import ru.torbetra.tutu_id_ui.domain.model.EnterCodeResult
import ru.torbetra.tutu_id_ui.presentation.model.ContactCodeScreenFlow

internal interface CompleteContactCodeFlowDelegate {
    suspend fun completeByCodeFlow(code: String, contactCodeScreenFlow: ContactCodeScreenFlow): EnterCodeResult
    suspend fun getCode(contact: String, contactCodeScreenFlow: ContactCodeScreenFlow): CodeGettingResult
}
