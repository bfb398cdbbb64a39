/*
 * Supplies RouteVariantDataDao instances from the EtrainDatabase. The factory holds the RoomModule
 * and a database provider, and each get() resolves the database, delegates to the module and
 * rejects a null result through Dagger's not-null check.
 */
package ru.torbetra.etrains.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrains.data.EtrainDatabase;
import ru.torbetra.etrains.data.models.entity.trainroute.dao.RouteVariantDataDao;

public final class RoomModule_ProvideRouteVariantDataDaoFactory implements Factory<RouteVariantDataDao> {
  private final RoomModule module;

  private final Provider<EtrainDatabase> databaseProvider;

  public RoomModule_ProvideRouteVariantDataDaoFactory(RoomModule module,
      Provider<EtrainDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static RoomModule_ProvideRouteVariantDataDaoFactory create(RoomModule module,
      Provider<EtrainDatabase> databaseProvider) {
    return new RoomModule_ProvideRouteVariantDataDaoFactory(module, databaseProvider);
  }

  public static RouteVariantDataDao provideRouteVariantDataDao(RoomModule instance,
      EtrainDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideRouteVariantDataDao(database));
  }

  @Override
  public RouteVariantDataDao get() {
    // This class caches no instance, so each call runs the module method again; any
    // single-instance guarantee has to come from the scoping around this factory.
    return provideRouteVariantDataDao(module, databaseProvider.get());
  }
}
