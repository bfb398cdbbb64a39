package ru.torbetra.tutu_id_core.domain.model

/**
 * Logout failure cases; each nested case is declared as a LogoutAuthResult.
 */
sealed interface LogoutAuthError : LogoutAuthResult {

    data object NoInternet : LogoutAuthResult

    data class Validation(val errorData: ErrorData) : LogoutAuthResult

    data class Unknown(val throwable: Throwable) : LogoutAuthResult

    data class Common(val errorData: ErrorData) : LogoutAuthResult
}
