/*
 * Assembles TutuIdAccountManagerImpl from eleven dependencies: a clock, remote storages, local
 * credential storage, sharing settings, availability and synchronisation managers, a synchronizer,
 * two mappers, AppType and a system storage handler. The constructor or create stores a provider
 * for each dependency. get resolves ten of them and hands them, together with the clock provider
 * itself, to newInstance. The clock is the one dependency kept as a provider, so the manager can
 * ask for the current time whenever it needs it instead of receiving one Instant fixed at
 * construction.
 */
package ru.torbetra.tutu_id_core.data.datasource.internal;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.time.Instant;

import ru.torbetra.tutu_id_core.data.mapper.AppTypeMapper;
import ru.torbetra.tutu_id_core.data.mapper.TutuIdAccountInfoMapper;
import ru.torbetra.tutu_id_core.data.model.AppType;
import ru.torbetra.tutu_id_core.data.scheduler.TutuIdAccountStoragesSynchronizeManager;
import ru.torbetra.tutu_id_core.helpers.SystemStorageHandler;

@SuppressWarnings("ALL")
public final class TutuIdAccountManagerImpl_Factory implements Factory<TutuIdAccountManagerImpl> {
  /**
   * Supplies the current time and is passed on unresolved; each read by the manager calls this
   * provider, so two reads a second apart can yield two different Instants.
   */
  private final Provider<Instant> currentTimeInstantProvider;

  /**
   * Despite its name, this field holds a Provider of RemoteStoragesProvider; get calls get() on it
   * to obtain the RemoteStoragesProvider object itself.
   */
  private final Provider<RemoteStoragesProvider> remoteStoragesProvider;

  private final Provider<CurrentAccountCredentialLocalStorage> currentAccountCredentialLocalStorageProvider;

  private final Provider<AccountSharingSettingsMultiprocessStorage> accountSharingSettingsMultiprocessStorageProvider;

  /**
   * RemoteStoragesProvider_Factory also takes providers for AccountStoragesAvailabilityManager and
   * TutuIdAccountStoragesSynchronizer; whether the manager and the remote storages see the same
   * instances depends on how those providers are scoped.
   */
  private final Provider<AccountStoragesAvailabilityManager> accountStoragesAvailabilityManagerProvider;

  private final Provider<TutuIdAccountStoragesSynchronizeManager> tutuIdAccountStoragesSynchronizeManagerProvider;

  private final Provider<TutuIdAccountStoragesSynchronizer> tutuIdAccountStoragesSynchronizerProvider;

  private final Provider<TutuIdAccountInfoMapper> tutuIdAccountInfoMapperProvider;

  private final Provider<AppType> appTypeProvider;

  private final Provider<AppTypeMapper> appTypeMapperProvider;

  private final Provider<SystemStorageHandler> systemStorageHandlerProvider;

  public TutuIdAccountManagerImpl_Factory(Provider<Instant> currentTimeInstantProvider,
      Provider<RemoteStoragesProvider> remoteStoragesProvider,
      Provider<CurrentAccountCredentialLocalStorage> currentAccountCredentialLocalStorageProvider,
      Provider<AccountSharingSettingsMultiprocessStorage> accountSharingSettingsMultiprocessStorageProvider,
      Provider<AccountStoragesAvailabilityManager> accountStoragesAvailabilityManagerProvider,
      Provider<TutuIdAccountStoragesSynchronizeManager> tutuIdAccountStoragesSynchronizeManagerProvider,
      Provider<TutuIdAccountStoragesSynchronizer> tutuIdAccountStoragesSynchronizerProvider,
      Provider<TutuIdAccountInfoMapper> tutuIdAccountInfoMapperProvider,
      Provider<AppType> appTypeProvider, Provider<AppTypeMapper> appTypeMapperProvider,
      Provider<SystemStorageHandler> systemStorageHandlerProvider) {
    this.currentTimeInstantProvider = currentTimeInstantProvider;
    this.remoteStoragesProvider = remoteStoragesProvider;
    this.currentAccountCredentialLocalStorageProvider = currentAccountCredentialLocalStorageProvider;
    this.accountSharingSettingsMultiprocessStorageProvider = accountSharingSettingsMultiprocessStorageProvider;
    this.accountStoragesAvailabilityManagerProvider = accountStoragesAvailabilityManagerProvider;
    this.tutuIdAccountStoragesSynchronizeManagerProvider = tutuIdAccountStoragesSynchronizeManagerProvider;
    this.tutuIdAccountStoragesSynchronizerProvider = tutuIdAccountStoragesSynchronizerProvider;
    this.tutuIdAccountInfoMapperProvider = tutuIdAccountInfoMapperProvider;
    this.appTypeProvider = appTypeProvider;
    this.appTypeMapperProvider = appTypeMapperProvider;
    this.systemStorageHandlerProvider = systemStorageHandlerProvider;
  }

  @Override
  public TutuIdAccountManagerImpl get() {
    // Resolves every provider except the clock, left to right, then builds a new manager on each
    // call. Calling currentTimeInstantProvider.get() here instead would fix the manager's notion
    // of "now" at construction time.
    return newInstance(currentTimeInstantProvider, remoteStoragesProvider.get(), currentAccountCredentialLocalStorageProvider.get(), accountSharingSettingsMultiprocessStorageProvider.get(), accountStoragesAvailabilityManagerProvider.get(), tutuIdAccountStoragesSynchronizeManagerProvider.get(), tutuIdAccountStoragesSynchronizerProvider.get(), tutuIdAccountInfoMapperProvider.get(), appTypeProvider.get(), appTypeMapperProvider.get(), systemStorageHandlerProvider.get());
  }

  /**
   * Static counterpart to the constructor; it only wraps the eleven providers.
   */
  public static TutuIdAccountManagerImpl_Factory create(
      Provider<Instant> currentTimeInstantProvider,
      Provider<RemoteStoragesProvider> remoteStoragesProvider,
      Provider<CurrentAccountCredentialLocalStorage> currentAccountCredentialLocalStorageProvider,
      Provider<AccountSharingSettingsMultiprocessStorage> accountSharingSettingsMultiprocessStorageProvider,
      Provider<AccountStoragesAvailabilityManager> accountStoragesAvailabilityManagerProvider,
      Provider<TutuIdAccountStoragesSynchronizeManager> tutuIdAccountStoragesSynchronizeManagerProvider,
      Provider<TutuIdAccountStoragesSynchronizer> tutuIdAccountStoragesSynchronizerProvider,
      Provider<TutuIdAccountInfoMapper> tutuIdAccountInfoMapperProvider,
      Provider<AppType> appTypeProvider, Provider<AppTypeMapper> appTypeMapperProvider,
      Provider<SystemStorageHandler> systemStorageHandlerProvider) {
    return new TutuIdAccountManagerImpl_Factory(currentTimeInstantProvider, remoteStoragesProvider, currentAccountCredentialLocalStorageProvider, accountSharingSettingsMultiprocessStorageProvider, accountStoragesAvailabilityManagerProvider, tutuIdAccountStoragesSynchronizeManagerProvider, tutuIdAccountStoragesSynchronizerProvider, tutuIdAccountInfoMapperProvider, appTypeProvider, appTypeMapperProvider, systemStorageHandlerProvider);
  }

  /**
   * The first parameter is a javax.inject.Provider, and get passes the dagger.internal.Provider
   * field straight in, which compiles because that type is assignable to it. The other ten
   * parameters are resolved values and must follow the constructor's order.
   */
  public static TutuIdAccountManagerImpl newInstance(javax.inject.Provider<Instant> currentTimeInstantProvider,
      RemoteStoragesProvider remoteStoragesProvider,
      CurrentAccountCredentialLocalStorage currentAccountCredentialLocalStorage,
      AccountSharingSettingsMultiprocessStorage accountSharingSettingsMultiprocessStorage,
      AccountStoragesAvailabilityManager accountStoragesAvailabilityManager,
      TutuIdAccountStoragesSynchronizeManager tutuIdAccountStoragesSynchronizeManager,
      TutuIdAccountStoragesSynchronizer tutuIdAccountStoragesSynchronizer,
      TutuIdAccountInfoMapper tutuIdAccountInfoMapper, AppType appType,
      AppTypeMapper appTypeMapper, SystemStorageHandler systemStorageHandler) {
    return new TutuIdAccountManagerImpl(currentTimeInstantProvider, remoteStoragesProvider, currentAccountCredentialLocalStorage, accountSharingSettingsMultiprocessStorage, accountStoragesAvailabilityManager, tutuIdAccountStoragesSynchronizeManager, tutuIdAccountStoragesSynchronizer, tutuIdAccountInfoMapper, appType, appTypeMapper, systemStorageHandler);
  }
}
