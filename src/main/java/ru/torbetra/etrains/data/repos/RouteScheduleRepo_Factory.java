/*
 * Dagger factory that builds the route schedule repository from four providers, for the REST API
 * proxy, the mapper, the sync helper and the DAO. It returns a RouteScheduleRepoImpl typed as
 * RouteScheduleRepo. The static create method only forwards to the constructor, so both produce
 * the same kind of factory.
 */
package ru.torbetra.etrains.data.repos;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.etrains.data.api.rest.RestApiServiceProxy;
import ru.torbetra.etrains.data.db.dao.RouteScheduleDao;
import ru.torbetra.etrains.data.mappers.route.BaseRouteScheduleMapper;
import ru.torbetra.etrains.data.mappers.route.BaseRouteScheduleSync;

/**
 * Dagger factory. Every get() builds a new RouteScheduleRepoImpl, with no caching at this level.
 */
public final class RouteScheduleRepo_Factory implements Factory<RouteScheduleRepo> {
  /**
   * Each dependency is held as a Provider rather than a value, so the provider's own scoping
   * decides whether get reuses an instance.
   */
  private final Provider<RestApiServiceProxy> apiProvider;

  private final Provider<BaseRouteScheduleMapper> mapperProvider;

  private final Provider<BaseRouteScheduleSync> syncProvider;

  private final Provider<RouteScheduleDao> databaseProvider;

  public RouteScheduleRepo_Factory(
      Provider<RestApiServiceProxy> apiProvider,
      Provider<BaseRouteScheduleMapper> mapperProvider,
      Provider<BaseRouteScheduleSync> syncProvider,
      Provider<RouteScheduleDao> databaseProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later with a NullPointerException inside get.
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
    assert syncProvider != null;
    this.syncProvider = syncProvider;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public RouteScheduleRepo get() {
    // Providers are resolved on each call, in the constructor's parameter order: api, mapper,
    // sync, database.
    return new RouteScheduleRepoImpl(
        apiProvider.get(), mapperProvider.get(), syncProvider.get(), databaseProvider.get());
  }

  /**
   * Static entry point used in place of the constructor; it returns the factory typed as the
   * Dagger Factory interface.
   */
  public static Factory<RouteScheduleRepo> create(
      Provider<RestApiServiceProxy> apiProvider,
      Provider<BaseRouteScheduleMapper> mapperProvider,
      Provider<BaseRouteScheduleSync> syncProvider,
      Provider<RouteScheduleDao> databaseProvider) {
    return new RouteScheduleRepo_Factory(apiProvider, mapperProvider, syncProvider, databaseProvider);
  }
}
