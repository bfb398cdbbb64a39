package ru.torbetra.tutu_id_core.domain.model

/**
 * Logout failure cases; each nested case is declared as a LogoutAuthError.
 */
sealed interface LogoutAuthError : LogoutAuthResult {

    data object NoInternet : LogoutAuthError

    data class Validation(val errorData: ErrorData) : LogoutAuthError

    data class Unknown(val throwable: Throwable) : LogoutAuthError

    data class Common(val errorData: ErrorData) : LogoutAuthError
}
