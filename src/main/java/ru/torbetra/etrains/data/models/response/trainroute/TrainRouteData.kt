/*
 * Gson-mapped, Serializable model of one train's route: a hash string, the train, its timetable
 * and the list of stations it covers.
 */
package ru.torbetra.etrains.data.models.response.trainroute

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import ru.torbetra.etrains.data.models.response.routeschedulenew.TimeTableResponse
import ru.torbetra.etrains.data.models.response.routeschedulenew.Train

/**
 * Java serialization of an instance also needs every nested value to be Serializable.
 */
data class TrainRouteData(

        @SerializedName("hash")
        val hash: String,

        @SerializedName("train")
        val train: Train,

        @SerializedName("timeTable")
        val timeTable: TimeTableResponse,

        @SerializedName("stationList")
        val stationList: List<StationData>
) : Serializable
