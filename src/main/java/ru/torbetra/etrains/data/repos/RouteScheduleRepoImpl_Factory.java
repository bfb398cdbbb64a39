/*
 * Dagger factory for RouteScheduleRepoImpl that holds four providers: the REST API proxy, the
 * route schedule mapper, the route schedule sync and the route schedule DAO. get() resolves all
 * four and passes them to newInstance, which forwards them to the constructor. create builds the
 * factory from the same four providers.
 */
package ru.torbetra.etrains.data.repos;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.etrains.data.api.rest.RestApiServiceProxy;
import ru.torbetra.etrains.data.db.dao.RouteScheduleDao;
import ru.torbetra.etrains.data.mappers.route.BaseRouteScheduleMapper;
import ru.torbetra.etrains.data.mappers.route.BaseRouteScheduleSync;

public final class RouteScheduleRepoImpl_Factory implements Factory<RouteScheduleRepoImpl> {
  private final Provider<RestApiServiceProxy> apiProvider;

  private final Provider<BaseRouteScheduleMapper> routeMapperProvider;

  private final Provider<BaseRouteScheduleSync> syncProvider;

  private final Provider<RouteScheduleDao> databaseProvider;

  public RouteScheduleRepoImpl_Factory(Provider<RestApiServiceProxy> apiProvider,
      Provider<BaseRouteScheduleMapper> routeMapperProvider,
      Provider<BaseRouteScheduleSync> syncProvider,
      Provider<RouteScheduleDao> databaseProvider) {
    this.apiProvider = apiProvider;
    this.routeMapperProvider = routeMapperProvider;
    this.syncProvider = syncProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public RouteScheduleRepoImpl get() {
    // The providers are resolved in constructor order (api, mapper, sync, database), and a new
    // repository is built on each call. Any sharing of the sync or DAO between repositories
    // depends on what the providers return.
    return newInstance(apiProvider.get(), routeMapperProvider.get(), syncProvider.get(), databaseProvider.get());
  }

  public static RouteScheduleRepoImpl_Factory create(Provider<RestApiServiceProxy> apiProvider,
      Provider<BaseRouteScheduleMapper> routeMapperProvider,
      Provider<BaseRouteScheduleSync> syncProvider,
      Provider<RouteScheduleDao> databaseProvider) {
    return new RouteScheduleRepoImpl_Factory(apiProvider, routeMapperProvider, syncProvider, databaseProvider);
  }

  /**
   * Calls the constructor directly with the given objects, without going through any provider.
   */
  public static RouteScheduleRepoImpl newInstance(RestApiServiceProxy api,
      BaseRouteScheduleMapper routeMapper, BaseRouteScheduleSync sync, RouteScheduleDao database) {
    return new RouteScheduleRepoImpl(api, routeMapper, sync, database);
  }
}
