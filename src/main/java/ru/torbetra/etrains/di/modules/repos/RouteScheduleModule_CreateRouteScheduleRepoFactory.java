/*
 * Provides RouteScheduleRepo for the Dagger graph by combining four dependencies: a
 * RestApiServiceProxy, a BaseRouteScheduleMapper, a BaseRouteScheduleSync and a RouteScheduleDao.
 * Each is held as a Provider. get() resolves all four, then calls
 * RouteScheduleModule.createRouteScheduleRepo through the static helper of the same name. The
 * result is null-checked, so a module that returns null fails at creation time.
 */
package ru.torbetra.etrains.di.modules.repos;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrains.data.api.rest.RestApiServiceProxy;
import ru.torbetra.etrains.data.db.dao.RouteScheduleDao;
import ru.torbetra.etrains.data.mappers.route.BaseRouteScheduleMapper;
import ru.torbetra.etrains.data.mappers.route.BaseRouteScheduleSync;
import ru.torbetra.etrains.data.repos.RouteScheduleRepo;

public final class RouteScheduleModule_CreateRouteScheduleRepoFactory implements Factory<RouteScheduleRepo> {
  private final RouteScheduleModule module;

  /**
   * Remote API access passed as the first module argument.
   */
  private final Provider<RestApiServiceProxy> restApiProvider;

  private final Provider<BaseRouteScheduleMapper> baseRouteScheduleMapperProvider;

  /**
   * Sync helper passed as the third argument.
   */
  private final Provider<BaseRouteScheduleSync> syncProvider;

  /**
   * Supplies the RouteScheduleDao passed as the last argument.
   */
  private final Provider<RouteScheduleDao> databaseProvider;

  public RouteScheduleModule_CreateRouteScheduleRepoFactory(RouteScheduleModule module,
      Provider<RestApiServiceProxy> restApiProvider,
      Provider<BaseRouteScheduleMapper> baseRouteScheduleMapperProvider,
      Provider<BaseRouteScheduleSync> syncProvider,
      Provider<RouteScheduleDao> databaseProvider) {
    this.module = module;
    this.restApiProvider = restApiProvider;
    this.baseRouteScheduleMapperProvider = baseRouteScheduleMapperProvider;
    this.syncProvider = syncProvider;
    this.databaseProvider = databaseProvider;
  }

  public static RouteScheduleModule_CreateRouteScheduleRepoFactory create(
      RouteScheduleModule module, Provider<RestApiServiceProxy> restApiProvider,
      Provider<BaseRouteScheduleMapper> baseRouteScheduleMapperProvider,
      Provider<BaseRouteScheduleSync> syncProvider,
      Provider<RouteScheduleDao> databaseProvider) {
    return new RouteScheduleModule_CreateRouteScheduleRepoFactory(module, restApiProvider, baseRouteScheduleMapperProvider, syncProvider, databaseProvider);
  }

  public static RouteScheduleRepo createRouteScheduleRepo(RouteScheduleModule instance,
      RestApiServiceProxy restApi, BaseRouteScheduleMapper baseRouteScheduleMapper,
      BaseRouteScheduleSync sync, RouteScheduleDao database) {
    // Throws if the module returns null instead of a repo.
    return Preconditions.checkNotNullFromProvides(instance.createRouteScheduleRepo(restApi, baseRouteScheduleMapper, sync, database));
  }

  @Override
  public RouteScheduleRepo get() {
    // Providers are called in parameter order. For example, if the DAO provider throws, the API
    // proxy, mapper and sync have already been resolved.
    return createRouteScheduleRepo(module, restApiProvider.get(), baseRouteScheduleMapperProvider.get(), syncProvider.get(), databaseProvider.get());
  }
}
