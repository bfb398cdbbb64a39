/*
 * Holds the avia part of hotels selections: an index plus routes, where each route is a departure
 * id and arrival id pair. The whole avia block may be absent.
 */
package ru.torbetra.appconfig.impl.data.model

import com.google.gson.annotations.SerializedName

class HotelsSelectionConfig(
    @SerializedName("avia")
    val aviaConfig: AviaConfig? = null
) {
    class AviaConfig(
        @SerializedName("index")
        val index: Int,

        @SerializedName("routes")
        val routes: List<TransportRoute>
    )

    class TransportRoute(
        @SerializedName("departureId")
        val departureId: Int,

        @SerializedName("arrivalId")
        val arrivalId: Int
    )
}
