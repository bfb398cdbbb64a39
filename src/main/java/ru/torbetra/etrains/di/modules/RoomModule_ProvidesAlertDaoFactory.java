/*
 * Supplies the AlertDao: get() resolves the EtrainDatabase through its provider and delegates to
 * RoomModule.providesAlertDao, so each DAO comes from whatever database instance that provider
 * hands out.
 */
package ru.torbetra.etrains.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrains.data.EtrainDatabase;
import ru.torbetra.etrains.data.models.entity.alert.dao.AlertDao;

public final class RoomModule_ProvidesAlertDaoFactory implements Factory<AlertDao> {
  private final RoomModule module;

  private final Provider<EtrainDatabase> databaseProvider;

  public RoomModule_ProvidesAlertDaoFactory(RoomModule module,
      Provider<EtrainDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static RoomModule_ProvidesAlertDaoFactory create(RoomModule module,
      Provider<EtrainDatabase> databaseProvider) {
    return new RoomModule_ProvidesAlertDaoFactory(module, databaseProvider);
  }

  /**
   * Dagger's check throws a NullPointerException if the module returns null, so this path never
   * yields a null AlertDao.
   */
  public static AlertDao providesAlertDao(RoomModule instance, EtrainDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.providesAlertDao(database));
  }

  @Override
  public AlertDao get() {
    return providesAlertDao(module, databaseProvider.get());
  }
}
