/*
 * Supplies the BuyLinksDao: each get() fetches the EtrainDatabase from its provider and hands it
 * to RoomModule.provideBuyLinksDao, and Dagger's not-null check makes a null result fail fast
 * instead of reaching the injected field.
 */
package ru.torbetra.etrains.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrains.data.EtrainDatabase;
import ru.torbetra.etrains.data.models.entity.buylinks.dao.BuyLinksDao;

public final class RoomModule_ProvideBuyLinksDaoFactory implements Factory<BuyLinksDao> {
  private final RoomModule module;

  private final Provider<EtrainDatabase> databaseProvider;

  public RoomModule_ProvideBuyLinksDaoFactory(RoomModule module,
      Provider<EtrainDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static RoomModule_ProvideBuyLinksDaoFactory create(RoomModule module,
      Provider<EtrainDatabase> databaseProvider) {
    return new RoomModule_ProvideBuyLinksDaoFactory(module, databaseProvider);
  }

  public static BuyLinksDao provideBuyLinksDao(RoomModule instance, EtrainDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideBuyLinksDao(database));
  }

  @Override
  public BuyLinksDao get() {
    // The database provider is queried here and not at construction, so the database is obtained
    // only when a DAO is requested.
    return provideBuyLinksDao(module, databaseProvider.get());
  }
}
