/*
 * One trip variant in a route schedule response: the JSON "type" key lands in variantType, and
 * both stations are nullable, so callers must handle a missing station.
 */
package ru.torbetra.etrains.data.models.response.routeschedulenew

import com.google.gson.annotations.SerializedName

data class MainTripResponse(

    @SerializedName("hash")
	val hash: String,

    @SerializedName("train")
	val train: Train,

    @SerializedName("timeTable")
	val timeTable: TimeTableResponse,

    @SerializedName("departureStation")
	val departureStation: StationResponse?,

    @SerializedName("arrivalStation")
	val arrivalStation: StationResponse?,

    @SerializedName("pricesCode")
	val pricesCode: String,

    @SerializedName("type")
	val variantType: String
)
