/*
 * Models the failure outcomes of a login-by-reference attempt as a closed set of cases that also
 * count as a LoginByReferenceAuthResult, so callers can handle success and every failure in one
 * exhaustive when. Most cases wrap an ErrorData; NoInternet, Unknown and DeviceData carry
 * something else.
 */
package ru.torbetra.tutu_id_core.domain.model

sealed interface LoginByReferenceAuthResultError : LoginByReferenceAuthResult {
    data class AccountDeactivated(
        val errorData: ErrorData,
    ) : LoginByReferenceAuthResultError

    data class IdentityNotFound(
        val errorData: ErrorData,
    ) : LoginByReferenceAuthResultError

    data class ClientNotFound(
        val errorData: ErrorData,
    ) : LoginByReferenceAuthResultError

    data class Validation(
        val errorData: ErrorData,
    ) : LoginByReferenceAuthResultError

    data class TokenExpired(
        val errorData: ErrorData,
    ) : LoginByReferenceAuthResultError

    data class AttemptLimitReached(
        val errorData: ErrorData,
    ) : LoginByReferenceAuthResultError

    data class AlreadyAuthenticated(
        val errorData: ErrorData,
    ) : LoginByReferenceAuthResultError

    data class Unauthenticated(
        val errorData: ErrorData,
    ) : LoginByReferenceAuthResultError

    /**
     * Singleton with no payload, so it carries no error details and is checked with is or
     * equality.
     */
    object NoInternet : LoginByReferenceAuthResultError

    /**
     * Holds the raw Throwable rather than ErrorData.
     */
    data class Unknown(
        val throwable: Throwable,
    ) : LoginByReferenceAuthResultError

    data class Common(
        val errorData: ErrorData,
    ) : LoginByReferenceAuthResultError

    /**
     * The only case with a DeviceErrorData payload.
     */
    data class DeviceData(
        val deviceErrorData: DeviceErrorData,
    ) : LoginByReferenceAuthResultError

    data class LoginMethodNotAvailable(
        val errorData: ErrorData,
    ) : LoginByReferenceAuthResultError
}
