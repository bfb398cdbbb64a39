/*
 * Builds SystemSharedAccountStorageImpl from the Android AccountManager, an account info mapper,
 * an account name creator and an AppType value. The constructor or create keeps a provider for
 * each dependency. get resolves them in that order and newInstance calls the storage constructor
 * with the results.
 */
package ru.torbetra.tutu_id_core.data.datasource.internal;

import android.accounts.AccountManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.tutu_id_core.data.mapper.TutuIdAccountInfoMapper;
import ru.torbetra.tutu_id_core.data.model.AppType;

@SuppressWarnings("ALL")
public final class SystemSharedAccountStorageImpl_Factory implements Factory<SystemSharedAccountStorageImpl> {
  /**
   * AccountManager comes from this provider rather than being looked up here, so the binding
   * decides which system instance the storage receives.
   */
  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<TutuIdAccountInfoMapper> tutuIdAccountInfoMapperProvider;

  private final Provider<TutuIdAccountNameCreator> tutuIdAccountNameCreatorProvider;

  /**
   * AppType is injected as a plain value, and each get reads it afresh from this provider.
   */
  private final Provider<AppType> appTypeProvider;

  public SystemSharedAccountStorageImpl_Factory(Provider<AccountManager> accountManagerProvider,
      Provider<TutuIdAccountInfoMapper> tutuIdAccountInfoMapperProvider,
      Provider<TutuIdAccountNameCreator> tutuIdAccountNameCreatorProvider,
      Provider<AppType> appTypeProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.tutuIdAccountInfoMapperProvider = tutuIdAccountInfoMapperProvider;
    this.tutuIdAccountNameCreatorProvider = tutuIdAccountNameCreatorProvider;
    this.appTypeProvider = appTypeProvider;
  }

  @Override
  public SystemSharedAccountStorageImpl get() {
    // Each call resolves four providers and returns a new storage object; an exception from any
    // provider aborts the build before the constructor runs.
    return newInstance(accountManagerProvider.get(), tutuIdAccountInfoMapperProvider.get(), tutuIdAccountNameCreatorProvider.get(), appTypeProvider.get());
  }

  /**
   * Static counterpart to the constructor; nothing is resolved until get.
   */
  public static SystemSharedAccountStorageImpl_Factory create(
      Provider<AccountManager> accountManagerProvider,
      Provider<TutuIdAccountInfoMapper> tutuIdAccountInfoMapperProvider,
      Provider<TutuIdAccountNameCreator> tutuIdAccountNameCreatorProvider,
      Provider<AppType> appTypeProvider) {
    return new SystemSharedAccountStorageImpl_Factory(accountManagerProvider, tutuIdAccountInfoMapperProvider, tutuIdAccountNameCreatorProvider, appTypeProvider);
  }

  /**
   * Direct construction path for values already in hand; argument order matches the storage
   * constructor.
   */
  public static SystemSharedAccountStorageImpl newInstance(AccountManager accountManager,
      TutuIdAccountInfoMapper tutuIdAccountInfoMapper,
      TutuIdAccountNameCreator tutuIdAccountNameCreator, AppType appType) {
    return new SystemSharedAccountStorageImpl(accountManager, tutuIdAccountInfoMapper, tutuIdAccountNameCreator, appType);
  }
}
