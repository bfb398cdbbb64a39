package ru.torbetra.tutu_id_core.domain.model

/**
 * Logout failures used as the error side of LogoutRepositoryResult.
 */
sealed interface LogoutError {

    object NoInternet : LogoutError

    @JvmInline
    value class Validation(val errorData: ErrorData) : LogoutError

    @JvmInline
    value class Unknown(val throwable: Throwable) : LogoutError

    @JvmInline
    value class Common(val errorData: ErrorData) : LogoutError
}
