/*
 * Contract for turning API error data into retry text for display.
 */
package ru.torbetra.tutu_id_ui.presentation.builder

import ru.torbetra.foundation.presentation.model.Text
import ru.torbetra.tutu_id_core.data.model.ApiErrorData

internal interface RetryAttemptTextBuilder {
    fun build(apiErrorData: ApiErrorData): Text
}
