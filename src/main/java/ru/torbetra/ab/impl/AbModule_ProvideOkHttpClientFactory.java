/*
 * Produces an OkHttpClient by handing a ConfigStorage and an OkHttpClientFactory, each read from
 * its provider at get() time, to the module's provideOkHttpClient. The component feeds this client
 * into the AbApi factory, so changes to how it is built reach every API call.
 */
package ru.torbetra.ab.impl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.appconfig.api.domain.ConfigStorage;
import ru.torbetra.network.api.http.OkHttpClientFactory;

public final class AbModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<ConfigStorage> configStorageProvider;

  private final Provider<OkHttpClientFactory> okHttpClientFactoryProvider;

  public AbModule_ProvideOkHttpClientFactory(Provider<ConfigStorage> configStorageProvider,
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider) {
    this.configStorageProvider = configStorageProvider;
    this.okHttpClientFactoryProvider = okHttpClientFactoryProvider;
  }

  /**
   * Both providers are read in argument order, ConfigStorage first. The factory keeps no instance,
   * so each call yields whatever the module builds anew.
   */
  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(configStorageProvider.get(), okHttpClientFactoryProvider.get());
  }

  public static AbModule_ProvideOkHttpClientFactory create(Provider<ConfigStorage> configStorageProvider,
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider) {
    return new AbModule_ProvideOkHttpClientFactory(configStorageProvider, okHttpClientFactoryProvider);
  }

  public static OkHttpClient provideOkHttpClient(ConfigStorage configStorage,
      OkHttpClientFactory okHttpClientFactory) {
    return Preconditions.checkNotNullFromProvides(AbModule.INSTANCE.provideOkHttpClient(configStorage, okHttpClientFactory));
  }
}
