/*
 * Declares the analytics Dagger graph from five modules plus an externally built dependency
 * object. It exposes the tracker factory, feature flags, worker container and connection provider.
 * Callers obtain the graph through initAndGet, which lazily builds one process-wide instance from
 * the application and the values held by AnalyticsApiFactory.userWay.
 */
package ru.torbetra.analytics.impl.userway.dependency

import android.app.Application
import dagger.Component
import javax.inject.Singleton
import ru.torbetra.analytics.impl.AnalyticsApiFactory
import ru.torbetra.analytics.impl.AnalyticsFeatureFlagsProvider
import ru.torbetra.analytics.impl.userway.tracker.TutuTrackerFactory
import ru.torbetra.analytics.impl.userway.utils.provider.connection.ConnectionProvider
import ru.torbetra.core.di.tutuCoreComponent

@Component(
  modules = [
    UtilsModule::class,
    NetworkModule::class,
    RepositoryModule::class,
    AnalyticsModule::class,
    MappersModule::class,
  ],
  dependencies = [TutuMetricaComponentDependencies::class],
)
@Singleton
internal interface TutuMetricaComponent {

  val trackerFactory: TutuTrackerFactory
  val featureFlagsProvider: AnalyticsFeatureFlagsProvider
  val workerContainer: WorkerContainer
  val connectionProvider: ConnectionProvider

  @Component.Factory
  interface Factory {
    fun create(
      dependencies: TutuMetricaComponentDependencies,
    ): TutuMetricaComponent
  }

  companion object {

    @Volatile
    private var instance: TutuMetricaComponent? = null

    /**
     * Uses double-checked locking. The volatile read skips the lock once the instance exists, and
     * the second check inside synchronized stops two threads from each building a graph. Only the
     * first call's application is used; later calls return the cached instance and ignore their
     * argument.
     */
    fun initAndGet(application: Application): TutuMetricaComponent =
      instance ?: synchronized(this) {
        instance ?: DaggerTutuMetricaComponent.factory()
          .create(
            TutuMetricaComponentDependencies(
              application = application,
              serverConfig = AnalyticsApiFactory.userWay.serverConfig,
              okHttpClientFactory = AnalyticsApiFactory.userWay.okHttpClientFactory,
              networkDataProvider = AnalyticsApiFactory.userWay.networkDataProvider,
              dispatchersProvider = application.tutuCoreComponent.dispatchersProvider,
              featureFlagsProvider = AnalyticsApiFactory.userWay.featureFlagsProvider
            )
          ).also { instance = it }
      }
  }
}
