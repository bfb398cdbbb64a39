/*
 * Builds RemoteStoragesProvider objects from four dependencies: two account storages, an
 * availability manager and a storage synchronizer. The constructor or create stores one provider
 * for each dependency and resolves nothing yet. Each get() resolves all four providers in field
 * order and passes the results to newInstance. newInstance is the only place that calls the
 * RemoteStoragesProvider constructor.
 */
package ru.torbetra.tutu_id_core.data.datasource.internal;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Silences every compiler warning for the whole class body.
 */
@SuppressWarnings("ALL")
public final class RemoteStoragesProvider_Factory implements Factory<RemoteStoragesProvider> {
  /**
   * Provider fields are stored without null checks, so a null provider shows up only as a
   * NullPointerException once get() runs.
   */
  private final Provider<TutuIdSharedAccountStorage> tutuIdSharedAccountStorageProvider;

  private final Provider<SystemSharedAccountStorage> systemSharedAccountStorageProvider;

  private final Provider<AccountStoragesAvailabilityManager> accountStoragesAvailabilityManagerProvider;

  private final Provider<TutuIdAccountStoragesSynchronizer> tutuIdAccountStoragesSynchronizerProvider;

  public RemoteStoragesProvider_Factory(
      Provider<TutuIdSharedAccountStorage> tutuIdSharedAccountStorageProvider,
      Provider<SystemSharedAccountStorage> systemSharedAccountStorageProvider,
      Provider<AccountStoragesAvailabilityManager> accountStoragesAvailabilityManagerProvider,
      Provider<TutuIdAccountStoragesSynchronizer> tutuIdAccountStoragesSynchronizerProvider) {
    this.tutuIdSharedAccountStorageProvider = tutuIdSharedAccountStorageProvider;
    this.systemSharedAccountStorageProvider = systemSharedAccountStorageProvider;
    this.accountStoragesAvailabilityManagerProvider = accountStoragesAvailabilityManagerProvider;
    this.tutuIdAccountStoragesSynchronizerProvider = tutuIdAccountStoragesSynchronizerProvider;
  }

  /**
   * Every call resolves all four providers again and builds a new RemoteStoragesProvider, so
   * whether dependencies are shared between instances depends on how each provider is scoped.
   */
  @Override
  public RemoteStoragesProvider get() {
    // Java evaluates arguments left to right, so if a later provider throws, the earlier ones have
    // already been resolved and no object is built.
    return newInstance(tutuIdSharedAccountStorageProvider.get(), systemSharedAccountStorageProvider.get(), accountStoragesAvailabilityManagerProvider.get(), tutuIdAccountStoragesSynchronizerProvider.get());
  }

  /**
   * Static counterpart to the constructor: it only wraps the providers, and nothing is resolved
   * until get() is called.
   */
  public static RemoteStoragesProvider_Factory create(
      Provider<TutuIdSharedAccountStorage> tutuIdSharedAccountStorageProvider,
      Provider<SystemSharedAccountStorage> systemSharedAccountStorageProvider,
      Provider<AccountStoragesAvailabilityManager> accountStoragesAvailabilityManagerProvider,
      Provider<TutuIdAccountStoragesSynchronizer> tutuIdAccountStoragesSynchronizerProvider) {
    return new RemoteStoragesProvider_Factory(tutuIdSharedAccountStorageProvider, systemSharedAccountStorageProvider, accountStoragesAvailabilityManagerProvider, tutuIdAccountStoragesSynchronizerProvider);
  }

  /**
   * Builds directly from values already in hand, bypassing the providers; argument order must
   * match the RemoteStoragesProvider constructor.
   */
  public static RemoteStoragesProvider newInstance(
      TutuIdSharedAccountStorage tutuIdSharedAccountStorage,
      SystemSharedAccountStorage systemSharedAccountStorage,
      AccountStoragesAvailabilityManager accountStoragesAvailabilityManager,
      TutuIdAccountStoragesSynchronizer tutuIdAccountStoragesSynchronizer) {
    return new RemoteStoragesProvider(tutuIdSharedAccountStorage, systemSharedAccountStorage, accountStoragesAvailabilityManager, tutuIdAccountStoragesSynchronizer);
  }
}
