/*
 * Holds hotel or transport departure and arrival ids, each with optional common ids that default
 * to empty text; only a hotel's arrival may be null.
 */
package ru.torbetra.feed.solution.foundation.domain.models

sealed interface GeoPointsPair {
    data class Hotel(
        val departureId: String,
        val arrivalId: String?,
        val commonDepartureId: String = "",
        val commonArrivalId: String = "",
    ) : GeoPointsPair {
        companion object {
            val EMPTY = Hotel(departureId = "", arrivalId = null, commonDepartureId = "", commonArrivalId = "")
        }
    }

    data class Transport(
        val departureId: String,
        val arrivalId: String,
        val commonDepartureId: String = "",
        val commonArrivalId: String = ""
    ) : GeoPointsPair {
        companion object {
            /**
             * The three positional arguments fill departureId, arrivalId and commonDepartureId,
             * and commonArrivalId takes its default.
             */
            val EMPTY = Transport("", "", "")
        }
    }
}
