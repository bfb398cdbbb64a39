/*
 * Carries outside objects the component cannot construct itself. Because it is a component
 * dependency, each property getter becomes a binding, which is how Application,
 * OkHttpClientFactory and DispatchersProvider reach module methods.
 */
package ru.torbetra.analytics.impl.userway.dependency

import android.app.Application
import ru.torbetra.analytics.impl.AnalyticsFeatureFlagsProvider
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.solution.provider.NetworkDataProvider
import ru.torbetra.network.api.config.ServerConfig
import ru.torbetra.network.api.http.OkHttpClientFactory

internal class TutuMetricaComponentDependencies(
  val application: Application,
  val serverConfig: ServerConfig,
  val okHttpClientFactory: OkHttpClientFactory,
  val networkDataProvider: NetworkDataProvider,
  val dispatchersProvider: DispatchersProvider,
  val featureFlagsProvider: AnalyticsFeatureFlagsProvider
)
