/*
 * Describes a station whose coordinates arrive as strings and become an android Location only when
 * distances are needed. distanceTo remembers the last destination and result, so repeated calls
 * with the same object skip recomputation.
 */
package ru.torbetra.etrains.helpers.db.entity

import android.location.Location

class Station (val number: String?, val name: String?, val region: String?) {

    private var longitude: String? = null
    private var latitude: String? = null

    // Built from the stored coordinates once both of them are set
    private var location: Location? = null
        get() {
            if (longitude == null) {
                return field
            }
            if (latitude == null) {
                return field
            }
            // No result is stored back into field here, so each read with both coordinates set
            // builds a new Location.
            return field ?: createLocation()
        }
    private var lastDistanceToPoint: Location? = null
    private var lastDistance: Float = 0f
    var isMetaStation: Boolean = false
    var directionName: String? = null
    var parentNumber: String? = null

    private fun createLocation(): Location {
        val location = Location("network")
        location.longitude = longitude?.toDouble() ?: 0.0
        location.latitude = latitude?.toDouble() ?: 0.0
        return location
    }

    fun distanceTo(destination: Location) : Float {
        if (location != null) {
            lastDistanceToPoint.let {
                // This is an identity comparison, so an equal but distinct Location is recomputed.
                if (it == null || it !== destination) {
                    lastDistanceToPoint = destination
                    lastDistance = location!!.distanceTo(destination)
                }
            }
            return lastDistance
        } else {
            // Without coordinates the station counts as infinitely far away
            return Int.MAX_VALUE.toFloat()
        }
    }

    fun setLocationCoordinates(longitude: String?, latitude: String?) {
        this.longitude = longitude
        this.latitude = latitude
    }
}
