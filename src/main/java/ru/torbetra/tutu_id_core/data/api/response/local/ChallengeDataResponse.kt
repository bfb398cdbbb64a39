/*
 * Gson-mapped login token and challenge; Gson can still leave these non-null properties null if
 * JSON omits them.
 */
package ru.torbetra.tutu_id_core.data.api.response.local

import com.google.gson.annotations.SerializedName

data class ChallengeDataResponse(
    @SerializedName("loginToken")
    val loginToken: String,
    @SerializedName("challenge")
    val challenge: String
)
