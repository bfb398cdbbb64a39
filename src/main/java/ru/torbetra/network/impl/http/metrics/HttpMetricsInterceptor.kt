/*
 * Before the request proceeds, registers the current call with the collector, so the listener is
 * told when the call starts and receives the metrics with the request when it ends.
 */
package ru.torbetra.network.impl.http.metrics

import okhttp3.Interceptor
import okhttp3.Response
import ru.torbetra.network.impl.http.metrics.listener.HttpMetricsCollectionListener

internal class HttpMetricsInterceptor(
    private val httpMetricsCollector: HttpMetricsCollector,
    private val listener: HttpMetricsCollectionListener,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        httpMetricsCollector.collect(
            call = chain.call(),
            onStarted = { listener.onStarted(chain.request()) },
            onCollected = { listener.onCollected(chain.request(), it) }
        )
        return chain.proceed(chain.request())
    }
}
