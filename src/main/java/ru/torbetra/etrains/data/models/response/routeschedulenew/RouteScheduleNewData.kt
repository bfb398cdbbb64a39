/*
 * Holds the trip lists read from the data object; both are nullable, so a missing JSON key leaves
 * null.
 */
package ru.torbetra.etrains.data.models.response.routeschedulenew

import com.google.gson.annotations.SerializedName

data class RouteScheduleNewData(
        @SerializedName("mainTripList")
        val mainTripList: List<MainTripResponse>?,
        @SerializedName("variantTripList")
        val variantTripList: List<VariantTripResponse>?
)
