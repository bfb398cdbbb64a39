/*
 * Returns a RouteScheduleDao from RoomModule.providesFilterDao. Each get() resolves the
 * EtrainDatabase first, and Dagger's not-null check turns a null DAO into a NullPointerException.
 */
package ru.torbetra.etrains.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrains.data.EtrainDatabase;
import ru.torbetra.etrains.data.db.dao.RouteScheduleDao;

public final class RoomModule_ProvidesFilterDaoFactory implements Factory<RouteScheduleDao> {
  private final RoomModule module;

  private final Provider<EtrainDatabase> databaseProvider;

  public RoomModule_ProvidesFilterDaoFactory(RoomModule module,
      Provider<EtrainDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static RoomModule_ProvidesFilterDaoFactory create(RoomModule module,
      Provider<EtrainDatabase> databaseProvider) {
    return new RoomModule_ProvidesFilterDaoFactory(module, databaseProvider);
  }

  /**
   * Callers that hold the module and the database can call this directly; get() also goes through
   * it, so both paths share the null check.
   */
  public static RouteScheduleDao providesFilterDao(RoomModule instance, EtrainDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.providesFilterDao(database));
  }

  @Override
  public RouteScheduleDao get() {
    return providesFilterDao(module, databaseProvider.get());
  }
}
