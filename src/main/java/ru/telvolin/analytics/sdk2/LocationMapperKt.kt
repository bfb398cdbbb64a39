/*
 * Turns platform locations or raw latitude/longitude pairs into LocationWrapper values stamped
 * with a timestamp that the caller supplies.
 */
package ru.telvolin.analytics.sdk2

import android.location.Location
import kotlin.math.abs

/** Uses the standard Android [android.location.Location.getLatitude]/[android.location.Location.getLongitude]. */
internal fun Location?.fromLocation(timestamp: Long): LocationWrapper {
    // A null receiver yields null coordinates and a null origin but keeps the timestamp.
    return LocationWrapper(latitude = this?.latitude, longitude = this?.longitude, timestamp = timestamp, origin = this)
}

/** Converts a `Pair<Double?, Double?>` (lat, lon); out-of-range values become `null`, no `raw` is available. */
internal fun Pair<Double?, Double?>.fromPair(timestamp: Long): LocationWrapper {
    var lat: Double? = null
    val first: Double? = this.first
    if (first !== null) {
        // Latitude is kept only within ±90 inclusive: 91.0 becomes null, while -90.0 is kept, and
        // NaN fails the check.
        if (abs(first) <= 90.0) {
            lat = first
        } else {
            lat = null
        }
    }
    var lon: Double? = null
    val second: Double? = this.second
    if (second !== null) {
        // Longitude is kept only within ±180 inclusive, so 180.5 becomes null.
        if (abs(second) <= 180.0) {
            lon = second
        } else {
            lon = null
        }
    }
    return LocationWrapper(latitude = lat, longitude = lon, timestamp = timestamp, origin = null)
}
