/*
 * Pairs the trip data with its lookup lists, read from the data and references keys.
 */
package ru.torbetra.etrains.data.models.response.routeschedulenew

import com.google.gson.annotations.SerializedName

data class RouteScheduleRoot(
        @SerializedName("data")
        val data: RouteScheduleNewData,
        @SerializedName("references")
        val references: RouteScheduleNewReferences
)
