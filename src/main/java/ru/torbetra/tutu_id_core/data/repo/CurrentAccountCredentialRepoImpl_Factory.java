/*
 * Provides CurrentAccountCredentialRepoImpl to Dagger from two providers, a local credential
 * storage and a credentials mapper; unlike the other repositories here it takes no API or base
 * URL. get resolves both providers and builds a new repository through newInstance on each call.
 */
package ru.torbetra.tutu_id_core.data.repo;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.tutu_id_core.data.datasource.internal.CurrentAccountCredentialLocalStorage;
import ru.torbetra.tutu_id_core.data.mapper.CredentialsMapper;

public final class CurrentAccountCredentialRepoImpl_Factory implements Factory<CurrentAccountCredentialRepoImpl> {
  /**
   * Whether every repository shares one storage object depends on how this provider is bound,
   * since get asks it again on each call.
   */
  private final Provider<CurrentAccountCredentialLocalStorage> currentAccountCredentialLocalStorageProvider;

  private final Provider<CredentialsMapper> credentialsMapperProvider;

  public CurrentAccountCredentialRepoImpl_Factory(
      Provider<CurrentAccountCredentialLocalStorage> currentAccountCredentialLocalStorageProvider,
      Provider<CredentialsMapper> credentialsMapperProvider) {
    this.currentAccountCredentialLocalStorageProvider = currentAccountCredentialLocalStorageProvider;
    this.credentialsMapperProvider = credentialsMapperProvider;
  }

  @Override
  public CurrentAccountCredentialRepoImpl get() {
    // Storage is resolved before the mapper; a failure in the storage provider stops construction
    // before the mapper is requested.
    return newInstance(currentAccountCredentialLocalStorageProvider.get(), credentialsMapperProvider.get());
  }

  public static CurrentAccountCredentialRepoImpl_Factory create(
      Provider<CurrentAccountCredentialLocalStorage> currentAccountCredentialLocalStorageProvider,
      Provider<CredentialsMapper> credentialsMapperProvider) {
    return new CurrentAccountCredentialRepoImpl_Factory(currentAccountCredentialLocalStorageProvider, credentialsMapperProvider);
  }

  public static CurrentAccountCredentialRepoImpl newInstance(
      CurrentAccountCredentialLocalStorage currentAccountCredentialLocalStorage,
      CredentialsMapper credentialsMapper) {
    return new CurrentAccountCredentialRepoImpl(currentAccountCredentialLocalStorage, credentialsMapper);
  }
}
