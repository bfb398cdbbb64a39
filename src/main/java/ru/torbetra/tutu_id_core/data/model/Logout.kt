/*
 * Logout result: a single Success object with no data, or API error data.
 */
package ru.torbetra.tutu_id_core.data.model

sealed class Logout {
    object Success : Logout()
    data class Error(val apiErrorData: ApiErrorData) : Logout()
}
