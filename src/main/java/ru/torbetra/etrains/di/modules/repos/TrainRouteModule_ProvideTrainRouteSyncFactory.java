/*
 * Assembles a TrainRouteSync from two DAOs, one for route main data and one for route variant
 * data, plus a TrainRouteTransaction, by passing them to TrainRouteModule.provideTrainRouteSync.
 * The three providers stay unresolved until get() runs, then are resolved main DAO first, variant
 * DAO second and transaction last. The result is the TrainRouteSync type that
 * TrainRouteModule_ProvideTrainRouteRepoFactory takes as its sync dependency.
 */
package ru.torbetra.etrains.di.modules.repos;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrains.data.mappers.tripInfo.TrainRouteSync;
import ru.torbetra.etrains.data.models.entity.trainroute.dao.RouteMainDataDao;
import ru.torbetra.etrains.data.models.entity.trainroute.dao.RouteVariantDataDao;
import ru.torbetra.etrains.data.models.entity.trainroute.dao.TrainRouteTransaction;

public final class TrainRouteModule_ProvideTrainRouteSyncFactory implements Factory<TrainRouteSync> {
  private final TrainRouteModule module;

  private final Provider<RouteMainDataDao> routeMainDataDaoProvider;

  private final Provider<RouteVariantDataDao> routeVariantDataDaoProvider;

  private final Provider<TrainRouteTransaction> trainRouteTransactionProvider;

  public TrainRouteModule_ProvideTrainRouteSyncFactory(TrainRouteModule module,
      Provider<RouteMainDataDao> routeMainDataDaoProvider,
      Provider<RouteVariantDataDao> routeVariantDataDaoProvider,
      Provider<TrainRouteTransaction> trainRouteTransactionProvider) {
    this.module = module;
    this.routeMainDataDaoProvider = routeMainDataDaoProvider;
    this.routeVariantDataDaoProvider = routeVariantDataDaoProvider;
    this.trainRouteTransactionProvider = trainRouteTransactionProvider;
  }

  @Override
  public TrainRouteSync get() {
    // Every call resolves all three providers again and invokes the module method again; this
    // class keeps no result between calls.
    return provideTrainRouteSync(module, routeMainDataDaoProvider.get(), routeVariantDataDaoProvider.get(), trainRouteTransactionProvider.get());
  }

  public static TrainRouteModule_ProvideTrainRouteSyncFactory create(TrainRouteModule module,
      Provider<RouteMainDataDao> routeMainDataDaoProvider,
      Provider<RouteVariantDataDao> routeVariantDataDaoProvider,
      Provider<TrainRouteTransaction> trainRouteTransactionProvider) {
    return new TrainRouteModule_ProvideTrainRouteSyncFactory(module, routeMainDataDaoProvider, routeVariantDataDaoProvider, trainRouteTransactionProvider);
  }

  /**
   * Static entry point for callers that already hold the DAOs and transaction; a null return from
   * the module raises NullPointerException.
   */
  public static TrainRouteSync provideTrainRouteSync(TrainRouteModule instance,
      RouteMainDataDao routeMainDataDao, RouteVariantDataDao routeVariantDataDao,
      TrainRouteTransaction trainRouteTransaction) {
    return Preconditions.checkNotNullFromProvides(instance.provideTrainRouteSync(routeMainDataDao, routeVariantDataDao, trainRouteTransaction));
  }
}
