/*
 * Holds an OAuth authorization code plus its state value, read from JSON "code" and "state".
 */
package ru.torbetra.tutu_id_core.data.api.response

import com.google.gson.annotations.SerializedName

data class OauthCodeResponse(
    @SerializedName("code")
    val code: String,
    @SerializedName("state")
    val state: String,
)
