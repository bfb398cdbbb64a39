/*
 * Top-level response whose routeCurrentState JSON array Gson parses into a list of station states.
 */
package ru.torbetra.etrains.data.models.response.factualroute

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import ru.torbetra.etrains.data.models.response.factualschedule.RouteStationCurrentState

data class FactualRouteDataResponse(
    @SerializedName("routeCurrentState")
    var routeData: List<RouteStationCurrentState> = emptyList(),
) : Serializable
