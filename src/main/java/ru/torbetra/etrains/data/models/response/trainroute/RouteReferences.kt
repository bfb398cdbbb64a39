/*
 * Gathers the reference tables sent with a route: moving directions, date patches, prices,
 * stations, station groups and train types, each decoded by Gson from a JSON list.
 */
package ru.torbetra.etrains.data.models.response.trainroute

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import ru.torbetra.etrains.data.models.response.routeschedulenew.DatePatchResponse
import ru.torbetra.etrains.data.models.response.routeschedulenew.MovingDirectionResponse
import ru.torbetra.etrains.data.models.response.routeschedulenew.Prices
import ru.torbetra.etrains.data.models.response.routeschedulenew.StationGroupResponse

/**
 * The singular JSON key datePatch fills the plural datePatches. Every list here is non-null in
 * Kotlin, but Gson does not check that, so a missing key can still leave a list null.
 */
data class RouteReferences(
    @SerializedName("movingDirections")
    val movingDirections: List<MovingDirectionResponse>,

    @SerializedName("datePatch")
    val datePatches: List<DatePatchResponse>,

    @SerializedName("prices")
    val prices: List<Prices>,

    @SerializedName("stations")
    val stations: List<RouteReferenceStationInfo>,

    @SerializedName("stationGroups")
    val stationGroups: List<StationGroupResponse>,

    @SerializedName("trainTypes")
    val trainTypes: List<TrainTypeInfo>
) : Serializable
