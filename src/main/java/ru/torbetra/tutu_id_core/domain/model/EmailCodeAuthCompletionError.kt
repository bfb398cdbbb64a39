/*
 * Models the failure outcomes of completing an email-code authentication as a sealed hierarchy
 * nested under EmailCodeAuthCompletionResult, so a when over a result can cover every case without
 * an else branch. Each case carries an ErrorData, and cases built without specific data fall back
 * to ErrorData.DEFAULT_UNKNOWN.
 */
package ru.torbetra.tutu_id_core.domain.model

sealed interface EmailCodeAuthCompletionError : EmailCodeAuthCompletionResult {

    /**
     * Every case must supply this, so display code can read it without checking the subtype.
     */
    val errorData: ErrorData

    /**
     * A singleton because nothing varies between occurrences, and its errorData is fixed to the
     * default.
     */
    object NoInternet : EmailCodeAuthCompletionError {

        override val errorData: ErrorData = ErrorData.DEFAULT_UNKNOWN
    }

    data class Validation(override val errorData: ErrorData) : EmailCodeAuthCompletionError

    data class Common(override val errorData: ErrorData) : EmailCodeAuthCompletionError

    data class Unauthenticated(override val errorData: ErrorData) : EmailCodeAuthCompletionError

    data class SessionExpired(override val errorData: ErrorData) : EmailCodeAuthCompletionError

    data class LoginMethodNotAvailable(
        override val errorData: ErrorData,
    ) : EmailCodeAuthCompletionError

    data class SessionNotFound(
        override val errorData: ErrorData
    ) : EmailCodeAuthCompletionError

    data class IdentityNotFound(
        override val errorData: ErrorData,
    ) : EmailCodeAuthCompletionError

    data class SessionNotValid(
        override val errorData: ErrorData,
    ) : EmailCodeAuthCompletionError

    data class ClientNotFound(
        override val errorData: ErrorData
    ) : EmailCodeAuthCompletionError

    data class CodeNotFound(override val errorData: ErrorData) : EmailCodeAuthCompletionError

    data class AlreadyAuthenticated(
        override val errorData: ErrorData,
    ) : EmailCodeAuthCompletionError

    data class CodeIncorrect(override val errorData: ErrorData) : EmailCodeAuthCompletionError

    /**
     * Device details travel in deviceErrorData, and errorData takes the default unless one is
     * passed.
     */
    data class DeviceData(
        val deviceErrorData: DeviceErrorData,
        override val errorData: ErrorData = ErrorData.DEFAULT_UNKNOWN,
    ) : EmailCodeAuthCompletionError

    /**
     * Throwable does not override equals, so two Unknown values compare equal only when they hold
     * the same exception instance.
     */
    data class Unknown(
        val throwable: Throwable,
        override val errorData: ErrorData = ErrorData.DEFAULT_UNKNOWN
    ) : EmailCodeAuthCompletionError
}
