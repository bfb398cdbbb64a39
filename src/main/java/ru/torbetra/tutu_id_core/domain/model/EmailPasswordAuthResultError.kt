/*
 * Models each way an email-and-password sign-in can fail, as a closed set of subtypes of the auth
 * result, where every case exposes an ErrorData. Most cases just wrap the ErrorData they are
 * given, while a few hold extra detail or fall back to ErrorData.DEFAULT_UNKNOWN.
 */
package ru.torbetra.tutu_id_core.domain.model

/**
 * Being sealed, a when over these cases can be exhaustive without an else branch.
 */
sealed interface EmailPasswordAuthResultError : EmailPasswordAuthResult {
    val errorData: ErrorData

    /**
     * A singleton whose errorData is fixed to DEFAULT_UNKNOWN, so callers cannot attach their own
     * data.
     */
    data object NoInternet : EmailPasswordAuthResultError {
        override val errorData: ErrorData = ErrorData.DEFAULT_UNKNOWN
    }

    /**
     * Keeps the caught throwable, and errorData falls back to DEFAULT_UNKNOWN when none is passed.
     */
    data class Unknown(val throwable: Throwable, override val errorData: ErrorData = ErrorData.DEFAULT_UNKNOWN) : EmailPasswordAuthResultError

    data class AlreadyAuthenticated(override val errorData: ErrorData) : EmailPasswordAuthResultError

    data class Common(override val errorData: ErrorData) : EmailPasswordAuthResultError

    data class Validation(override val errorData: ErrorData) : EmailPasswordAuthResultError

    data class Unauthenticated(override val errorData: ErrorData) : EmailPasswordAuthResultError

    data class LoginMethodNotAvailable(override val errorData: ErrorData) : EmailPasswordAuthResultError

    data class LoginOrPasswordIncorrect(override val errorData: ErrorData) : EmailPasswordAuthResultError

    data class AttemptsLimitReached(override val errorData: ErrorData) : EmailPasswordAuthResultError

    data class AccountDeactivated(override val errorData: ErrorData) : EmailPasswordAuthResultError

    data class IdentityNotFound(override val errorData: ErrorData) : EmailPasswordAuthResultError

    data class ClientNotFound(override val errorData: ErrorData) : EmailPasswordAuthResultError

    /**
     * The legal-reasons detail is nullable, so this case can exist without it.
     */
    data class Unavailable(
        val error: UnavailableForLegalReasonsError?,
        override val errorData: ErrorData = ErrorData.DEFAULT_UNKNOWN
    ) : EmailPasswordAuthResultError

    /**
     * Carries device error detail alongside errorData, which defaults like Unknown.
     */
    data class DeviceData(
        val deviceErrorData: DeviceErrorData,
        override val errorData: ErrorData = ErrorData.DEFAULT_UNKNOWN
    ) : EmailPasswordAuthResultError
}
