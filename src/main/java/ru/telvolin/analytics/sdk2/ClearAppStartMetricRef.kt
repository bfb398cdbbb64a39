/*
 * Stops the app-start data source, then resets cachedParams to an empty cache stamped now, with
 * fetch period -1.
 */
package ru.telvolin.analytics.sdk2

import android.os.SystemClock

internal class ClearAppStartMetricRef(private val receiver: AnalyticsConfigRepository) : suspend () -> Unit {
    override suspend fun invoke() {
        receiver.appStartDataSource.stop()
        receiver.cachedParams = AutoDataCache(value = null, lastFetchTime = SystemClock.elapsedRealtime(), fetchPeriod = -1)
    }
}
