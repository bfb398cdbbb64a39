/*
 * Sealed set of client-id failures; the value-class cases each wrap one payload, while NoInternet
 * carries none.
 */
package ru.torbetra.tutu_id_core.domain.model

sealed interface ClientIdError {

    @JvmInline
    value class Validation(val errorData: ErrorData) : ClientIdError

    @JvmInline
    value class Common(val errorData: ErrorData) : ClientIdError

    @JvmInline
    value class DeviceData(val deviceErrorData: DeviceErrorData) : ClientIdError

    /**
     * Wraps any Throwable, so failures outside the other kinds still fit this type.
     */
    @JvmInline
    value class Unknown(val throwable: Throwable) : ClientIdError

    object NoInternet : ClientIdError
}
