/*
 * Dagger factory for PushRepo, combining a RestApiServiceProxy and a BasePushMapper taken from
 * their providers. Each get() call resolves both providers and builds a new PushRepo through
 * newInstance. create is the static way to build the factory itself.
 */
package ru.torbetra.etrains.data.repos;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.etrains.data.api.rest.RestApiServiceProxy;
import ru.torbetra.etrains.data.mappers.push.BasePushMapper;

public final class PushRepo_Factory implements Factory<PushRepo> {
  private final Provider<RestApiServiceProxy> apiProvider;

  private final Provider<BasePushMapper> mapperProvider;

  public PushRepo_Factory(Provider<RestApiServiceProxy> apiProvider,
      Provider<BasePushMapper> mapperProvider) {
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public PushRepo get() {
    return newInstance(apiProvider.get(), mapperProvider.get());
  }

  public static PushRepo_Factory create(Provider<RestApiServiceProxy> apiProvider,
      Provider<BasePushMapper> mapperProvider) {
    return new PushRepo_Factory(apiProvider, mapperProvider);
  }

  public static PushRepo newInstance(RestApiServiceProxy api, BasePushMapper mapper) {
    return new PushRepo(api, mapper);
  }
}
