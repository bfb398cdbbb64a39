/*
 * Serializable API error payload; a missing code field falls back to ERR_CODE_UNKNOWN, and message
 * may be null.
 */
package ru.torbetra.feed.hotels.core.data.api.model.response

import kotlinx.serialization.Serializable

@Serializable
data class ErrorInfoApiModel(
    val message: String?,
    val code: ErrorCodeApiModel = ErrorCodeApiModel.ERR_CODE_UNKNOWN
)
