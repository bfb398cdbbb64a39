/*
 * Failure variants of token authentication, so a when over TokenAuthResult covers Success plus
 * these four cases.
 */
package ru.torbetra.tutu_id_core.domain.model

sealed interface TokenAuthResultError : TokenAuthResult {
    data class Common(val errorData: ErrorData) : TokenAuthResultError
    data class DeviceData(val deviceErrorData: DeviceErrorData) : TokenAuthResultError
    /**
     * A singleton, because a missing connection carries no extra data.
     */
    data object NoInternet : TokenAuthResultError
    data class Unknown(val throwable: Throwable) : TokenAuthResultError
}
