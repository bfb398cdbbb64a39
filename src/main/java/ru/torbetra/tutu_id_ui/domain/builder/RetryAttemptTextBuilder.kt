/*
 * Contract for turning an ErrorData into the retry-wait text shown to the user.
 */
package ru.torbetra.tutu_id_ui.domain.builder

import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.tutu_id_core.domain.model.ErrorData

interface RetryAttemptTextBuilder {
    fun build(errorData: ErrorData): TextUiModel
}
