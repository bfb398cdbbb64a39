/*
 * Dagger factory that assembles the form-data builder from an arguments enricher and a meta
 * provider. Each get() asks both providers for an instance and forwards them to newInstance, which
 * calls the builder's constructor. The argument order mirrors that constructor's parameter list.
 */
package ru.torbetra.analytics.impl.userway.network.request.builder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DataEventRequestNetworkFormDataBuilder_Factory implements Factory<DataEventRequestNetworkFormDataBuilder> {
  private final Provider<TrackArgumentsNetworkFormDataEnricher> argumentsEnricherProvider;

  private final Provider<DataEventRequestFormDataMetaProvider> formDataMetaProvider;

  public DataEventRequestNetworkFormDataBuilder_Factory(
      Provider<TrackArgumentsNetworkFormDataEnricher> argumentsEnricherProvider,
      Provider<DataEventRequestFormDataMetaProvider> formDataMetaProvider) {
    this.argumentsEnricherProvider = argumentsEnricherProvider;
    this.formDataMetaProvider = formDataMetaProvider;
  }

  @Override
  public DataEventRequestNetworkFormDataBuilder get() {
    // No caching happens here, so each call yields a new builder object.
    return newInstance(argumentsEnricherProvider.get(), formDataMetaProvider.get());
  }

  public static DataEventRequestNetworkFormDataBuilder_Factory create(
      Provider<TrackArgumentsNetworkFormDataEnricher> argumentsEnricherProvider,
      Provider<DataEventRequestFormDataMetaProvider> formDataMetaProvider) {
    return new DataEventRequestNetworkFormDataBuilder_Factory(argumentsEnricherProvider, formDataMetaProvider);
  }

  /**
   * Direct construction path for callers that already hold both dependencies.
   */
  public static DataEventRequestNetworkFormDataBuilder newInstance(
      TrackArgumentsNetworkFormDataEnricher argumentsEnricher,
      DataEventRequestFormDataMetaProvider formDataMetaProvider) {
    return new DataEventRequestNetworkFormDataBuilder(argumentsEnricher, formDataMetaProvider);
  }
}
