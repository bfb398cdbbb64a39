/*
 * Contract for requesting a location, reported back as latitude and longitude.
 */
package ru.torbetra.etrains.helpers.location

interface LocationServiceHelper {

    fun requestLocation(callback: (lat: Double, lon: Double) -> Unit)
}
