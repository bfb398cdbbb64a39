/*
 * Contract for location checks and lookups: provider and permission state, a callback-based fix,
 * the straight-line distance between two points, and the current position as a Single.
 */
package ru.torbetra.etrains.helpers.location

import io.reactivex.Single

import ru.torbetra.etrain_foundation.model.GeoCoords

interface GpsManager {

    fun isGpsOn(): Boolean
    fun isPermissionGranted(): Boolean
    fun requestLocation(callback: (lat: Double, lon: Double) -> Unit)
    fun calculateDistance(userLat: Double, userLng: Double, stationLat: Double, stationLng: Double): Double
    fun getCurrentUserLocation(): Single<GeoCoords>
}
