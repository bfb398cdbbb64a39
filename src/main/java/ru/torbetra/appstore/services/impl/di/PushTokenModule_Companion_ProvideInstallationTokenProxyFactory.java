/*
 * Produces an InstallationTokenProxy by handing an OkHttpClient and an
 * InstallationTokenProxyFactory to PushTokenModule.Companion.provideInstallationTokenProxy. The
 * sibling factory in this package builds an OkHttpClient with a PushTokenInterceptor, but which
 * client arrives here depends on how the provider is bound. Each get() resolves the client first,
 * then the proxy factory, and calls the module again.
 */
package ru.torbetra.appstore.services.impl.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.network.api.token.InstallationTokenProxy;
import ru.torbetra.network.api.token.InstallationTokenProxyFactory;

public final class PushTokenModule_Companion_ProvideInstallationTokenProxyFactory implements Factory<InstallationTokenProxy> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<InstallationTokenProxyFactory> proxyFactoryProvider;

  public PushTokenModule_Companion_ProvideInstallationTokenProxyFactory(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<InstallationTokenProxyFactory> proxyFactoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.proxyFactoryProvider = proxyFactoryProvider;
  }

  @Override
  public InstallationTokenProxy get() {
    return provideInstallationTokenProxy(okHttpClientProvider.get(), proxyFactoryProvider.get());
  }

  public static PushTokenModule_Companion_ProvideInstallationTokenProxyFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<InstallationTokenProxyFactory> proxyFactoryProvider) {
    return new PushTokenModule_Companion_ProvideInstallationTokenProxyFactory(okHttpClientProvider, proxyFactoryProvider);
  }

  /**
   * checkNotNullFromProvides rejects a null from the module method with a NullPointerException.
   */
  public static InstallationTokenProxy provideInstallationTokenProxy(OkHttpClient okHttpClient,
      InstallationTokenProxyFactory proxyFactory) {
    return Preconditions.checkNotNullFromProvides(PushTokenModule.Companion.provideInstallationTokenProxy(okHttpClient, proxyFactory));
  }
}
