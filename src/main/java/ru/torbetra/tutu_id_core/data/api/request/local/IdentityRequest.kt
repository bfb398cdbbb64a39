/*
 * Gson request body with a client ID and a nullable identityDelegateFrom, which is serialized
 * under the key "delegateFrom".
 */
package ru.torbetra.tutu_id_core.data.api.request.local

import com.google.gson.annotations.SerializedName

data class IdentityRequest (
    @SerializedName("clientId")
    val clientId: String,
    @SerializedName("delegateFrom")
    val identityDelegateFrom: String?
)
