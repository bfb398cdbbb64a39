/*
 * Client id result: the id string on success, or API error data.
 */
package ru.torbetra.tutu_id_core.data.model

sealed class ClientId {
    data class Success(val clientId: String) : ClientId()
    data class Error(val apiErrorData: ApiErrorData) : ClientId()

}
