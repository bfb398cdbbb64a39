/*
 * Builds the OkHttpClient used by the app-config APIs by combining an OkHttpClientFactory with
 * AdditionalData. Both are read from providers on each get() and passed to
 * AppConfigModule.Companion.provideOkHttpClient. Because this factory keeps nothing, every get()
 * runs the module method again and also pulls a new AdditionalData from its provider.
 */
package ru.torbetra.appconfig.impl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.network.api.http.OkHttpClientFactory;
import ru.torbetra.network.api.legacy.model.AdditionalData;

public final class AppConfigModule_Companion_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<OkHttpClientFactory> okHttpClientFactoryProvider;

  private final Provider<AdditionalData> additionalDataProvider;

  public AppConfigModule_Companion_ProvideOkHttpClientFactory(
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider,
      Provider<AdditionalData> additionalDataProvider) {
    this.okHttpClientFactoryProvider = okHttpClientFactoryProvider;
    this.additionalDataProvider = additionalDataProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(okHttpClientFactoryProvider.get(), additionalDataProvider.get());
  }

  public static AppConfigModule_Companion_ProvideOkHttpClientFactory create(
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider,
      Provider<AdditionalData> additionalDataProvider) {
    return new AppConfigModule_Companion_ProvideOkHttpClientFactory(okHttpClientFactoryProvider, additionalDataProvider);
  }

  /**
   * A null client from the module raises a NullPointerException here, so it never reaches the API
   * factories that take this client.
   */
  public static OkHttpClient provideOkHttpClient(OkHttpClientFactory okHttpClientFactory,
      AdditionalData additionalData) {
    return Preconditions.checkNotNullFromProvides(AppConfigModule.Companion.provideOkHttpClient(okHttpClientFactory, additionalData));
  }
}
