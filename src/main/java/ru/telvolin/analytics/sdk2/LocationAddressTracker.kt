/*
 * Keeps the latest location and its reverse-geocoded address. Both setLocation overloads stamp the
 * input with the current time and pass it to applyLocation. Under a mutex, applyLocation replaces
 * the stored location and address only when the new wrapper differs. getAddress reads the address
 * without taking the lock.
 */
package ru.telvolin.analytics.sdk2

import android.location.Location

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import ru.telvolin.analytics.sdk2.logger.Logger

internal class LocationAddressTracker(
    private val geoAddressDataSource: AsyncProcessor,
    private val timeSource: TimeProvider
) : LocationSource {
    /**
     * Makes each comparison, store and geocoding run as one step.
     */
    private val mutex = Mutex()
    private var lastLocation: LocationWrapper? = null


    private var address: AddressWrapper? = null
    override suspend fun setLocation(location: Location?) {
        Logger.d("MA_AUTO_DATA", "setLocation latitude:${location?.latitude}, longitude:${location?.longitude}")

        applyLocation(location.fromLocation(timeSource.currentTime()))
    }

    override suspend fun setLocation(latitude: Double?, longitude: Double?) {
        Logger.d("MA_AUTO_DATA", "setLocation latitude:$latitude, longitude:$longitude")
        applyLocation((latitude to longitude).fromPair(timeSource.currentTime()))
    }

    // Resolves the address only when the location differs from the last one seen.
    suspend fun applyLocation(nextLoc: LocationWrapper) {
        mutex.withLock {
            if (nextLoc != lastLocation) {
                lastLocation = nextLoc
                // The lock is held while geocoding runs, so concurrent updates wait.
                address = geoAddressDataSource.reverseGeocode(nextLoc)
                Logger.v("MA_LOCATION", "Location update lat:${nextLoc.latitude}, lon:${nextLoc.longitude}, address:$address")
            }
        }
    }

    override fun getAddress(): AddressWrapper? = address
}
