/*
 * Produces a BaseAlertRepo by collecting a RestApiServiceProxy, an AlertDao and a BaseAlertMapper
 * from providers and passing them to RouteScheduleModule.providesAlertRepo. The factory holds only
 * the module and the three providers, so every get call runs the full lookup-and-build sequence.
 */
package ru.torbetra.etrains.di.modules.repos;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrains.data.api.rest.RestApiServiceProxy;
import ru.torbetra.etrains.data.mappers.alert.BaseAlertMapper;
import ru.torbetra.etrains.data.models.entity.alert.dao.AlertDao;
import ru.torbetra.etrains.data.repos.alert.BaseAlertRepo;

public final class RouteScheduleModule_ProvidesAlertRepoFactory implements Factory<BaseAlertRepo> {
  private final RouteScheduleModule module;

  private final Provider<RestApiServiceProxy> apiProvider;

  private final Provider<AlertDao> databaseProvider;

  private final Provider<BaseAlertMapper> alertMapperProvider;

  /**
   * Unlike the buy-links repo factory, this one takes the DAO before the mapper, and create and
   * the static method keep that order, so arguments go in as api, database, mapper.
   */
  public RouteScheduleModule_ProvidesAlertRepoFactory(RouteScheduleModule module,
      Provider<RestApiServiceProxy> apiProvider, Provider<AlertDao> databaseProvider,
      Provider<BaseAlertMapper> alertMapperProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.databaseProvider = databaseProvider;
    this.alertMapperProvider = alertMapperProvider;
  }

  public static RouteScheduleModule_ProvidesAlertRepoFactory create(RouteScheduleModule module,
      Provider<RestApiServiceProxy> apiProvider, Provider<AlertDao> databaseProvider,
      Provider<BaseAlertMapper> alertMapperProvider) {
    return new RouteScheduleModule_ProvidesAlertRepoFactory(module, apiProvider, databaseProvider, alertMapperProvider);
  }

  public static BaseAlertRepo providesAlertRepo(RouteScheduleModule instance, RestApiServiceProxy api,
      AlertDao database, BaseAlertMapper alertMapper) {
    // A null from the module method is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesAlertRepo(api, database, alertMapper));
  }

  @Override
  public BaseAlertRepo get() {
    // Looks up all three providers afresh on every call before building the repo.
    return providesAlertRepo(module, apiProvider.get(), databaseProvider.get(), alertMapperProvider.get());
  }
}
