/*
 * Callbacks for one HTTP request: first when metric collection starts, then with the metrics that
 * were collected.
 */
package ru.torbetra.network.impl.http.metrics.listener

import okhttp3.Request
import ru.torbetra.network.impl.http.metrics.HttpMetrics

interface HttpMetricsCollectionListener {
    fun onStarted(request: Request)
    fun onCollected(request: Request, metrics: HttpMetrics)
}
