/*
 * Supplies the SuggestDao: get() pulls the EtrainDatabase from its provider, passes it to
 * RoomModule.providesSuggestDao and returns the result after Dagger's not-null check.
 */
package ru.torbetra.etrains.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrains.data.EtrainDatabase;
import ru.torbetra.etrains.data.db.dao.SuggestDao;

public final class RoomModule_ProvidesSuggestDaoFactory implements Factory<SuggestDao> {
  private final RoomModule module;

  private final Provider<EtrainDatabase> databaseProvider;

  public RoomModule_ProvidesSuggestDaoFactory(RoomModule module,
      Provider<EtrainDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  /**
   * Does the same as the constructor: it stores the module and the database provider without
   * resolving either.
   */
  public static RoomModule_ProvidesSuggestDaoFactory create(RoomModule module,
      Provider<EtrainDatabase> databaseProvider) {
    return new RoomModule_ProvidesSuggestDaoFactory(module, databaseProvider);
  }

  public static SuggestDao providesSuggestDao(RoomModule instance, EtrainDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.providesSuggestDao(database));
  }

  @Override
  public SuggestDao get() {
    // Each call asks the provider again, so the DAO follows whatever database the provider yields
    // at that moment.
    return providesSuggestDao(module, databaseProvider.get());
  }
}
