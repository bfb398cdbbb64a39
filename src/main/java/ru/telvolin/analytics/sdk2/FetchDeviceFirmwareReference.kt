/*
 * Acts as a suspend function over AnalyticsConfigRepository: each call reads build info from
 * timeSource, stamps it and stores it as an AutoDataCache entry.
 */
package ru.telvolin.analytics.sdk2

import android.os.SystemClock

// Reference to fetchDeviceFirmware: reads the device firmware and caches it

internal class FetchDeviceFirmwareReference(
    private val receiver: AnalyticsConfigRepository
) : suspend () -> String {
    override suspend fun invoke(): String {
        with(receiver) {
            val firmware = timeSource.getBuildInfo()
            // Elapsed realtime keeps counting through deep sleep and ignores wall-clock changes.
            val elapsedRealtime = SystemClock.elapsedRealtime()
            cachedAppVersion = AutoDataCache(
                value = firmware,
                lastFetchTime = elapsedRealtime,
                fetchPeriod = -1
            )
            return firmware
        }
    }
}
