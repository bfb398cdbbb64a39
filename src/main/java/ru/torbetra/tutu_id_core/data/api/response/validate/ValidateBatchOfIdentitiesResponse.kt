/*
 * Gson-mapped response that holds the list of identity IDs the server reports as valid, read from
 * the JSON key validIdentityAppIds.
 */
package ru.torbetra.tutu_id_core.data.api.response.validate

import com.google.gson.annotations.SerializedName

internal data class ValidateBatchOfIdentitiesResponse(
    @SerializedName("validIdentityAppIds")
    val validatedIdentities: List<String>,
)
