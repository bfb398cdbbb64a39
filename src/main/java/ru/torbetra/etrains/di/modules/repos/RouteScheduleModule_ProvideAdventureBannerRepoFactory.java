/*
 * Builds a BaseAdventureBannerRepo on demand. It pulls a RestApiServiceProxy, a
 * BaseAdventureBannerMapper and a SessionIdPref from three providers and passes them to
 * RouteScheduleModule.provideAdventureBannerRepo. Callers wire the factory once through create or
 * the constructor, then call get whenever a repo is needed. The static provideAdventureBannerRepo
 * does the same work for callers that already hold the three objects.
 */
package ru.torbetra.etrains.di.modules.repos;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrains.data.api.rest.RestApiServiceProxy;
import ru.torbetra.etrains.data.mappers.adventurebanner.BaseAdventureBannerMapper;
import ru.torbetra.etrains.data.repos.adventurebanner.BaseAdventureBannerRepo;
import ru.torbetra.etrains.data.token.SessionIdPref;

public final class RouteScheduleModule_ProvideAdventureBannerRepoFactory implements Factory<BaseAdventureBannerRepo> {
  private final RouteScheduleModule module;

  private final Provider<RestApiServiceProxy> restApiProvider;

  private final Provider<BaseAdventureBannerMapper> mapperProvider;

  /**
   * Read on every get call and not stored here, so the repo receives whatever SessionIdPref that
   * provider returns at that moment.
   */
  private final Provider<SessionIdPref> sessionIdPrefProvider;

  public RouteScheduleModule_ProvideAdventureBannerRepoFactory(RouteScheduleModule module,
      Provider<RestApiServiceProxy> restApiProvider,
      Provider<BaseAdventureBannerMapper> mapperProvider,
      Provider<SessionIdPref> sessionIdPrefProvider) {
    this.module = module;
    this.restApiProvider = restApiProvider;
    this.mapperProvider = mapperProvider;
    this.sessionIdPrefProvider = sessionIdPrefProvider;
  }

  public static RouteScheduleModule_ProvideAdventureBannerRepoFactory create(
      RouteScheduleModule module, Provider<RestApiServiceProxy> restApiProvider,
      Provider<BaseAdventureBannerMapper> mapperProvider,
      Provider<SessionIdPref> sessionIdPrefProvider) {
    return new RouteScheduleModule_ProvideAdventureBannerRepoFactory(module, restApiProvider, mapperProvider, sessionIdPrefProvider);
  }

  public static BaseAdventureBannerRepo provideAdventureBannerRepo(RouteScheduleModule instance,
      RestApiServiceProxy restApi, BaseAdventureBannerMapper mapper, SessionIdPref sessionIdPref) {
    // Throws NullPointerException if the module method yields null, so a null repo is never handed
    // back as the result.
    return Preconditions.checkNotNullFromProvides(instance.provideAdventureBannerRepo(restApi, mapper, sessionIdPref));
  }

  @Override
  public BaseAdventureBannerRepo get() {
    // Each call fetches all three dependencies again, in parameter order, and asks the module for
    // a repo; two calls mean two lookups per provider and two module calls.
    return provideAdventureBannerRepo(module, restApiProvider.get(), mapperProvider.get(), sessionIdPrefProvider.get());
  }
}
