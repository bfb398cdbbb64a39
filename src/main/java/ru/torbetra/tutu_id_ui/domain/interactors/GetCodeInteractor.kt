/*
 * Contract for requesting a code for a contact, where the screen flow selects the request path.
 */
package ru.torbetra.tutu_id_ui.domain.interactors

import ru.torbetra.tutu_id_ui.domain.model.GetCodeResult
import ru.torbetra.tutu_id_ui.presentation.model.ContactCodeScreenFlow

interface GetCodeInteractor {

    suspend fun getCode(
        contact: String, contactCodeScreenFlow: ContactCodeScreenFlow
    ): GetCodeResult
}
