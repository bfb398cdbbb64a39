/*
 * Outcome of requesting a code. Success carries the re-request wait and the contact type; Error
 * carries display text and an error code.
 */
package ru.torbetra.tutu_id_ui.domain.model

import androidx.annotation.StringRes
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.tutu_id_core.domain.model.ContactCodeFlow
import ru.torbetra.tutu_id_ui.presentation.model.ContactType

sealed interface CodeGettingResult {
    data class Success(
        val timeToReRequest: Long,
        val contactType: ContactType,
        val contactCodeFlow: ContactCodeFlow? = null,
    ) : CodeGettingResult

    /**
     * Only message and errorCode are required. The title and retry text default to null, and
     * isValidationError defaults to false.
     */
    data class Error(
        @StringRes val titleStringResId: Int? = null,
        val message: TextUiModel,
        val retryMessage: TextUiModel? = null,
        val isValidationError: Boolean = false,
        val errorCode: String,
    ) : CodeGettingResult
}
