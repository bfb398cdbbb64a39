/*
 * Creates a BasePushRepo by forwarding a RestApiServiceProxy and a BasePushMapper to
 * RouteScheduleModule.providesPushRepo. RouteScheduleModule_PushMapperFactory yields that same
 * mapper type from the module, though whoever calls create decides which mapper provider is passed
 * in.
 */
package ru.torbetra.etrains.di.modules.repos;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrains.data.api.rest.RestApiServiceProxy;
import ru.torbetra.etrains.data.mappers.push.BasePushMapper;
import ru.torbetra.etrains.data.repos.BasePushRepo;

public final class RouteScheduleModule_ProvidesPushRepoFactory implements Factory<BasePushRepo> {
  private final RouteScheduleModule module;

  private final Provider<RestApiServiceProxy> apiProvider;

  private final Provider<BasePushMapper> mapperProvider;

  public RouteScheduleModule_ProvidesPushRepoFactory(RouteScheduleModule module,
      Provider<RestApiServiceProxy> apiProvider, Provider<BasePushMapper> mapperProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
  }

  public static RouteScheduleModule_ProvidesPushRepoFactory create(RouteScheduleModule module,
      Provider<RestApiServiceProxy> apiProvider, Provider<BasePushMapper> mapperProvider) {
    return new RouteScheduleModule_ProvidesPushRepoFactory(module, apiProvider, mapperProvider);
  }

  public static BasePushRepo providesPushRepo(RouteScheduleModule instance, RestApiServiceProxy api,
      BasePushMapper mapper) {
    // A null from the module method surfaces as a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.providesPushRepo(api, mapper));
  }

  @Override
  public BasePushRepo get() {
    // Fetches both dependencies again each time, api first, then mapper.
    return providesPushRepo(module, apiProvider.get(), mapperProvider.get());
  }
}
