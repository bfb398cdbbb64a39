/*
 * Gson request body with a client secret, rooted flag, app type, OS and a nullable previous client
 * ID.
 */
package ru.torbetra.tutu_id_core.data.api.request.local

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys differ from the property names for isRooted ("rooted") and deviceOs ("os").
 */
data class ClientIdRequest(
    @SerializedName("clientSecret")
    val clientSecret : String,
    @SerializedName("rooted")
    val isRooted: Boolean,
    @SerializedName("appType")
    val appType: String,
    @SerializedName("os")
    val deviceOs: String,
    @SerializedName("previousClientId")
    val previousClientId: String?
)
