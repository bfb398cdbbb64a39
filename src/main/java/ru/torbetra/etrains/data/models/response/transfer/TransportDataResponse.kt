/*
 * Gson model of one transport leg in a transfer response, where the JSON keys departureStationCode
 * and arrivalStationCode fill departureStation and arrivalStation.
 */
package ru.torbetra.etrains.data.models.response.transfer

import com.google.gson.annotations.SerializedName

data class TransportDataResponse(
    @SerializedName("code")
    val code: String,
    @SerializedName("number")
    val number: String,
    @SerializedName("departureStationCode")
    val departureStation: String,
    @SerializedName("arrivalStationCode")
    val arrivalStation: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("lineId")
    val lineId: String
)
