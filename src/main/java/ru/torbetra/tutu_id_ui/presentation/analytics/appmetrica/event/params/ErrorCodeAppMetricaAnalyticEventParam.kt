/*
 * Wraps an ErrorCode in an inline value class whose paramValue is computed on each read rather
 * than stored.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.params

import ru.torbetra.tutu_id_ui.presentation.analytics.common.AnalyticEventParam
import ru.torbetra.tutu_id_ui.presentation.model.ErrorCode

@JvmInline
internal value class ErrorCodeAppMetricaAnalyticEventParam(
    private val errorCode: ErrorCode,
) : AnalyticEventParam {

    override val paramValue: String
        get() = when (errorCode) {
            // UiValidation gets a fixed string, while Common passes its own errorCode string
            // through unchanged.
            ErrorCode.UiValidation -> "ui_validation_error"
            is ErrorCode.Common -> errorCode.errorCode
        }
}
