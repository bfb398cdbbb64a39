/*
 * Asks the repository's time source whether the device is an emulator, stores that answer on the
 * repository with the current elapsed-realtime stamp, and returns the same answer to the caller.
 */
package ru.telvolin.analytics.sdk2

import android.os.SystemClock

internal class EmulatorModeFetcher(private val receiver: AnalyticsConfigRepository) {

    suspend fun fetchEmulatorMode(): Boolean? {
        val isEmulator = receiver.timeSource.isEmulator()
        receiver.cachedDebugMode =
            AutoDataCache(
                isEmulator,
                SystemClock.elapsedRealtime(),
                -1,
            )
        return isEmulator
    }
}
