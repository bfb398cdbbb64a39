/*
 * Holds the lookup lists sent beside the trip data, such as stations, station groups, prices and
 * train types, all decoded by Gson.
 */
package ru.torbetra.etrains.data.models.response.routeschedulenew

import com.google.gson.annotations.SerializedName

data class RouteScheduleNewReferences(
        @SerializedName("movingDirections")
        val movingDirections: List<MovingDirectionResponse>,
        @SerializedName("datePatch")
        val datePatches: List<DatePatchResponse>,
        @SerializedName("prices")
        val prices: List<Prices>,
        @SerializedName("stations")
        val stations: List<RouteStationNewResponse>,
        @SerializedName("stationGroups")
        val stationGroups: List<StationGroupResponse>,
        @SerializedName("trainTypes")
        val trainTypes: List<TrainTypeResponse>
)
