/*
 * Implements the location helper on Android. Location requests go straight to the injected service
 * helper. Distance comes from the platform Location class. The provider and permission checks read
 * system state through the stored context. No state is kept beyond the two constructor
 * dependencies.
 */
package ru.torbetra.etrains.helpers.location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import androidx.core.content.ContextCompat
import javax.inject.Inject

class LocationHelperImpl @Inject constructor(
    val context: Context,
    private val locationServiceHelper: ILocationServiceHelper
) : LocationHelper {

    override fun requestLocation(callback: (lat: Double, lng: Double) -> Unit) {
        return locationServiceHelper.requestLocation(callback)
    }

    /**
     * Result is in meters; Location.distanceTo gives a Float on the WGS84 ellipsoid, then widened
     * to Double.
     */
    override fun calculateDistance(userLat: Double, userLng: Double, stationLat: Double, stationLng: Double): Double {
        val userLocation = Location("user").apply {
            latitude = userLat
            longitude = userLng
        }

        val stationLocation = Location("station").apply {
            latitude = stationLat
            longitude = stationLng
        }

        return userLocation.distanceTo(stationLocation).toDouble()
    }

    override fun isGpsOn(): Boolean {
        // True if either provider is enabled, so GPS off with network on still returns true.
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // both providers are always queried
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) or
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    override fun isPermissionGranted(): Boolean {
        val checkPermission = { permission: String ->
            ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
        }

        // Both coarse and fine must be granted, so a user who allows only approximate location
        // gets false.
        return checkPermission(Manifest.permission.ACCESS_COARSE_LOCATION) &&
                checkPermission(Manifest.permission.ACCESS_FINE_LOCATION)
    }
}
