/*
 * The outcome of an identity lookup is either the identity string or a general or not-found API
 * error.
 */
package ru.torbetra.tutu_id_core.domain.entity

import ru.torbetra.tutu_id_core.data.model.ApiErrorData

sealed class IdentityResult {

    data class Success(val identity: String) : IdentityResult()

    sealed class Error : IdentityResult() {

        data class ApiError(val apiErrorData: ApiErrorData) : Error()

        data class IdentityNotFoundError(val apiErrorData: ApiErrorData) : Error()
    }
}
