/*
 * Models the outcome of a native login as a sealed hierarchy: either a success carrying an auth
 * token, or one of the nested error cases. Callers can match on it exhaustively with when.
 */
package ru.torbetra.tutu_id_core.domain.entity

import ru.torbetra.tutu_id_core.data.model.ApiErrorData
import ru.torbetra.tutu_id_core.data.model.DataSourceErrorData

sealed class NativeLoginResult {

    data class Success(
        val authToken: String,
    ) : NativeLoginResult()

    /**
     * Five error cases carry the same ApiErrorData and differ only by their type. DataError
     * instead carries DataSourceErrorData.
     */
    sealed class Error : NativeLoginResult() {
        data class ApiError(
            val apiErrorData: ApiErrorData,
        ) : Error()

        data class NotAuthorizeError(
            val apiErrorData: ApiErrorData,
        ) : Error()

        data class IdentityNotFoundError(
            val apiErrorData: ApiErrorData,
        ) : Error()

        data class SessionNotFoundError(
            val apiErrorData: ApiErrorData,
        ) : Error()

        data class ChallengeNotSolvedError(
            val apiErrorData: ApiErrorData,
        ) : Error()

        data class DataError(
            val dataSourceErrorData: DataSourceErrorData,
        ) : Error()
    }
}
