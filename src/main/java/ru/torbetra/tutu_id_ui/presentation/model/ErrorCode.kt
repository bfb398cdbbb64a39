package ru.torbetra.tutu_id_ui.presentation.model

/**
 * Error code reported to analytics: a failed input check on the screen, or the code of a failed
 * request.
 */
sealed interface ErrorCode {

    data object UiValidation : ErrorCode

    data class Common(val errorCode: String) : ErrorCode
}
