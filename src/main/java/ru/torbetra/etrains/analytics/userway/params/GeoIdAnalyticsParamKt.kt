/*
 * Converts a Boolean to the geo_id enum: true gives ON (sent as 1), false gives OFF (sent as 0).
 */
@file:JvmName("GeoIdAnalyticsParamKt")

package ru.torbetra.etrains.analytics.userway.params

internal fun Boolean.toGeoIdAnalyticsParam(): GeoIdAnalyticsParam.GeoId = if (this) {
    GeoIdAnalyticsParam.GeoId.ON
} else {
    GeoIdAnalyticsParam.GeoId.OFF
}
