/*
 * Models the ways that starting an email-code sign-in can fail, as a sealed set of outcomes that
 * sit beside success under EmailCodeAuthStartResult. Each variant exposes ErrorData, so callers
 * can read it without knowing which case they have, while an exhaustive when over the subtypes
 * lets them react per case.
 */
package ru.torbetra.tutu_id_core.domain.model

sealed interface EmailCodeAuthStartError : EmailCodeAuthStartResult {

    val errorData: ErrorData

    data class Common(override val errorData: ErrorData) : EmailCodeAuthStartError
    data class Validation(override val errorData: ErrorData) : EmailCodeAuthStartError
    data class Unauthenticated(override val errorData: ErrorData) : EmailCodeAuthStartError
    data class CodeExist(override val errorData: ErrorData) : EmailCodeAuthStartError
    data class LoginMethodNotAvailable(override val errorData: ErrorData) : EmailCodeAuthStartError
    data class AccountDeactivated(override val errorData: ErrorData) : EmailCodeAuthStartError
    data class AlreadyAuthenticated(override val errorData: ErrorData) : EmailCodeAuthStartError
    data class AttemptsLimitReached(override val errorData: ErrorData) : EmailCodeAuthStartError
    data class SessionNotFound(override val errorData: ErrorData) : EmailCodeAuthStartError
    data class SessionNotValid(override val errorData: ErrorData) : EmailCodeAuthStartError
    data class SessionExpired(override val errorData: ErrorData) : EmailCodeAuthStartError
    data class ForeignContact(override val errorData: ErrorData) : EmailCodeAuthStartError
    data class IdentityNotFound(override val errorData: ErrorData) : EmailCodeAuthStartError

    /**
     * Wraps a device-side failure; its errorData falls back to ErrorData.DEFAULT_UNKNOWN unless
     * one is passed.
     */
    data class DeviceData(
        val deviceErrorData: DeviceErrorData,
        override val errorData: ErrorData = ErrorData.DEFAULT_UNKNOWN,
    ) : EmailCodeAuthStartError

    /**
     * A singleton, since it holds no per-call data; its errorData is fixed to
     * ErrorData.DEFAULT_UNKNOWN.
     */
    object NoInternet : EmailCodeAuthStartError {
        override val errorData: ErrorData = ErrorData.DEFAULT_UNKNOWN
    }

    /**
     * Catch-all that keeps the thrown cause; errorData defaults to ErrorData.DEFAULT_UNKNOWN, as
     * in DeviceData.
     */
    data class Unknown(
        val throwable: Throwable,
        override val errorData: ErrorData = ErrorData.DEFAULT_UNKNOWN,
    ) : EmailCodeAuthStartError
}
