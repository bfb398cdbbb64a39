/*
 * Reports whether Google Play services are usable on this device. It returns true only when the
 * availability check gives SUCCESS.
 */
package ru.torbetra.tutu_id_ui.ext

import android.content.Context

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

fun Context.isGooglePlayServicesAvailable(): Boolean {
    return GoogleApiAvailability.getInstance()
        .isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS
}
