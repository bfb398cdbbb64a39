/*
 * Binds AnalyticWorkManagerImpl as the AnalyticWorkManager for the component, so every injection
 * of the interface gets the same instance.
 */
package ru.torbetra.analytics.impl.userway.dependency

import dagger.Binds
import dagger.Module
import javax.inject.Singleton
import ru.torbetra.analytics.impl.userway.domain.worker.manager.AnalyticWorkManager
import ru.torbetra.analytics.impl.userway.domain.worker.manager.AnalyticWorkManagerImpl

@Module
internal interface AnalyticsModule {
  @Binds
  @Singleton
  fun bindAnalyticWorkManager(impl: AnalyticWorkManagerImpl): AnalyticWorkManager
}
