/*
 * Supplies an InstallTokenServiceFactory, built by
 * NetworkModule.Companion.provideInstallTokenServiceFactory from an OkHttpClientFactory. get reads
 * the client factory from its provider on each call and returns whatever the module method builds.
 * No instance is kept, so every call produces a fresh result unless the binding is scoped.
 */
package ru.torbetra.network.impl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.network.api.http.OkHttpClientFactory;
import ru.torbetra.network.api.token.InstallTokenServiceFactory;

public final class NetworkModule_Companion_ProvideInstallTokenServiceFactoryFactory implements Factory<InstallTokenServiceFactory> {
  private final Provider<OkHttpClientFactory> okHttpClientFactoryProvider;

  public NetworkModule_Companion_ProvideInstallTokenServiceFactoryFactory(
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider) {
    this.okHttpClientFactoryProvider = okHttpClientFactoryProvider;
  }

  @Override
  public InstallTokenServiceFactory get() {
    return provideInstallTokenServiceFactory(okHttpClientFactoryProvider.get());
  }

  public static NetworkModule_Companion_ProvideInstallTokenServiceFactoryFactory create(
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider) {
    return new NetworkModule_Companion_ProvideInstallTokenServiceFactoryFactory(okHttpClientFactoryProvider);
  }

  public static InstallTokenServiceFactory provideInstallTokenServiceFactory(
      OkHttpClientFactory okHttpClientFactory) {
    // The not-null check turns a null from the module method into a NullPointerException at
    // injection time.
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideInstallTokenServiceFactory(okHttpClientFactory));
  }
}
