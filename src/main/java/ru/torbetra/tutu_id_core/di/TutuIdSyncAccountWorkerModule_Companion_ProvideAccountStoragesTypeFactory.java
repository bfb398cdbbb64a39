/*
 * Supplies the AccountStoragesType for the sync-account worker graph from the module companion's
 * provideAccountStoragesType. Its only input is an AccountSharingSettingsMultiprocessStorage. The
 * storage provider is stored at construction and read on each get(), so every call runs the module
 * method again. The static provideAccountStoragesType gives the same path to callers that already
 * hold a storage.
 */
package ru.torbetra.tutu_id_core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.tutu_id_core.data.datasource.internal.AccountSharingSettingsMultiprocessStorage;
import ru.torbetra.tutu_id_core.data.model.AccountStoragesType;

public final class TutuIdSyncAccountWorkerModule_Companion_ProvideAccountStoragesTypeFactory implements Factory<AccountStoragesType> {
  private final Provider<AccountSharingSettingsMultiprocessStorage> accountSharingSettingsMultiprocessStorageProvider;

  public TutuIdSyncAccountWorkerModule_Companion_ProvideAccountStoragesTypeFactory(
      Provider<AccountSharingSettingsMultiprocessStorage> accountSharingSettingsMultiprocessStorageProvider) {
    this.accountSharingSettingsMultiprocessStorageProvider = accountSharingSettingsMultiprocessStorageProvider;
  }

  @Override
  public AccountStoragesType get() {
    return provideAccountStoragesType(accountSharingSettingsMultiprocessStorageProvider.get());
  }

  public static TutuIdSyncAccountWorkerModule_Companion_ProvideAccountStoragesTypeFactory create(
      Provider<AccountSharingSettingsMultiprocessStorage> accountSharingSettingsMultiprocessStorageProvider) {
    return new TutuIdSyncAccountWorkerModule_Companion_ProvideAccountStoragesTypeFactory(accountSharingSettingsMultiprocessStorageProvider);
  }

  public static AccountStoragesType provideAccountStoragesType(
      AccountSharingSettingsMultiprocessStorage accountSharingSettingsMultiprocessStorage) {
    // The module result is checked for null here, so a null value throws instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(TutuIdSyncAccountWorkerModule.Companion.provideAccountStoragesType(accountSharingSettingsMultiprocessStorage));
  }
}
