/*
 * Produces a TrainRouteRepo from a RestApiServiceProxy and a TrainRouteSync, resolving both
 * providers on each get() and handing them to TrainRouteModule.provideTrainRouteRepo. The REST
 * proxy is resolved before the sync, following argument order, and the sync is the type
 * TrainRouteModule_ProvideTrainRouteSyncFactory supplies.
 */
package ru.torbetra.etrains.di.modules.repos;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrains.data.api.rest.RestApiServiceProxy;
import ru.torbetra.etrains.data.mappers.tripInfo.TrainRouteSync;
import ru.torbetra.etrains.data.repos.TrainRouteRepo;

public final class TrainRouteModule_ProvideTrainRouteRepoFactory implements Factory<TrainRouteRepo> {
  private final TrainRouteModule module;

  /**
   * Kept as a Provider so the proxy is not resolved until get() is called.
   */
  private final Provider<RestApiServiceProxy> restApiProvider;

  private final Provider<TrainRouteSync> syncProvider;

  public TrainRouteModule_ProvideTrainRouteRepoFactory(TrainRouteModule module,
      Provider<RestApiServiceProxy> restApiProvider, Provider<TrainRouteSync> syncProvider) {
    this.module = module;
    this.restApiProvider = restApiProvider;
    this.syncProvider = syncProvider;
  }

  @Override
  public TrainRouteRepo get() {
    return provideTrainRouteRepo(module, restApiProvider.get(), syncProvider.get());
  }

  public static TrainRouteModule_ProvideTrainRouteRepoFactory create(TrainRouteModule module,
      Provider<RestApiServiceProxy> restApiProvider, Provider<TrainRouteSync> syncProvider) {
    return new TrainRouteModule_ProvideTrainRouteRepoFactory(module, restApiProvider, syncProvider);
  }

  public static TrainRouteRepo provideTrainRouteRepo(TrainRouteModule instance,
      RestApiServiceProxy restApi, TrainRouteSync sync) {
    // Turns a null repo from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTrainRouteRepo(restApi, sync));
  }
}
