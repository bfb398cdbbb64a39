/*
 * Pairs a line station id and a type string with optional factual data for that station.
 */
package ru.torbetra.etrains.data.models.response.factualroute

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RouteData(
    @SerializedName("lineStationId")
    var lineStationId: String = "",

    @SerializedName("type")
    var type: String = "",

    @SerializedName("data")
    var data: FactualData? = null,
) : Serializable
