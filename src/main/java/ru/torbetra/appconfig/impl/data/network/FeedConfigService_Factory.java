/*
 * Supplies FeedConfigService objects to Dagger. create stores the FeedConfigApi provider, and get
 * pulls an api from it and passes it to newInstance, which calls the constructor.
 */
package ru.torbetra.appconfig.impl.data.network;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedConfigService_Factory implements Factory<FeedConfigService> {
  private final Provider<FeedConfigApi> apiProvider;

  public FeedConfigService_Factory(Provider<FeedConfigApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public FeedConfigService get() {
    return FeedConfigService_Factory.newInstance(apiProvider.get());
  }

  public static FeedConfigService_Factory create(Provider<FeedConfigApi> apiProvider) {
    return new FeedConfigService_Factory(apiProvider);
  }

  // Can be called without a factory when a FeedConfigApi instance is already at hand.
  public static FeedConfigService newInstance(FeedConfigApi api) {
    return new FeedConfigService(api);
  }
}
