/*
 * Builds AccountsDatabaseDatasourceImpl from an AccountsDatabase and five mappers: account info
 * entity, app auth info entity, logged-in user info entity, native user info entity and content
 * provider DTO. The factory holds one Provider for each of the six. get resolves all of them and
 * forwards them through newInstance to the constructor, so each get returns a new datasource.
 * create is the entry point that wires the providers in, and newInstance serves callers who
 * already have the values.
 */
package ru.torbetra.tutu_id_core.data.datasource.internal;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.tutu_id_core.data.database.AccountsDatabase;
import ru.torbetra.tutu_id_core.data.mapper.AccountInfoContentProviderDtoMapper;
import ru.torbetra.tutu_id_core.data.mapper.AccountInfoEntityMapper;
import ru.torbetra.tutu_id_core.data.mapper.AppAuthInfoEntityMapper;
import ru.torbetra.tutu_id_core.data.mapper.LoggedInUserInfoEntityMapper;
import ru.torbetra.tutu_id_core.data.mapper.NativeUserInfoEntityMapper;

public final class AccountsDatabaseDatasourceImpl_Factory implements Factory<AccountsDatabaseDatasourceImpl> {
  /**
   * Database dependency; the other five fields supply the mappers that are passed to the
   * datasource alongside it.
   */
  private final Provider<AccountsDatabase> accountsDatabaseProvider;

  private final Provider<AccountInfoEntityMapper> accountInfoEntityMapperProvider;

  private final Provider<AppAuthInfoEntityMapper> appAuthInfoEntityMapperProvider;

  private final Provider<LoggedInUserInfoEntityMapper> loggedInUserInfoEntityMapperProvider;

  private final Provider<NativeUserInfoEntityMapper> nativeUserInfoEntityMapperProvider;

  private final Provider<AccountInfoContentProviderDtoMapper> accountInfoContentProviderDtoMapperProvider;

  /**
   * Only stores the six providers; none is asked for a value until get runs.
   */
  public AccountsDatabaseDatasourceImpl_Factory(Provider<AccountsDatabase> accountsDatabaseProvider,
      Provider<AccountInfoEntityMapper> accountInfoEntityMapperProvider,
      Provider<AppAuthInfoEntityMapper> appAuthInfoEntityMapperProvider,
      Provider<LoggedInUserInfoEntityMapper> loggedInUserInfoEntityMapperProvider,
      Provider<NativeUserInfoEntityMapper> nativeUserInfoEntityMapperProvider,
      Provider<AccountInfoContentProviderDtoMapper> accountInfoContentProviderDtoMapperProvider) {
    this.accountsDatabaseProvider = accountsDatabaseProvider;
    this.accountInfoEntityMapperProvider = accountInfoEntityMapperProvider;
    this.appAuthInfoEntityMapperProvider = appAuthInfoEntityMapperProvider;
    this.loggedInUserInfoEntityMapperProvider = loggedInUserInfoEntityMapperProvider;
    this.nativeUserInfoEntityMapperProvider = nativeUserInfoEntityMapperProvider;
    this.accountInfoContentProviderDtoMapperProvider = accountInfoContentProviderDtoMapperProvider;
  }

  @Override
  public AccountsDatabaseDatasourceImpl get() {
    // Providers are called left to right in constructor order: database, account info, app auth
    // info, logged-in user info, native user info, then the content provider DTO mapper. A
    // provider that throws stops the build before later ones are called.
    return newInstance(accountsDatabaseProvider.get(), accountInfoEntityMapperProvider.get(), appAuthInfoEntityMapperProvider.get(), loggedInUserInfoEntityMapperProvider.get(), nativeUserInfoEntityMapperProvider.get(), accountInfoContentProviderDtoMapperProvider.get());
  }

  public static AccountsDatabaseDatasourceImpl_Factory create(
      Provider<AccountsDatabase> accountsDatabaseProvider,
      Provider<AccountInfoEntityMapper> accountInfoEntityMapperProvider,
      Provider<AppAuthInfoEntityMapper> appAuthInfoEntityMapperProvider,
      Provider<LoggedInUserInfoEntityMapper> loggedInUserInfoEntityMapperProvider,
      Provider<NativeUserInfoEntityMapper> nativeUserInfoEntityMapperProvider,
      Provider<AccountInfoContentProviderDtoMapper> accountInfoContentProviderDtoMapperProvider) {
    return new AccountsDatabaseDatasourceImpl_Factory(accountsDatabaseProvider, accountInfoEntityMapperProvider, appAuthInfoEntityMapperProvider, loggedInUserInfoEntityMapperProvider, nativeUserInfoEntityMapperProvider, accountInfoContentProviderDtoMapperProvider);
  }

  /**
   * Parameter order must match the datasource constructor exactly. Adding a dependency means
   * updating the fields, the constructor of this class, create, get and this method together.
   */
  public static AccountsDatabaseDatasourceImpl newInstance(AccountsDatabase accountsDatabase,
      AccountInfoEntityMapper accountInfoEntityMapper,
      AppAuthInfoEntityMapper appAuthInfoEntityMapper,
      LoggedInUserInfoEntityMapper loggedInUserInfoEntityMapper,
      NativeUserInfoEntityMapper nativeUserInfoEntityMapper,
      AccountInfoContentProviderDtoMapper accountInfoContentProviderDtoMapper) {
    return new AccountsDatabaseDatasourceImpl(accountsDatabase, accountInfoEntityMapper, appAuthInfoEntityMapper, loggedInUserInfoEntityMapper, nativeUserInfoEntityMapper, accountInfoContentProviderDtoMapper);
  }
}
