/*
 * Lists the failures a native login can report as a closed set, each case carrying at most one
 * payload: nothing, a Throwable, DeviceErrorData or ErrorData.
 */
package ru.torbetra.tutu_id_core.domain.model

/**
 * Sealed, so a when over this type can cover every case without an else, and adding a case breaks
 * such whens until it is handled.
 */
sealed interface NativeLoginError {
    /**
     * A payload-free singleton, matched by identity.
     */
    object NoInternet : NativeLoginError
    @JvmInline
    value class Common(val errorData: ErrorData) : NativeLoginError
    @JvmInline
    value class Unknown(val throwable: Throwable) : NativeLoginError
    @JvmInline
    value class Validation(val errorData: ErrorData) : NativeLoginError
    @JvmInline
    value class Signature(val deviceErrorData: DeviceErrorData) : NativeLoginError
    @JvmInline
    value class NotGenerateVerifier(val deviceErrorData: DeviceErrorData) : NativeLoginError
    @JvmInline
    value class KeyStorage(val deviceErrorData: DeviceErrorData) : NativeLoginError
    @JvmInline
    value class IdentityNotFound(val errorData: ErrorData) : NativeLoginError
    @JvmInline
    value class ClientNotFound(val errorData: ErrorData) : NativeLoginError
    @JvmInline
    value class ClientInvalid(val errorData: ErrorData) : NativeLoginError
    @JvmInline
    value class SessionExpired(val errorData: ErrorData) : NativeLoginError
    @JvmInline
    value class AttemptLimitReached(val errorData: ErrorData) : NativeLoginError
    @JvmInline
    value class UnknownSubjectTokenType(val errorData: ErrorData) : NativeLoginError
    @JvmInline
    value class Unauthenticated(val errorData: ErrorData) : NativeLoginError
    @JvmInline
    value class AccountDeactivated(val errorData: ErrorData) : NativeLoginError
    @JvmInline
    value class AccountNotFound(val errorData: ErrorData) : NativeLoginError
    @JvmInline
    value class AlreadyAuthenticated(val errorData: ErrorData) : NativeLoginError
    @JvmInline
    value class ChallengeNotSolved(val errorData: ErrorData) : NativeLoginError
    @JvmInline
    value class LoginMethodNotAvailable(val errorData: ErrorData) : NativeLoginError
    @JvmInline
    value class SessionNotFound(val errorData: ErrorData) : NativeLoginError
    @JvmInline
    value class TokenInvalid(val errorData: ErrorData) : NativeLoginError
    @JvmInline
    value class TokenNotFound(val errorData: ErrorData) : NativeLoginError

}
