/*
 * Outcome of a code request: either error details for display, or a success carrying the
 * re-request delay and the contact type.
 */
package ru.torbetra.tutu_id_ui.domain.model

import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.tutu_id_ui.presentation.model.ContactType

sealed class LoginByCodeResult {

    /**
     * Only message and errorCode must be supplied; the title, retry text and attribute fall back
     * to defaults.
     */
    data class Error(
        val titleStringResId: Int? = null,
        val message: TextUiModel,
        val retryMessage: TextUiModel? = null,
        val errorAttribute: CommonErrorAttribute = CommonErrorAttribute.EMPTY,
        val errorCode: String,
    ) : LoginByCodeResult()

    data class Success(
        val timeToReRequest: Long,
        val contactType: ContactType,
    ) : LoginByCodeResult()
}
