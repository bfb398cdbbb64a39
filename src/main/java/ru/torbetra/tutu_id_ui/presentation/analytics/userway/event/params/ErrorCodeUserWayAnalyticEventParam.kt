/*
 * Turns an error code into the string reported as an analytics parameter.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.params

import ru.torbetra.tutu_id_ui.presentation.analytics.common.AnalyticEventParam
import ru.torbetra.tutu_id_ui.presentation.model.ErrorCode

@JvmInline
internal value class ErrorCodeUserWayAnalyticEventParam(
    private val errorCode: ErrorCode
) : AnalyticEventParam {
    override val paramValue: String
        get() = when (errorCode) {
            // UiValidation gets a fixed label, while a Common error forwards its own code string
            // unchanged.
            ErrorCode.UiValidation -> "ui_validation_error"
            is ErrorCode.Common -> errorCode.errorCode
        }
}
