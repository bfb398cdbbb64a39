/*
 * Computes the distance between two latitude/longitude points using Android's Location class.
 */
package ru.torbetra.etrains.custom_banner.domain

import android.location.Location
import javax.inject.Inject

class DistanceCalculatorImpl @Inject constructor() : DistanceCalculator {

    override fun calculateDistance(
        userLat: Double,
        userLng: Double,
        targetLat: Double,
        targetLng: Double
    ): Double {
        val userLocation = Location("user").apply {
            latitude = userLat
            longitude = userLng
        }
        val targetLocation = Location("target").apply {
            latitude = targetLat
            longitude = targetLng
        }
        // Location.distanceTo returns metres as a Float. The provider names passed to Location
        // only label the two points.
        return userLocation.distanceTo(targetLocation).toDouble()
    }

}
