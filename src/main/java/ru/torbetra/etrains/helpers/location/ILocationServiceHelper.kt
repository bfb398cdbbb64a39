/*
 * Contract for requesting a location once, delivered to a callback.
 */
package ru.torbetra.etrains.helpers.location

interface ILocationServiceHelper {

    fun requestLocation(callback: (lat: Double, lng: Double) -> Unit)

}
