/*
 * Computes the distance between user and target coordinates for radius checks.
 */
package ru.torbetra.custom_banner.domain

internal interface DistanceCalculator {

    fun calculateDistance(
        userLat: Double,
        userLng: Double,
        targetLat: Double,
        targetLng: Double,
    ): Double
}
