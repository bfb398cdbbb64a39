/*
 * Holds one train route decoded by Gson from JSON: its hash, the train, its timetable and the
 * stations it stops at.
 */
package ru.torbetra.etrains.data.models.response.trainroute

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import ru.torbetra.etrains.data.models.response.routeschedulenew.TimeTableResponse
import ru.torbetra.etrains.data.models.response.routeschedulenew.Train

/**
 * JSON keys are bound through SerializedName, so properties can be renamed without changing the
 * JSON format.
 */
data class Route(

    @SerializedName("hash")
    val hash: String,

    @SerializedName("train")
    val train: Train,

    @SerializedName("timeTable")
    val timeTable: TimeTableResponse,

    @SerializedName("stationList")
    val stationList: List<StationData>

) : Serializable
