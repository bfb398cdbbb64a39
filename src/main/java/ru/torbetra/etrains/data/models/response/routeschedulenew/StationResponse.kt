/*
 * Maps one station entry of a route schedule from JSON. The arrival time, departure time and
 * platform list may be null. The JSON key "platformList" is stored as platformInfoList.
 */
package ru.torbetra.etrains.data.models.response.routeschedulenew

import com.google.gson.annotations.SerializedName

data class StationResponse (
        @SerializedName("stationCode")
        val stationCode: Int,
        @SerializedName("arrivalTime")
        val arrivalTime: TimeResponse?,
        @SerializedName("departureTime")
        val departureTime: TimeResponse?,
        @SerializedName("stationNote")
        val stationNote: String,
        @SerializedName("movingDirectionCode")
        val movingDirectionCode: Int,
        @SerializedName("lineStationId")
        val lineStationId: String,
        @SerializedName("platformList")
        val platformInfoList: List<PlatformInfoResponse>?
)
