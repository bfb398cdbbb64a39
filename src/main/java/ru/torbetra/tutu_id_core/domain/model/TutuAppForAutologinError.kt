/*
 * Failure outcomes for the autologin-app request: no connection, an API validation error carrying
 * ErrorData, or an unexpected throwable.
 */
package ru.torbetra.tutu_id_core.domain.model

sealed interface TutuAppForAutologinError : TutuAppForAutologinResult {

    object NoInternet : TutuAppForAutologinError

    @JvmInline
    value class Validation(val apiErrorData: ErrorData) : TutuAppForAutologinError

    @JvmInline
    value class Unknown(val throwable: Throwable) : TutuAppForAutologinError
}
