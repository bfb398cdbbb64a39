/*
 * Gson model of a subscription: departure and arrival codes, timeFrom and timeTo, an active flag
 * and an optional hash.
 */
package ru.torbetra.etrains.data.models.response.push

import com.google.gson.annotations.SerializedName

/**
 * Missing numeric keys come back as 0 and a missing isActive as false.
 */
data class PushSubscription(
        @SerializedName("hash") var hash: String? = null,
        @SerializedName("departureCode") var departureCode: Int,
        @SerializedName("arrivalCode") var arrivalCode: Int,
        @SerializedName("timeFrom") var timeFrom: Int,
        @SerializedName("timeTo") var timeTo: Int,
        @SerializedName("isActive") var isActive: Boolean
)
