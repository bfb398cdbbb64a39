/*
 * Supplies the AppType for the sync-account worker graph by passing an
 * AccountSharingSettingsMultiprocessStorage to the module companion's provideAppType. It reads the
 * same storage type as the AccountStoragesType factory. Like that factory, it resolves the
 * provider again and runs the module method on every get().
 */
package ru.torbetra.tutu_id_core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.tutu_id_core.data.datasource.internal.AccountSharingSettingsMultiprocessStorage;
import ru.torbetra.tutu_id_core.data.model.AppType;

public final class TutuIdSyncAccountWorkerModule_Companion_ProvideAppTypeFactory implements Factory<AppType> {
  private final Provider<AccountSharingSettingsMultiprocessStorage> accountSharingSettingsMultiprocessStorageProvider;

  public TutuIdSyncAccountWorkerModule_Companion_ProvideAppTypeFactory(
      Provider<AccountSharingSettingsMultiprocessStorage> accountSharingSettingsMultiprocessStorageProvider) {
    this.accountSharingSettingsMultiprocessStorageProvider = accountSharingSettingsMultiprocessStorageProvider;
  }

  @Override
  public AppType get() {
    // The storage is taken from its provider at call time, not at construction, so the provider
    // must be usable by then.
    return provideAppType(accountSharingSettingsMultiprocessStorageProvider.get());
  }

  public static TutuIdSyncAccountWorkerModule_Companion_ProvideAppTypeFactory create(
      Provider<AccountSharingSettingsMultiprocessStorage> accountSharingSettingsMultiprocessStorageProvider) {
    return new TutuIdSyncAccountWorkerModule_Companion_ProvideAppTypeFactory(accountSharingSettingsMultiprocessStorageProvider);
  }

  public static AppType provideAppType(
      AccountSharingSettingsMultiprocessStorage accountSharingSettingsMultiprocessStorage) {
    // A null from provideAppType throws here, so a returned AppType is never null.
    return Preconditions.checkNotNullFromProvides(TutuIdSyncAccountWorkerModule.Companion.provideAppType(accountSharingSettingsMultiprocessStorage));
  }
}
