/*
 * Wraps the JSON "challenge" object, reached through challengeDataResponse.
 */
package ru.torbetra.tutu_id_core.data.api.response.local

import com.google.gson.annotations.SerializedName

data class ChallengeResponse(
    @SerializedName("challenge")
    val challengeDataResponse: ChallengeDataResponse
)
