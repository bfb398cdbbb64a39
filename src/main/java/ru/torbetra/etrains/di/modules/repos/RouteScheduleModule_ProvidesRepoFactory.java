/*
 * Supplies a SearchRepo, built by RouteScheduleModule.providesRepo from a single SuggestDao taken
 * from a provider.
 */
package ru.torbetra.etrains.di.modules.repos;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrains.data.db.dao.SuggestDao;
import ru.torbetra.etrains.screens.search.SearchRepo;

public final class RouteScheduleModule_ProvidesRepoFactory implements Factory<SearchRepo> {
  private final RouteScheduleModule module;

  /**
   * The SuggestDao it yields is the module method's only argument.
   */
  private final Provider<SuggestDao> databaseProvider;

  public RouteScheduleModule_ProvidesRepoFactory(RouteScheduleModule module,
      Provider<SuggestDao> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static RouteScheduleModule_ProvidesRepoFactory create(RouteScheduleModule module,
      Provider<SuggestDao> databaseProvider) {
    return new RouteScheduleModule_ProvidesRepoFactory(module, databaseProvider);
  }

  public static SearchRepo providesRepo(RouteScheduleModule instance, SuggestDao database) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesRepo(database));
  }

  @Override
  public SearchRepo get() {
    // Looks the DAO up and calls the module again on each get, so repeated calls share a repo only
    // if the module itself hands back the same one.
    return providesRepo(module, databaseProvider.get());
  }
}
