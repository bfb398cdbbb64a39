/*
 * Builds DefaultHttpClientFactory for Dagger from one AdditionalDataForHeadersProvider. get
 * resolves it and passes it to newInstance, which calls the constructor, and create wraps the
 * provider into a factory.
 */
package ru.torbetra.network.impl.http;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.network.api.provider.AdditionalDataForHeadersProvider;

@SuppressWarnings("ALL")
public final class DefaultHttpClientFactory_Factory implements Factory<DefaultHttpClientFactory> {
  /**
   * This is resolved on every get call, so each new DefaultHttpClientFactory receives whatever
   * instance the graph supplies at that moment, not one captured when this factory was made.
   */
  private final Provider<AdditionalDataForHeadersProvider> additionalDataForHeadersProvider;

  public DefaultHttpClientFactory_Factory(
      Provider<AdditionalDataForHeadersProvider> additionalDataForHeadersProvider) {
    this.additionalDataForHeadersProvider = additionalDataForHeadersProvider;
  }

  @Override
  public DefaultHttpClientFactory get() {
    return newInstance(additionalDataForHeadersProvider.get());
  }

  public static DefaultHttpClientFactory_Factory create(
      Provider<AdditionalDataForHeadersProvider> additionalDataForHeadersProvider) {
    return new DefaultHttpClientFactory_Factory(additionalDataForHeadersProvider);
  }

  public static DefaultHttpClientFactory newInstance(
      AdditionalDataForHeadersProvider additionalDataForHeadersProvider) {
    return new DefaultHttpClientFactory(additionalDataForHeadersProvider);
  }
}
