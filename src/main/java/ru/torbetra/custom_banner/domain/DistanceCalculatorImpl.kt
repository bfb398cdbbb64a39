/*
 * Wraps each coordinate pair in an Android Location and returns distanceTo between them, in
 * meters, widened from Float to Double; the provider names only label the objects.
 */
package ru.torbetra.custom_banner.domain

import android.location.Location
import javax.inject.Inject

internal class DistanceCalculatorImpl @Inject constructor() : DistanceCalculator {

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
        return userLocation.distanceTo(targetLocation).toDouble()
    }
}
