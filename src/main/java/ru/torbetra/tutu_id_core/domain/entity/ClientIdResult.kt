/*
 * The outcome of getting a client ID is either a success holding the ID string or one of three
 * errors.
 */
package ru.torbetra.tutu_id_core.domain.entity

import ru.torbetra.tutu_id_core.data.model.ApiErrorData
import ru.torbetra.tutu_id_core.data.model.DataSourceErrorData

sealed class ClientIdResult {

    data class Success(val clientId: String) : ClientIdResult()

    sealed class Error : ClientIdResult() {

        data class ApiError(val apiErrorData: ApiErrorData) : Error()

        data class SecretAlreadyExistError(val apiErrorData: ApiErrorData) : Error()

        /**
         * Unlike the two API errors, this one carries data-source error details.
         */
        data class DataError(val dataSourceErrorData: DataSourceErrorData) : Error()
    }
}
