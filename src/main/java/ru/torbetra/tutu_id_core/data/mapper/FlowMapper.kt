/*
 * Declares shared conversions from HTTP status codes and server error objects into ApiErrorData,
 * plus a mapping of login method names to AuthType values.
 */
package ru.torbetra.tutu_id_core.data.mapper

import ru.torbetra.tutu_id_core.data.api.response.ResponseError
import ru.torbetra.tutu_id_core.data.model.ApiErrorData
import ru.torbetra.tutu_id_core.domain.model.AuthType

internal interface FlowMapper {

    fun convertOtherApiError(code: Int): ApiErrorData

    fun convertApiError(error: ResponseError, code: Int): ApiErrorData

    fun convertUnknownApiError(code: Int): ApiErrorData

    fun convertLoginMethodsToAuthTypes(methods: List<String>): List<AuthType>
}
