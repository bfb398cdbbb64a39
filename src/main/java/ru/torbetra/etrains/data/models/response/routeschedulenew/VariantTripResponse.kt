/*
 * Pairs a trip with its variant type and a list of date strings, as mapped from JSON.
 */
package ru.torbetra.etrains.data.models.response.routeschedulenew

import com.google.gson.annotations.SerializedName

data class VariantTripResponse (
        @SerializedName("trip")
        val trip: MainTripResponse,
        @SerializedName("variantType")
        val variantType: VariantTypeResponse,
        @SerializedName("dateList")
        val dateList: List<String>
)
