/*
 * Implements the location contract on Android services and hands the actual fix request to
 * LocationServiceHelper. getCurrentUserLocation first runs the provider and permission checks,
 * then makes that callback request and wraps the reported coordinates in a Single.
 */
package ru.torbetra.etrains.helpers.location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager

import androidx.core.content.ContextCompat

import io.reactivex.Single

import javax.inject.Inject

import ru.torbetra.etrain_foundation.model.GeoCoords

class GpsManagerImpl @Inject constructor(private val context: Context, private val locationServiceHelper: LocationServiceHelper) : GpsManager {

    private fun checkPermission(permission: String) = (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED)

    override fun isGpsOn(): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // The non-short-circuit or queries both providers; location counts as on when either GPS
        // or the network provider is enabled.
        return (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) or
            locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER))
    }

    override fun isPermissionGranted() =
        checkPermission(Manifest.permission.ACCESS_COARSE_LOCATION) && checkPermission(Manifest.permission.ACCESS_FINE_LOCATION)

    override fun requestLocation(callback: (lat: Double, lon: Double) -> Unit) =
        locationServiceHelper.requestLocation(callback)

    override fun calculateDistance(userLat: Double, userLng: Double, stationLat: Double, stationLng: Double): Double =
        Location("user").apply {
            latitude = userLat
            longitude = userLng
        }.distanceTo(
            Location("target").apply {
                latitude = stationLat
                longitude = stationLng
            }
        ).toDouble()

    override fun getCurrentUserLocation(): Single<GeoCoords> {
        return if (!isGpsOn() || !isPermissionGranted()) {
            // When location is unavailable, the Single still succeeds, with null coordinates,
            // instead of failing.
            Single.just(GeoCoords(null, null))
        } else {
            // Deferred until subscription: each subscriber triggers its own requestLocation, and
            // success arrives on whatever thread the helper calls back on.
            Single.create { emitter ->
                requestLocation { lat, lon ->
                    emitter.onSuccess(GeoCoords(lat, lon))
                }
            }
        }
    }
}
