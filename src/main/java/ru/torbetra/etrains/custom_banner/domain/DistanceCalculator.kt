/*
 * Declares the distance computation used to test whether a user lies within a banner's geo radius.
 */
package ru.torbetra.etrains.custom_banner.domain

interface DistanceCalculator {

    fun calculateDistance(
        userLat: Double,
        userLng: Double,
        targetLat: Double,
        targetLng: Double
    ): Double

}
