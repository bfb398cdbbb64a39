/*
 * Builds TutuIdAccountStoragesSynchronizer from the shared account storage and the system account
 * storage; RemoteStoragesProvider_Factory requires these same two storage types. get resolves both
 * providers and passes them to newInstance.
 */
package ru.torbetra.tutu_id_core.data.datasource.internal;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("ALL")
public final class TutuIdAccountStoragesSynchronizer_Factory implements Factory<TutuIdAccountStoragesSynchronizer> {
  private final Provider<TutuIdSharedAccountStorage> tutuIdSharedAccountStorageProvider;

  private final Provider<SystemSharedAccountStorage> systemSharedAccountStorageProvider;

  public TutuIdAccountStoragesSynchronizer_Factory(Provider<TutuIdSharedAccountStorage> tutuIdSharedAccountStorageProvider,
      Provider<SystemSharedAccountStorage> systemSharedAccountStorageProvider) {
    this.tutuIdSharedAccountStorageProvider = tutuIdSharedAccountStorageProvider;
    this.systemSharedAccountStorageProvider = systemSharedAccountStorageProvider;
  }

  @Override
  public TutuIdAccountStoragesSynchronizer get() {
    // The shared storage is resolved first, then the system one, and each call yields a new
    // synchronizer.
    return newInstance(tutuIdSharedAccountStorageProvider.get(), systemSharedAccountStorageProvider.get());
  }

  public static TutuIdAccountStoragesSynchronizer_Factory create(
      Provider<TutuIdSharedAccountStorage> tutuIdSharedAccountStorageProvider,
      Provider<SystemSharedAccountStorage> systemSharedAccountStorageProvider) {
    return new TutuIdAccountStoragesSynchronizer_Factory(tutuIdSharedAccountStorageProvider, systemSharedAccountStorageProvider);
  }

  /**
   * Direct construction from resolved storages; the argument order, shared storage then system
   * storage, matches the constructor.
   */
  public static TutuIdAccountStoragesSynchronizer newInstance(
      TutuIdSharedAccountStorage tutuIdSharedAccountStorage,
      SystemSharedAccountStorage systemSharedAccountStorage) {
    return new TutuIdAccountStoragesSynchronizer(tutuIdSharedAccountStorage, systemSharedAccountStorage);
  }
}
