/*
 * Implements the app-store location API on the platform LocationManager. One LocationProxy reads
 * the newest last-known location across enabled providers. It also offers flows that register a
 * listener with every enabled provider. The proxy remembers the latest flow's listener, so
 * stopLocationUpdates can remove it from outside the flow; closing the flow removes it as well.
 */
package ru.torbetra.appstore.location.impl

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import androidx.core.location.LocationManagerCompat
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import ru.torbetra.appstore.location.api.AppStoreLocationApi
import ru.torbetra.appstore.location.api.AppStoreLocationProxy

/**
 * The location of the device's own location service (its enabled providers), the same in every app store.
 * Without a location permission there is no last location and no update.
 */
class AppStoreLocationApiImpl(context: Context) : AppStoreLocationApi {

    /**
     * The application context keeps the long-lived proxy from holding on to an activity.
     */
    override val locationProxy: AppStoreLocationProxy = LocationProxy(context.applicationContext)

    @SuppressLint("MissingPermission")
    private class LocationProxy(private val context: Context) : AppStoreLocationProxy {

        private val manager get() = context.getSystemService(LocationManager::class.java)

        private var listener: LocationListener? = null

        override fun initialize(): AppStoreLocationProxy = this

        // Any exception, such as a SecurityException without permission, gives null. Otherwise the
        // fix with the latest time wins, and the result is null when no provider has one.
        override suspend fun getLastLocation(): Location? = runCatching {
            manager.getProviders(true).mapNotNull(manager::getLastKnownLocation).maxByOrNull { it.time }
        }.getOrNull()

        override fun requestLocationUpdates(intervalMs: Long): Flow<Location> = callbackFlow {
            val updates = LocationListener { trySend(it) }
            // Only the most recently started flow's listener is kept. A second flow overwrites it,
            // so stopLocationUpdates removes only the newer one.
            listener = updates
            runCatching {
                manager.getProviders(true).forEach {
                    // A minimum distance of 0 means updates come by interval alone. Callbacks run
                    // on the main looper, and trySend drops a location when the flow's buffer is
                    // full.
                    manager.requestLocationUpdates(it, intervalMs, 0f, updates, Looper.getMainLooper())
                }
            }.onFailure { close(it) }
            awaitClose { manager.removeUpdates(updates) }
        }

        override fun isLocationAvailable(): Boolean = LocationManagerCompat.isLocationEnabled(manager)

        override fun stopLocationUpdates() {
            listener?.let(manager::removeUpdates)
            listener = null
        }
    }
}
