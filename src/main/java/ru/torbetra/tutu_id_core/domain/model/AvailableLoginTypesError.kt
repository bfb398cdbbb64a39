/*
 * Failures of fetching available login types: no connection, an ErrorData payload, or an
 * unexpected Throwable.
 */
package ru.torbetra.tutu_id_core.domain.model

sealed interface AvailableLoginTypesError {

    data object NoInternet : AvailableLoginTypesError

    @JvmInline
    value class Common(val errorData: ErrorData) : AvailableLoginTypesError

    @JvmInline
    value class Unknown(val throwable: Throwable) : AvailableLoginTypesError
}
