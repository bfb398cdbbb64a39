/*
 * Gson-mapped response that wraps the per-token validation results, which are read from the JSON
 * key tokens.
 */
package ru.torbetra.tutu_id_core.data.api.response.validate

import com.google.gson.annotations.SerializedName

internal data class ValidateBatchOfTokensResponse(
    @SerializedName("tokens")
    val tokens: List<ValidatedTokenResponseParam>,
)
