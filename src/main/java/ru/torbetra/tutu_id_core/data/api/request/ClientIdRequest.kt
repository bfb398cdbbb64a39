/*
 * Gson request body holding a client secret and whether the device is rooted.
 */
package ru.torbetra.tutu_id_core.data.api.request

import com.google.gson.annotations.SerializedName

data class ClientIdRequest(
        @SerializedName("clientSecret") val clientSecret: String,
        @SerializedName("rooted") val rooted: Boolean
)
