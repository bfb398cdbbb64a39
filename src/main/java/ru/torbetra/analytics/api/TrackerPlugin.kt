/*
 * Receiver for Tracker events; Tracker calls one of these overloads on each registered plugin.
 */
package ru.torbetra.analytics.api

interface TrackerPlugin {

    fun sendEvent(
        event: String,
    )

    fun sendEvent(
        event: String,
        revenue: RevenueInfo,
        additionalParams: Map<String, String>,
    )
}
