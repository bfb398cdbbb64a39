/*
 * A longitude/latitude pair that can be Java-serialized.
 */
package ru.torbetra.feed.hotels.core.domain.model

import java.io.Serializable
import kotlin.math.sqrt

data class Location(
    val longitude: Double,
    val latitude: Double,
) : Serializable {
    /**
     * Flat Euclidean distance in coordinate units, not a spherical distance: (0,0) to (3,4) gives
     * 5.
     */
    fun distanceTo(position: Location): Double {
        val dx = longitude - position.longitude
        val dy = latitude - position.latitude
        return sqrt(dx * dx + dy * dy)
    }
}
