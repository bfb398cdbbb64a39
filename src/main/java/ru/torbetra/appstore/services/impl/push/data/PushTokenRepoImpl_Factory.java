/*
 * Produces PushTokenRepoImpl objects from three providers: the push-token API, an
 * installation-token proxy and a PushTokenStorage. The factory holds only the providers; each get
 * pulls all three and passes them to the repo constructor in the order api, proxy, storage.
 */
package ru.torbetra.appstore.services.impl.push.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.appstore.services.impl.push.data.api.PushTokenApi;
import ru.torbetra.network.api.token.InstallationTokenProxy;

public final class PushTokenRepoImpl_Factory implements Factory<PushTokenRepoImpl> {
  private final Provider<PushTokenApi> apiProvider;

  private final Provider<InstallationTokenProxy> proxyProvider;

  private final Provider<PushTokenStorage> pushTokenStorageProvider;

  public PushTokenRepoImpl_Factory(Provider<PushTokenApi> apiProvider,
      Provider<InstallationTokenProxy> proxyProvider,
      Provider<PushTokenStorage> pushTokenStorageProvider) {
    this.apiProvider = apiProvider;
    this.proxyProvider = proxyProvider;
    this.pushTokenStorageProvider = pushTokenStorageProvider;
  }

  @Override
  public PushTokenRepoImpl get() {
    // Java evaluates the arguments left to right, so the API provider is queried before the proxy
    // and the storage. If an earlier provider throws, the later ones are never called and no repo
    // is built.
    return newInstance(apiProvider.get(), proxyProvider.get(), pushTokenStorageProvider.get());
  }

  public static PushTokenRepoImpl_Factory create(Provider<PushTokenApi> apiProvider,
      Provider<InstallationTokenProxy> proxyProvider,
      Provider<PushTokenStorage> pushTokenStorageProvider) {
    return new PushTokenRepoImpl_Factory(apiProvider, proxyProvider, pushTokenStorageProvider);
  }

  public static PushTokenRepoImpl newInstance(PushTokenApi api, InstallationTokenProxy proxy,
      PushTokenStorage pushTokenStorage) {
    return new PushTokenRepoImpl(api, proxy, pushTokenStorage);
  }
}
