/*
 * Abstracts device location as a one-shot last-known lookup, a flow of updates with a ten-second
 * default interval, an availability check and a way to stop updates.
 */
package ru.torbetra.appstore.location.api

import android.location.Location
import kotlinx.coroutines.flow.Flow

interface AppStoreLocationProxy {

    fun initialize(): AppStoreLocationProxy

    suspend fun getLastLocation(): Location?

    fun requestLocationUpdates(intervalMs: Long = 10_000L): Flow<Location>

    fun isLocationAvailable(): Boolean

    fun stopLocationUpdates()
}
