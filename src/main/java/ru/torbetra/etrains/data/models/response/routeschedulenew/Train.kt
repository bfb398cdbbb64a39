/*
 * Maps a train from JSON. The keys "number", "departureStationCode" and "arrivalStationCode" are
 * stored under other property names, type may be null, and the class is Java-serializable.
 */
package ru.torbetra.etrains.data.models.response.routeschedulenew

import com.google.gson.annotations.SerializedName

data class Train(
        @SerializedName("code")
        val code: String,
        @SerializedName("number")
        val trainNumber: String,
        @SerializedName("departureStationCode")
        val departureCode: Int,
        @SerializedName("arrivalStationCode")
        val arrivalCode: Int,
        @SerializedName("type")
        val type: String?,
        @SerializedName("lineId")
        val lineId: String
) : java.io.Serializable
