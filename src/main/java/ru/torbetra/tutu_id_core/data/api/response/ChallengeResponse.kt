/*
 * Pairs a login token with a challenge string, each read from its same-named JSON key.
 */
package ru.torbetra.tutu_id_core.data.api.response

import com.google.gson.annotations.SerializedName

data class ChallengeResponse(
    @SerializedName("loginToken")
    val loginToken: String,
    @SerializedName("challenge")
    val challenge: String,
)
