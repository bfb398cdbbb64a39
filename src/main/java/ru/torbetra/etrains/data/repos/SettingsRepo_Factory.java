/*
 * Dagger factory for SettingsRepo, which is built from a REST API proxy, a settings mapper and a
 * DispatchersProvider. Each dependency has its own provider field. get() resolves them and calls
 * newInstance, which invokes the constructor in the order api, mapper, dispatchers; create builds
 * the factory.
 */
package ru.torbetra.etrains.data.repos;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.etrains.data.api.rest.RestApiServiceProxy;
import ru.torbetra.etrains.data.mappers.settings.BaseSettingsMapper;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

public final class SettingsRepo_Factory implements Factory<SettingsRepo> {
  private final Provider<RestApiServiceProxy> apiProvider;

  private final Provider<BaseSettingsMapper> mapperProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public SettingsRepo_Factory(Provider<RestApiServiceProxy> apiProvider,
      Provider<BaseSettingsMapper> mapperProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public SettingsRepo get() {
    // A new SettingsRepo is built on every call; whether the three dependencies are shared depends
    // on the providers passed in.
    return newInstance(apiProvider.get(), mapperProvider.get(), dispatchersProvider.get());
  }

  public static SettingsRepo_Factory create(Provider<RestApiServiceProxy> apiProvider,
      Provider<BaseSettingsMapper> mapperProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new SettingsRepo_Factory(apiProvider, mapperProvider, dispatchersProvider);
  }

  public static SettingsRepo newInstance(RestApiServiceProxy api, BaseSettingsMapper mapper,
      DispatchersProvider dispatchersProvider) {
    return new SettingsRepo(api, mapper, dispatchersProvider);
  }
}
