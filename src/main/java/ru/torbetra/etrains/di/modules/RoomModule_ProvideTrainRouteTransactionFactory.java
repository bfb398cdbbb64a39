/*
 * Provides TrainRouteTransaction objects by resolving the EtrainDatabase from its provider on each
 * get() and passing it to RoomModule.provideTrainRouteTransaction. The module and provider are
 * fixed at construction, through either the constructor or create(), and Dagger's check turns a
 * null from the module method into an exception.
 */
package ru.torbetra.etrains.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrains.data.EtrainDatabase;
import ru.torbetra.etrains.data.models.entity.trainroute.dao.TrainRouteTransaction;

public final class RoomModule_ProvideTrainRouteTransactionFactory implements Factory<TrainRouteTransaction> {
  private final RoomModule module;

  private final Provider<EtrainDatabase> databaseProvider;

  public RoomModule_ProvideTrainRouteTransactionFactory(RoomModule module,
      Provider<EtrainDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static RoomModule_ProvideTrainRouteTransactionFactory create(RoomModule module,
      Provider<EtrainDatabase> databaseProvider) {
    return new RoomModule_ProvideTrainRouteTransactionFactory(module, databaseProvider);
  }

  /**
   * Static form for callers that already hold the database, so the provider is skipped.
   */
  public static TrainRouteTransaction provideTrainRouteTransaction(RoomModule instance,
      EtrainDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideTrainRouteTransaction(database));
  }

  @Override
  public TrainRouteTransaction get() {
    return provideTrainRouteTransaction(module, databaseProvider.get());
  }
}
