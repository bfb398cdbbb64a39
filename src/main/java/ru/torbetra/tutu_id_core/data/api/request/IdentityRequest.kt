/*
 * Gson request body with the single field clientId.
 */
package ru.torbetra.tutu_id_core.data.api.request

import com.google.gson.annotations.SerializedName

data class IdentityRequest(
        @SerializedName("clientId") val clientId: String
)
