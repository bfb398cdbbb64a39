/*
 * The logout outcome is either a success object with no data or an API error.
 */
package ru.torbetra.tutu_id_core.domain.entity

import ru.torbetra.tutu_id_core.data.model.ApiErrorData

sealed class LogoutResult {

    object Success : LogoutResult()

    data class ApiError(val apiErrorData: ApiErrorData) : LogoutResult()
}
