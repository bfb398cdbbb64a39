/*
 * Assembles a system storage handler from two dependencies, the account storages availability
 * manager and the core analytics, each reached through its own Dagger provider. Nothing is
 * resolved when the factory is created. Both providers are queried in get, and their results go
 * straight to the handler constructor, so each get builds a new handler.
 */
package ru.torbetra.tutu_id_core.helpers;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.tutu_id_core.analytics.TutuIdCoreAnalytics;
import ru.torbetra.tutu_id_core.data.datasource.internal.AccountStoragesAvailabilityManager;

public final class SystemStorageHandler_Factory implements Factory<SystemStorageHandler> {
  private final Provider<AccountStoragesAvailabilityManager> accountStoragesAvailabilityManagerProvider;

  private final Provider<TutuIdCoreAnalytics> tutuIdCoreAnalyticsProvider;

  public SystemStorageHandler_Factory(
      Provider<AccountStoragesAvailabilityManager> accountStoragesAvailabilityManagerProvider,
      Provider<TutuIdCoreAnalytics> tutuIdCoreAnalyticsProvider) {
    this.accountStoragesAvailabilityManagerProvider = accountStoragesAvailabilityManagerProvider;
    this.tutuIdCoreAnalyticsProvider = tutuIdCoreAnalyticsProvider;
  }

  @Override
  public SystemStorageHandler get() {
    // The availability manager provider is queried before the analytics one; if either throws, no
    // handler is built.
    return newInstance(accountStoragesAvailabilityManagerProvider.get(), tutuIdCoreAnalyticsProvider.get());
  }

  public static SystemStorageHandler_Factory create(
      Provider<AccountStoragesAvailabilityManager> accountStoragesAvailabilityManagerProvider,
      Provider<TutuIdCoreAnalytics> tutuIdCoreAnalyticsProvider) {
    return new SystemStorageHandler_Factory(accountStoragesAvailabilityManagerProvider, tutuIdCoreAnalyticsProvider);
  }

  public static SystemStorageHandler newInstance(
      AccountStoragesAvailabilityManager accountStoragesAvailabilityManager,
      TutuIdCoreAnalytics tutuIdCoreAnalytics) {
    // Argument order must match the handler constructor: availability manager first, analytics
    // second.
    return new SystemStorageHandler(accountStoragesAvailabilityManager, tutuIdCoreAnalytics);
  }
}
