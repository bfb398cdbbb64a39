/*
 * Holds a station's wicketType string as Gson reads it from JSON.
 */
package ru.torbetra.etrain_tickets_solution_core.data.api.response

import com.google.gson.annotations.SerializedName

data class StationInfoResponse(
    @SerializedName("wicketType")
    val wicketType: String
)
