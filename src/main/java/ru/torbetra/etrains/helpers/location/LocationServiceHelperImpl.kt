/*
 * Acts as its own fused-location callback to deliver a single position fix. requestLocation stores
 * the caller's callback and builds a low-power request. It registers this object for updates on
 * the main looper only when both location permissions are granted. The first result's last
 * location goes to the stored callback, and then updates are removed.
 */
package ru.torbetra.etrains.helpers.location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Looper

import androidx.core.app.ActivityCompat

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest

import javax.inject.Inject

class LocationServiceHelperImpl @Inject constructor(val context: Context) : LocationCallback(), LocationServiceHelper {

    /**
     * Only one callback is kept, so a new requestLocation replaces the previous one.
     */
    private var callback: ((lat: Double, lon: Double) -> Unit)? = null
    private var locationClient: FusedLocationProviderClient? = null
    private var locationRequest: LocationRequest? = null

    override fun onLocationResult(result: LocationResult) {
        // A result with no lastLocation calls nothing, yet updates are still removed below.
        result.lastLocation?.let { location ->
            callback?.invoke(location.latitude, location.longitude)
        }
        locationClient?.removeLocationUpdates(this)
    }

    override fun requestLocation(callback: (lat: Double, lon: Double) -> Unit) {
        this.callback = callback
        val request = LocationRequest().also {
            it.priority = LocationRequest.PRIORITY_LOW_POWER
            it.interval = UPDATE_INTERVAL
            it.fastestInterval = FASTEST_UPDATE_INTERVAL
        }
        locationRequest = request

        val locationSettingsRequest = LocationSettingsRequest.Builder()
            .addLocationRequest(request)
            .build()

        LocationServices.getSettingsClient(context).checkLocationSettings(locationSettingsRequest)
        locationClient = LocationServices.getFusedLocationProviderClient(context)
        // If either permission is missing, no updates are registered, so the stored callback is
        // never called.
        if ((ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) &&
            (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)
        ) {
            // The main looper means onLocationResult and the callback run on the main thread.
            locationRequest?.let { locationClient?.requestLocationUpdates(it, this, Looper.getMainLooper()) }
        }
    }
}
