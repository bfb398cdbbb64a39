/*
 * Defines the failure outcomes for starting contact-code authentication, each variant carrying
 * ErrorData that callers can read without knowing the exact case. Most variants differ only by
 * type and take ErrorData explicitly. DeviceData, NoInternet and Unknown fall back to
 * ErrorData.DEFAULT_UNKNOWN instead.
 */
package ru.torbetra.tutu_id_core.domain.model

/**
 * Extends ContactCodeAuthStartResult, so an error can be returned wherever a start result is
 * expected. Being sealed, a when over these variants is exhaustive without an else branch.
 */
public sealed interface ContactCodeAuthStartingError : ContactCodeAuthStartResult {

    public val errorData: ErrorData

    public data class Validation(
        override val errorData: ErrorData
    ) : ContactCodeAuthStartingError

    public data class Unauthenticated(
        override val errorData: ErrorData
    ) : ContactCodeAuthStartingError

    public data class AttemptsLimitReached(
        override val errorData: ErrorData
    ) : ContactCodeAuthStartingError

    public data class AccountExist(
        override val errorData: ErrorData
    ) : ContactCodeAuthStartingError

    public data class IdentityNotFound(
        override val errorData: ErrorData
    ) : ContactCodeAuthStartingError

    public data class AccountDeactivated(
        override val errorData: ErrorData
    ) : ContactCodeAuthStartingError

    public data class ForeignContact(
        override val errorData: ErrorData
    ) : ContactCodeAuthStartingError

    public data class CodeExist(
        override val errorData: ErrorData
    ) : ContactCodeAuthStartingError

    public data class LoginMethodNotAvailable(
        override val errorData: ErrorData
    ) : ContactCodeAuthStartingError

    public data class Common(
        override val errorData: ErrorData
    ) : ContactCodeAuthStartingError

    public data class SessionExpired(
        override val errorData: ErrorData
    ) : ContactCodeAuthStartingError

    public data class SessionNotFound(
        override val errorData: ErrorData
    ) : ContactCodeAuthStartingError

    public data class SessionNotValid(
        override val errorData: ErrorData
    ) : ContactCodeAuthStartingError

    /**
     * Holds device error details separately from errorData, which defaults to DEFAULT_UNKNOWN when
     * not passed.
     */
    public data class DeviceData(
        val deviceErrorData: DeviceErrorData,
        override val errorData: ErrorData = ErrorData.DEFAULT_UNKNOWN
    ) : ContactCodeAuthStartingError

    /**
     * A singleton, since it holds no per-call data.
     */
    public data object NoInternet : ContactCodeAuthStartingError {
        override val errorData: ErrorData = ErrorData.DEFAULT_UNKNOWN
    }

    /**
     * Throwable does not override equals, so two Unknown values with different throwable instances
     * compare unequal.
     */
    public data class Unknown(
        val throwable: Throwable,
        override val errorData: ErrorData = ErrorData.DEFAULT_UNKNOWN
    ) : ContactCodeAuthStartingError
}
