/*
 * Gson request body pairing a login token with a solution string, with keys matching the property
 * names.
 */
package ru.torbetra.tutu_id_core.data.api.request.local

import com.google.gson.annotations.SerializedName

data class SolutionRequest (
    @SerializedName("loginToken")
    val loginToken: String,
    @SerializedName("solution")
    val solution: String
)
