/*
 * Describes one stop of a route: its station code, optional arrival and departure times, a note, a
 * moving direction code, a line station id, an optional type and its platforms.
 */
package ru.torbetra.etrains.data.models.response.trainroute

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import ru.torbetra.etrains.data.models.response.routeschedulenew.PlatformInfoResponse
import ru.torbetra.etrains.data.models.response.routeschedulenew.TimeResponse

/**
 * Both times are nullable, so a stop can have only one of them; the platformList key fills
 * platformInfoList.
 */
data class StationData(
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

    @SerializedName("type")
    val type: String?,

    @SerializedName("platformList")
    val platformInfoList: List<PlatformInfoResponse>

) : Serializable
