/*
 * Closed set of identity failures, so a `when` over it can be exhaustive. Eight cases wrap an
 * ErrorData. NoInternet carries nothing. Unknown wraps a caught Throwable.
 */
package ru.torbetra.tutu_id_core.domain.model

sealed interface IdentityError {
    @JvmInline
    value class Common(val errorData: ErrorData) : IdentityError

    @JvmInline
    value class Unauthenticated(val errorData: ErrorData) : IdentityError

    @JvmInline
    value class ClientDeviceMismatch(val errorData: ErrorData) : IdentityError

    @JvmInline
    value class ClientNotFound(val errorData: ErrorData) : IdentityError

    @JvmInline
    value class IdentityNotFound(val errorData: ErrorData) : IdentityError

    @JvmInline
    value class Validation(val errorData: ErrorData) : IdentityError

    @JvmInline
    value class AccountDeactivated(val errorData: ErrorData) : IdentityError

    @JvmInline
    value class LoginMethodNotAvailable(val errorData: ErrorData) : IdentityError

    /**
     * A singleton with no payload, so every use refers to the same instance.
     */
    object NoInternet : IdentityError

    @JvmInline
    value class Unknown(val throwable: Throwable) : IdentityError

}
