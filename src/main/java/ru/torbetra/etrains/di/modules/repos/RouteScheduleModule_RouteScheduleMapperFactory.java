/*
 * Builds a BaseRouteScheduleMapper by handing an IPlatformHelper, read from a provider, to
 * RouteScheduleModule.routeScheduleMapper. The get method fetches the helper only when a mapper is
 * requested, while the static method takes one directly.
 */
package ru.torbetra.etrains.di.modules.repos;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrains.data.mappers.route.BaseRouteScheduleMapper;
import ru.torbetra.etrains.helpers.platform.IPlatformHelper;

public final class RouteScheduleModule_RouteScheduleMapperFactory implements Factory<BaseRouteScheduleMapper> {
  private final RouteScheduleModule module;

  /**
   * The helper is read on each get, not at construction, so the provider is not consulted until
   * the first mapper is requested.
   */
  private final Provider<IPlatformHelper> platformHelperProvider;

  public RouteScheduleModule_RouteScheduleMapperFactory(RouteScheduleModule module,
      Provider<IPlatformHelper> platformHelperProvider) {
    this.module = module;
    this.platformHelperProvider = platformHelperProvider;
  }

  public static RouteScheduleModule_RouteScheduleMapperFactory create(RouteScheduleModule module,
      Provider<IPlatformHelper> platformHelperProvider) {
    return new RouteScheduleModule_RouteScheduleMapperFactory(module, platformHelperProvider);
  }

  public static BaseRouteScheduleMapper routeScheduleMapper(RouteScheduleModule instance,
      IPlatformHelper platformHelper) {
    // A null mapper from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.routeScheduleMapper(platformHelper));
  }

  @Override
  public BaseRouteScheduleMapper get() {
    // Makes one helper lookup and one module call per get.
    return routeScheduleMapper(module, platformHelperProvider.get());
  }
}
