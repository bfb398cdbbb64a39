/*
 * Identity result: an identity string on success, or API error data.
 */
package ru.torbetra.tutu_id_core.data.model

sealed class Identity {
    data class Success(val identity: String) : Identity()
    data class Error(val apiErrorData: ApiErrorData) : Identity()
}
