/*
 * Declares how to request a code for a contact within a given screen flow.
 */
package ru.torbetra.tutu_id_ui.domain.interactors

import io.reactivex.Single
import ru.torbetra.tutu_id_ui.domain.model.LoginByCodeResult
import ru.torbetra.tutu_id_ui.presentation.model.ContactCodeScreenFlow

interface LoginByCodeInteractor {
    fun getCode(contact: String, contactCodeScreenFlow: ContactCodeScreenFlow): Single<LoginByCodeResult>
}
