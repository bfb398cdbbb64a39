/*
 * Contract combining location requests, distance between user and station coordinates, and checks
 * for enabled providers and granted permissions.
 */
package ru.torbetra.etrains.helpers.location

interface LocationHelper {

    fun requestLocation(callback: (lat: Double, lng: Double) -> Unit)

    fun calculateDistance(userLat: Double, userLng: Double, stationLat: Double, stationLng: Double) : Double

    fun isGpsOn(): Boolean

    fun isPermissionGranted(): Boolean

}
