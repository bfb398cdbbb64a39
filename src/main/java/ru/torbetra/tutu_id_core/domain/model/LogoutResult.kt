/*
 * Logout outcome: either plain success or an API failure carrying its error data.
 */
package ru.torbetra.tutu_id_core.domain.model

import ru.torbetra.tutu_id_core.data.model.ApiErrorData

sealed class LogoutResult {
    object Success : LogoutResult()
    data class ApiError(val apiErrorData: ApiErrorData) : LogoutResult()
}
