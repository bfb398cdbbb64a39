/*
 * Gson model of one end of a trip, pairing a line station id with its factual route data and a
 * track message.
 */
package ru.torbetra.etrains.data.models.response.factualschedule

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import ru.torbetra.etrains.data.models.response.factualroute.RouteData

/**
 * Unlike the two nullable fields, trackMessage defaults to an empty string.
 */
data class RouteStationCurrentState(
    @SerializedName("lineStationId")
    var lineStationId: String? = null,
    @SerializedName("factualRouteStation")
    var factualRouteStation: RouteData? = null,
    @SerializedName("trackMessage")
    var trackMessage: String = ""
) : Serializable
