/*
 * Fills the three injectable fields of a SyncAccountStoragesWorker that already exists.
 * injectMembers reads one value from each provider given at construction and assigns it through
 * the matching static setter, in the order storages type, synchronizer, dispatchers. The static
 * setters can also be called on their own, with values obtained elsewhere, to set a single field.
 */
package ru.torbetra.tutu_id_core.data.scheduler;

import dagger.MembersInjector;
import dagger.internal.Provider;

import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.tutu_id_core.data.datasource.internal.TutuIdAccountStoragesSynchronizer;
import ru.torbetra.tutu_id_core.data.model.AccountStoragesType;

public final class SyncAccountStoragesWorker_MembersInjector implements MembersInjector<SyncAccountStoragesWorker> {
  /**
   * Providers are held instead of values, so each injectMembers call fetches its values at that
   * moment; whether those values are shared between workers depends on how each provider was
   * built.
   */
  private final Provider<AccountStoragesType> accountStoragesTypeProvider;

  private final Provider<TutuIdAccountStoragesSynchronizer> accountStorageSynchronizerProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public SyncAccountStoragesWorker_MembersInjector(
      Provider<AccountStoragesType> accountStoragesTypeProvider,
      Provider<TutuIdAccountStoragesSynchronizer> accountStorageSynchronizerProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.accountStoragesTypeProvider = accountStoragesTypeProvider;
    this.accountStorageSynchronizerProvider = accountStorageSynchronizerProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  public static MembersInjector<SyncAccountStoragesWorker> create(
      Provider<AccountStoragesType> accountStoragesTypeProvider,
      Provider<TutuIdAccountStoragesSynchronizer> accountStorageSynchronizerProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new SyncAccountStoragesWorker_MembersInjector(accountStoragesTypeProvider, accountStorageSynchronizerProvider, dispatchersProvider);
  }

  @Override
  public void injectMembers(SyncAccountStoragesWorker instance) {
    // The fields are assigned one after another with no rollback: if a later provider throws, the
    // fields set before it stay set on the worker.
    injectAccountStoragesType(instance, accountStoragesTypeProvider.get());
    injectAccountStorageSynchronizer(instance, accountStorageSynchronizerProvider.get());
    injectDispatchersProvider(instance, dispatchersProvider.get());
  }

  public static void injectAccountStoragesType(SyncAccountStoragesWorker instance,
      AccountStoragesType accountStoragesType) {
    // Writes the field directly, so the worker's field must be visible from this package; the
    // value is not checked for null.
    instance.accountStoragesType = accountStoragesType;
  }

  public static void injectAccountStorageSynchronizer(SyncAccountStoragesWorker instance,
      TutuIdAccountStoragesSynchronizer accountStorageSynchronizer) {
    instance.accountStorageSynchronizer = accountStorageSynchronizer;
  }

  public static void injectDispatchersProvider(SyncAccountStoragesWorker instance,
      DispatchersProvider dispatchersProvider) {
    instance.dispatchersProvider = dispatchersProvider;
  }
}
