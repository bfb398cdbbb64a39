/*
 * Builds ClientIdInteractorImpl for a Dagger graph from four providers: a client-id flow
 * repository, the current account credential repository, an encryption key storage and a build
 * model provider. The factory holds the providers and resolves all four only when get is called,
 * then passes the values to newInstance, which calls the interactor constructor. Each get call
 * produces a separate interactor.
 */
package ru.torbetra.tutu_id_core.domain.interactor;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.tutu_id_core.data.datasource.internal.EncryptionKeyStorage;
import ru.torbetra.tutu_id_core.domain.repo.ClientIdFlowRepo;
import ru.torbetra.tutu_id_core.domain.repo.CurrentAccountCredentialRepo;
import ru.torbetra.tutu_id_core.helpers.BuildModelProvider;

public final class ClientIdInteractorImpl_Factory implements Factory<ClientIdInteractorImpl> {
  private final Provider<ClientIdFlowRepo> clientIdFlowRepoProvider;

  private final Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider;

  private final Provider<EncryptionKeyStorage> keyStorageProvider;

  /**
   * Its name drops the usual Provider suffix, since the wrapped type already ends in Provider; it
   * still holds a Provider<BuildModelProvider>, not the value.
   */
  private final Provider<BuildModelProvider> buildModelProvider;

  public ClientIdInteractorImpl_Factory(Provider<ClientIdFlowRepo> clientIdFlowRepoProvider,
      Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider,
      Provider<EncryptionKeyStorage> keyStorageProvider,
      Provider<BuildModelProvider> buildModelProvider) {
    this.clientIdFlowRepoProvider = clientIdFlowRepoProvider;
    this.currentAccountCredentialRepoProvider = currentAccountCredentialRepoProvider;
    this.keyStorageProvider = keyStorageProvider;
    this.buildModelProvider = buildModelProvider;
  }

  @Override
  public ClientIdInteractorImpl get() {
    // Resolution happens on each call in constructor-parameter order, so a provider that throws
    // surfaces here rather than when the factory is created.
    return newInstance(clientIdFlowRepoProvider.get(), currentAccountCredentialRepoProvider.get(), keyStorageProvider.get(), buildModelProvider.get());
  }

  public static ClientIdInteractorImpl_Factory create(
      Provider<ClientIdFlowRepo> clientIdFlowRepoProvider,
      Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider,
      Provider<EncryptionKeyStorage> keyStorageProvider,
      Provider<BuildModelProvider> buildModelProvider) {
    return new ClientIdInteractorImpl_Factory(clientIdFlowRepoProvider, currentAccountCredentialRepoProvider, keyStorageProvider, buildModelProvider);
  }

  /**
   * Builds the interactor from already resolved values; get uses it too, so the constructor call
   * lives in one place.
   */
  public static ClientIdInteractorImpl newInstance(ClientIdFlowRepo clientIdFlowRepo,
      CurrentAccountCredentialRepo currentAccountCredentialRepo,
      EncryptionKeyStorage keyStorage, BuildModelProvider buildModelProvider) {
    return new ClientIdInteractorImpl(clientIdFlowRepo, currentAccountCredentialRepo, keyStorage, buildModelProvider);
  }
}
