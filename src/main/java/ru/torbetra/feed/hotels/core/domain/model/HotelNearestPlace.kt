/*
 * Describes a place near a hotel by its type, name and Distance. The constructor is private, so
 * the class cannot be constructed directly from outside. Type separates the city center from the
 * different kinds of station.
 */
package ru.torbetra.feed.hotels.core.domain.model

import ru.torbetra.feed.solution.foundation.domain.models.Distance

data class HotelNearestPlace private constructor(
    val type: Type,
    val name: String,
    val distance: Distance,
) {
    enum class Type {
        CITY_CENTER,
        SUBWAY_STATION,

        /**
         * Станция Московского центрального кольца (МЦК).
         */
        MOSCOW_CENTRAL_CIRCLE_STATION,

        /**
         * Станция Московских центральных диаметров (МЦД).
         */
        MOSCOW_CENTRAL_DIAMETERS_STATION,
    }
}
