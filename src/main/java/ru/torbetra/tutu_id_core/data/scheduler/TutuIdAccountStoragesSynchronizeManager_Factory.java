/*
 * Creates TutuIdAccountStoragesSynchronizeManager instances for Dagger from five dependencies: a
 * SyncAccountStoragesTimeProvider, a TutuIdScheduler, an
 * AccountSharingSettingsMultiprocessStorage, the AppType and an Android Context. The factory keeps
 * providers, not values, and each get() resolves all five at that moment. It passes them to
 * newInstance, which calls the manager's constructor with the arguments in the same order. create
 * and the public constructor are equivalent ways to build the factory.
 */
package ru.torbetra.tutu_id_core.data.scheduler;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.tutu_id_core.data.datasource.internal.AccountSharingSettingsMultiprocessStorage;
import ru.torbetra.tutu_id_core.data.model.AppType;

public final class TutuIdAccountStoragesSynchronizeManager_Factory implements Factory<TutuIdAccountStoragesSynchronizeManager> {
  /**
   * Unlike the other fields, this one has no Provider suffix in its name, but it still holds a
   * provider and not the time provider itself.
   */
  private final Provider<SyncAccountStoragesTimeProvider> syncAccountStoragesTimeProvider;

  private final Provider<TutuIdScheduler> tutuIdSchedulerProvider;

  private final Provider<AccountSharingSettingsMultiprocessStorage> accountSharingSettingsMultiprocessStorageProvider;

  private final Provider<AppType> appTypeProvider;

  private final Provider<Context> contextProvider;

  public TutuIdAccountStoragesSynchronizeManager_Factory(
      Provider<SyncAccountStoragesTimeProvider> syncAccountStoragesTimeProvider,
      Provider<TutuIdScheduler> tutuIdSchedulerProvider,
      Provider<AccountSharingSettingsMultiprocessStorage> accountSharingSettingsMultiprocessStorageProvider,
      Provider<AppType> appTypeProvider, Provider<Context> contextProvider) {
    this.syncAccountStoragesTimeProvider = syncAccountStoragesTimeProvider;
    this.tutuIdSchedulerProvider = tutuIdSchedulerProvider;
    this.accountSharingSettingsMultiprocessStorageProvider = accountSharingSettingsMultiprocessStorageProvider;
    this.appTypeProvider = appTypeProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TutuIdAccountStoragesSynchronizeManager get() {
    // The providers are called left to right in constructor order, so one that throws stops the
    // later ones from being asked. No instance is cached, so each call yields a new manager.
    return newInstance(syncAccountStoragesTimeProvider.get(), tutuIdSchedulerProvider.get(), accountSharingSettingsMultiprocessStorageProvider.get(), appTypeProvider.get(), contextProvider.get());
  }

  public static TutuIdAccountStoragesSynchronizeManager_Factory create(
      Provider<SyncAccountStoragesTimeProvider> syncAccountStoragesTimeProvider,
      Provider<TutuIdScheduler> tutuIdSchedulerProvider,
      Provider<AccountSharingSettingsMultiprocessStorage> accountSharingSettingsMultiprocessStorageProvider,
      Provider<AppType> appTypeProvider, Provider<Context> contextProvider) {
    return new TutuIdAccountStoragesSynchronizeManager_Factory(syncAccountStoragesTimeProvider, tutuIdSchedulerProvider, accountSharingSettingsMultiprocessStorageProvider, appTypeProvider, contextProvider);
  }

  public static TutuIdAccountStoragesSynchronizeManager newInstance(
      SyncAccountStoragesTimeProvider syncAccountStoragesTimeProvider,
      TutuIdScheduler tutuIdScheduler,
      AccountSharingSettingsMultiprocessStorage accountSharingSettingsMultiprocessStorage,
      AppType appType, Context context) {
    return new TutuIdAccountStoragesSynchronizeManager(syncAccountStoragesTimeProvider, tutuIdScheduler, accountSharingSettingsMultiprocessStorage, appType, context);
  }
}
