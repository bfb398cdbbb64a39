/*
 * Holds the four values passed to UserWayAnalyticsComponent.Factory.create; the component reads
 * these property getters to satisfy its provisions.
 */
package ru.torbetra.analytics.impl

import ru.torbetra.foundation.solution.provider.NetworkDataProvider
import ru.torbetra.network.api.config.ServerConfig
import ru.torbetra.network.api.http.OkHttpClientFactory

class UserWayAnalyticsDependencies(
    val serverConfig: ServerConfig,
    val okHttpClientFactory: OkHttpClientFactory,
    val networkDataProvider: NetworkDataProvider,
    val featureFlagsProvider: AnalyticsFeatureFlagsProvider

)
