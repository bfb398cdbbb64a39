/*
 * Supplies the default OkHttpClient by passing an OkHttpClientFactory to
 * NetworkModule.Companion.provideDefaultOkHttpClient. The factory holds no client of its own and
 * asks the module method again on each get. Sharing one client across callers therefore depends on
 * how the binding is scoped.
 */
package ru.torbetra.network.impl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.network.api.http.OkHttpClientFactory;

public final class NetworkModule_Companion_ProvideDefaultOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<OkHttpClientFactory> factoryProvider;

  public NetworkModule_Companion_ProvideDefaultOkHttpClientFactory(
      Provider<OkHttpClientFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideDefaultOkHttpClient(factoryProvider.get());
  }

  public static NetworkModule_Companion_ProvideDefaultOkHttpClientFactory create(
      Provider<OkHttpClientFactory> factoryProvider) {
    return new NetworkModule_Companion_ProvideDefaultOkHttpClientFactory(factoryProvider);
  }

  public static OkHttpClient provideDefaultOkHttpClient(OkHttpClientFactory factory) {
    // Throws a NullPointerException if the module method returns null, so no null client is ever
    // injected.
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideDefaultOkHttpClient(factory));
  }
}
