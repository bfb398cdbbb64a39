/*
 * Models the outcome of a code request as a sealed type, so a `when` over it must handle both the
 * displayable error and the success with its contact details.
 */
package ru.torbetra.tutu_id_ui.domain.model

import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.tutu_id_core.domain.model.ContactCodeFlow
import ru.torbetra.tutu_id_ui.presentation.model.ContactType

sealed interface GetCodeResult {
    /**
     * Only message and errorCode are required; the title, the retry message and the attribute
     * default to null, null and CommonErrorAttribute.EMPTY.
     */
    data class Error(
        val titleStringResId: Int? = null,
        val message: TextUiModel,
        val retryMessage: TextUiModel? = null,
        val errorAttribute: CommonErrorAttribute = CommonErrorAttribute.EMPTY,
        val errorCode: String,
    ) : GetCodeResult

    data class Success(
        val timeToReRequest: Long,
        val contactType: ContactType,
        val contactCodeFlow: ContactCodeFlow? = null,
    ) : GetCodeResult
}
