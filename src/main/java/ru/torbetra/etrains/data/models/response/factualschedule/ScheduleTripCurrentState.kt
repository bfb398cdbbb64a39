/*
 * Gson model of one trip's current state, holding its train code, its trip type and its departure
 * and arrival ends as RouteStationCurrentState.
 */
package ru.torbetra.etrains.data.models.response.factualschedule

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * trainCode defaults to an empty string, while the other three fields default to null.
 */
data class ScheduleTripCurrentState(
    @SerializedName("trainCode")
    var trainCode: String = "",
    @SerializedName("factualTripType")
    var factualTypes: FactualTypes? = null,
    @SerializedName("arrivalStation")
    var arrivalStation: RouteStationCurrentState? = null,
    @SerializedName("departureStation")
    var departureStation:
        RouteStationCurrentState? = null
) : Serializable
