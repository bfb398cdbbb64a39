/*
 * Three failure outcomes: no internet, one carrying ErrorData, or one wrapping an unexpected
 * Throwable.
 */
package ru.torbetra.tutu_id_core.domain.model

sealed interface TutuIdRemoteConfigError {
    object NoInternet : TutuIdRemoteConfigError

    @JvmInline
    value class Common(val errorData: ErrorData) : TutuIdRemoteConfigError

    @JvmInline
    value class Unknown(val throwable: Throwable) : TutuIdRemoteConfigError
}
