package ru.torbetra.tutu_id_ui.domain.delegate

import ru.torbetra.tutu_id_ui.domain.model.GetCodeResult
import ru.torbetra.tutu_id_ui.presentation.model.ContactCodeScreenFlow

/**
 * Starts a code flow for the given contact.
 */
interface StartContactCodeFlowDelegate {

    suspend fun startContactCodeFlow(
        contact: String,
        contactCodeScreenFlow: ContactCodeScreenFlow
    ): GetCodeResult
}
