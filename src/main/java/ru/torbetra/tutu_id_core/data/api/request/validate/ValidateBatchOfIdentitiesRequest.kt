/*
 * Gson request body listing identities to validate in one batch call.
 */
package ru.torbetra.tutu_id_core.data.api.request.validate

import com.google.gson.annotations.SerializedName

internal data class ValidateBatchOfIdentitiesRequest(
    @SerializedName("identities")
    val identities: List<String>,
)
