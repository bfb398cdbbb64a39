/*
 * Reports connection counts from the shared plain client's connection pool; clients derived from
 * it with newBuilder share that pool, so their connections are counted too.
 */
package ru.torbetra.network.impl.http

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.network.api.model.HttpClientStats
import ru.torbetra.network.api.provider.HttpClientStatsProvider

@Singleton
public class HttpClientStatsProviderImpl @Inject constructor(
    private val sharedOkHttpClientProvider: PlainSharedOkHttpClientProvider,
) : HttpClientStatsProvider {
    override fun getCurrentStats(): HttpClientStats {
        // Reading client builds the shared client if it has not been built yet.
        val connectionPool = sharedOkHttpClientProvider.client.connectionPool
        return HttpClientStats(
            connectionCount = connectionPool.connectionCount(),
            idleConnectionCount = connectionPool.idleConnectionCount(),
        )
    }
}
