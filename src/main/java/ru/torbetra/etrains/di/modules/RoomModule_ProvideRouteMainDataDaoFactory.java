/*
 * Builds a RouteMainDataDao on demand: get() asks the database provider for the EtrainDatabase and
 * delegates to RoomModule.provideRouteMainDataDao, and Dagger's not-null check rejects a null DAO.
 */
package ru.torbetra.etrains.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrains.data.EtrainDatabase;
import ru.torbetra.etrains.data.models.entity.trainroute.dao.RouteMainDataDao;

public final class RoomModule_ProvideRouteMainDataDaoFactory implements Factory<RouteMainDataDao> {
  private final RoomModule module;

  private final Provider<EtrainDatabase> databaseProvider;

  public RoomModule_ProvideRouteMainDataDaoFactory(RoomModule module,
      Provider<EtrainDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static RoomModule_ProvideRouteMainDataDaoFactory create(RoomModule module,
      Provider<EtrainDatabase> databaseProvider) {
    return new RoomModule_ProvideRouteMainDataDaoFactory(module, databaseProvider);
  }

  /**
   * Shared by get() and by callers that already hold the module and the database; it adds only the
   * delegation and the null check, which throws a NullPointerException.
   */
  public static RouteMainDataDao provideRouteMainDataDao(RoomModule instance,
      EtrainDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideRouteMainDataDao(database));
  }

  @Override
  public RouteMainDataDao get() {
    return provideRouteMainDataDao(module, databaseProvider.get());
  }
}
